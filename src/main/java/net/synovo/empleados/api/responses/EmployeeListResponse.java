/*
 * Holds one employee record as a single object of plain fields, each with a matching get and set
 * pair. Its company, department, position, status, employee type, personal document type and genre
 * details are flattened into the same object. Related data sits side by side under shared prefixes
 * rather than in nested objects; the employee status's company, for example, appears as the
 * EmployeeStatusCompany fields. No accessor validates, converts or derives anything: each getter
 * returns its field and each setter overwrites it. Numeric fields never assigned read 0, and
 * unassigned text or Object fields read null.
 */
package net.synovo.empleados.api.responses;

public class EmployeeListResponse
{
    /**
     * BossDepartment and ImmediateBoss are ints rather than names, and both read 0 when never
     * assigned.
     */
    private int BossDepartment;
    /**
     * Company fields are code, name and id. The creation time is held as text, like every
     * CreatedAt field in this class, so no date parsing happens here.
     */
    private String CompanyCode;
    private String CompanyCreatedAt;
    private int CompanyId;
    private String CompanyName;
    /**
     * Department is the text label next to the numeric DepartmentId. DepartmentStatus and
     * DepartmentStatusDesc are set separately, and nothing keeps the number and its description in
     * step.
     */
    private String Department;
    private String DepartmentCode;
    private String DepartmentCreatedAt;
    private String DepartmentEmail;
    private int DepartmentId;
    private int DepartmentStatus;
    private String DepartmentStatusDesc;
    /**
     * The only field with a lowercase name, so its setter must use this.email because the
     * parameter has the same name.
     */
    private String email;
    private String EmployeeCreatedAt;
    private int EmployeeId;
    private String EmployeeName;
    /**
     * EmployeeStatus and EmployeeStatusCode are text. The numeric EmployeeStatusStatus further
     * down is a separate value with its own description.
     */
    private String EmployeeStatus;
    private String EmployeeStatusCode;

    /**
     * Company details attached to the employee status, stored flat under the EmployeeStatusCompany
     * prefix; this group has a UserCode field but no Code field.
     */
    private String EmployeeStatusCompanyCreatedAt;
    private String EmployeeStatusCompanyFullName;
    private int EmployeeStatusCompanyId;
    private String EmployeeStatusCompanyRTN;
    private String EmployeeStatusCompanySocialCause;
    private String EmployeeStatusCompanyUserCode;
    private int EmployeeStatusId;
    private int EmployeeStatusStatus;
    private String EmployeeStatusStatusDesc;

    /**
     * Employee type group; its company block has CompanyCode but no CompanyUserCode, the reverse
     * of the status and personal document groups. Code handling the three groups alike cannot
     * assume the same members.
     */
    private String EmployeeType;
    private String EmployeeTypeCode;
    private String EmployeeTypeCompanyCode;
    private String EmployeeTypeCompanyCreatedAt;
    private String EmployeeTypeCompanyFullName;
    private int EmployeeTypeCompanyId;
    private String EmployeeTypeCompanyRTN;
    private String EmployeeTypeCompanySocialCause;
    private int EmployeeTypeId;
    private int EmployeeTypeStatus;
    private String EmployeeTypeStatusDesc;
    /**
     * Genre text and its numeric GenreId are independent fields with no link kept between them.
     */
    private String Genre;
    private int GenreId;
    private int ImmediateBoss;
    private String JobStartDate;
    /**
     * Kept and returned exactly as received, with no transformation in this class.
     */
    private String Passcode;
    private String PersonalDocNumber;
    private String PersonalDocType;
    private String PersonalDocTypeCode;

    /**
     * Company details for the personal document type, with the same six members as the
     * EmployeeStatusCompany group, followed by id, numeric status and status description.
     */
    private String PersonalDocTypeCompanyCreatedAt;
    private String PersonalDocTypeCompanyFullName;
    private int PersonalDocTypeCompanyId;
    private String PersonalDocTypeCompanyRTN;
    private String PersonalDocTypeCompanySocialCause;
    private String PersonalDocTypeCompanyUserCode;
    private int PersonalDocTypeId;
    private int PersonalDocTypeStatus;
    private String PersonalDocTypeStatusDesc;
    /**
     * Position fields follow the department pattern: text label, code, creation time as text,
     * email, numeric id, numeric status and status description.
     */
    private String Position;
    private String PositionCode;
    private String PositionCreatedAt;
    private String PositionEmail;
    private int PositionId;
    private int PositionStatus;
    private String PositionStatusDesc;
    /**
     * Top-level RTN and SocialCause are separate from the per-group copies such as
     * EmployeeStatusCompanyRTN, and nothing here keeps them equal.
     */
    private String RTN;
    private String SocialCause;
    /**
     * Typed Object, so whatever value was assigned is held without conversion, and readers must
     * check or cast it themselves.
     */
    private Object Token;
    /**
     * Vacations is a whole number, and UserId is a separate int from EmployeeId; each reads 0 when
     * never assigned.
     */
    private int Vacations;
    private int UserId;

    public int getBossDepartment()
    {
        return BossDepartment;
    }

    /**
     * Fields start with a capital letter and parameters with a lowercase one, so a bare assignment
     * reaches the field without this.
     */
    public void setBossDepartment(int bossDepartment)
    {
        BossDepartment = bossDepartment;
    }

    public String getCompanyCode()
    {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode)
    {
        CompanyCode = companyCode;
    }

    public String getCompanyCreatedAt()
    {
        return CompanyCreatedAt;
    }

    public void setCompanyCreatedAt(String companyCreatedAt)
    {
        CompanyCreatedAt = companyCreatedAt;
    }

    public int getCompanyId()
    {
        return CompanyId;
    }

    public void setCompanyId(int companyId)
    {
        CompanyId = companyId;
    }

    public String getCompanyName()
    {
        return CompanyName;
    }

    public void setCompanyName(String companyName)
    {
        CompanyName = companyName;
    }

    public String getDepartment()
    {
        return Department;
    }

    public void setDepartment(String department)
    {
        Department = department;
    }

    public String getDepartmentCode()
    {
        return DepartmentCode;
    }

    public void setDepartmentCode(String departmentCode)
    {
        DepartmentCode = departmentCode;
    }

    public String getDepartmentCreatedAt()
    {
        return DepartmentCreatedAt;
    }

    public void setDepartmentCreatedAt(String departmentCreatedAt)
    {
        DepartmentCreatedAt = departmentCreatedAt;
    }

    public String getDepartmentEmail()
    {
        return DepartmentEmail;
    }

    public void setDepartmentEmail(String departmentEmail)
    {
        DepartmentEmail = departmentEmail;
    }

    public int getDepartmentId()
    {
        return DepartmentId;
    }

    public void setDepartmentId(int departmentId)
    {
        DepartmentId = departmentId;
    }

    public int getDepartmentStatus()
    {
        return DepartmentStatus;
    }

    public void setDepartmentStatus(int departmentStatus)
    {
        DepartmentStatus = departmentStatus;
    }

    public String getDepartmentStatusDesc()
    {
        return DepartmentStatusDesc;
    }

    public void setDepartmentStatusDesc(String departmentStatusDesc)
    {
        DepartmentStatusDesc = departmentStatusDesc;
    }

    /**
     * Returns null when the field was never assigned.
     */
    public String getEmail()
    {
        return email;
    }

    /**
     * this is required here: without it the parameter would be assigned to itself and the field
     * would stay null.
     */
    public void setEmail(String email)
    {
        this.email = email;
    }

    public String getEmployeeCreatedAt()
    {
        return EmployeeCreatedAt;
    }

    public void setEmployeeCreatedAt(String employeeCreatedAt)
    {
        EmployeeCreatedAt = employeeCreatedAt;
    }

    public int getEmployeeId()
    {
        return EmployeeId;
    }

    public void setEmployeeId(int employeeId)
    {
        EmployeeId = employeeId;
    }

    public String getEmployeeName()
    {
        return EmployeeName;
    }

    public void setEmployeeName(String employeeName)
    {
        EmployeeName = employeeName;
    }

    public String getEmployeeStatus()
    {
        return EmployeeStatus;
    }

    public void setEmployeeStatus(String employeeStatus)
    {
        EmployeeStatus = employeeStatus;
    }

    public String getEmployeeStatusCode()
    {
        return EmployeeStatusCode;
    }

    public void setEmployeeStatusCode(String employeeStatusCode)
    {
        EmployeeStatusCode = employeeStatusCode;
    }

    public String getEmployeeStatusCompanyCreatedAt()
    {
        return EmployeeStatusCompanyCreatedAt;
    }

    public void setEmployeeStatusCompanyCreatedAt(String employeeStatusCompanyCreatedAt)
    {
        EmployeeStatusCompanyCreatedAt = employeeStatusCompanyCreatedAt;
    }

    public String getEmployeeStatusCompanyFullName()
    {
        return EmployeeStatusCompanyFullName;
    }

    public void setEmployeeStatusCompanyFullName(String employeeStatusCompanyFullName)
    {
        EmployeeStatusCompanyFullName = employeeStatusCompanyFullName;
    }

    public int getEmployeeStatusCompanyId()
    {
        return EmployeeStatusCompanyId;
    }

    public void setEmployeeStatusCompanyId(int employeeStatusCompanyId)
    {
        EmployeeStatusCompanyId = employeeStatusCompanyId;
    }

    public String getEmployeeStatusCompanyRTN()
    {
        return EmployeeStatusCompanyRTN;
    }

    public void setEmployeeStatusCompanyRTN(String employeeStatusCompanyRTN)
    {
        EmployeeStatusCompanyRTN = employeeStatusCompanyRTN;
    }

    public String getEmployeeStatusCompanySocialCause()
    {
        return EmployeeStatusCompanySocialCause;
    }

    public void setEmployeeStatusCompanySocialCause(String employeeStatusCompanySocialCause)
    {
        EmployeeStatusCompanySocialCause = employeeStatusCompanySocialCause;
    }

    public String getEmployeeStatusCompanyUserCode()
    {
        return EmployeeStatusCompanyUserCode;
    }

    public void setEmployeeStatusCompanyUserCode(String employeeStatusCompanyUserCode)
    {
        EmployeeStatusCompanyUserCode = employeeStatusCompanyUserCode;
    }

    public int getEmployeeStatusId()
    {
        return EmployeeStatusId;
    }

    public void setEmployeeStatusId(int employeeStatusId)
    {
        EmployeeStatusId = employeeStatusId;
    }

    /**
     * Numeric status of the employee status record, distinct from the text returned by
     * getEmployeeStatus.
     */
    public int getEmployeeStatusStatus()
    {
        return EmployeeStatusStatus;
    }

    public void setEmployeeStatusStatus(int employeeStatusStatus)
    {
        EmployeeStatusStatus = employeeStatusStatus;
    }

    public String getEmployeeStatusStatusDesc()
    {
        return EmployeeStatusStatusDesc;
    }

    public void setEmployeeStatusStatusDesc(String employeeStatusStatusDesc)
    {
        EmployeeStatusStatusDesc = employeeStatusStatusDesc;
    }

    public String getEmployeeType()
    {
        return EmployeeType;
    }

    public void setEmployeeType(String employeeType)
    {
        EmployeeType = employeeType;
    }

    public String getEmployeeTypeCode()
    {
        return EmployeeTypeCode;
    }

    public void setEmployeeTypeCode(String employeeTypeCode)
    {
        EmployeeTypeCode = employeeTypeCode;
    }

    public String getEmployeeTypeCompanyCode()
    {
        return EmployeeTypeCompanyCode;
    }

    public void setEmployeeTypeCompanyCode(String employeeTypeCompanyCode)
    {
        EmployeeTypeCompanyCode = employeeTypeCompanyCode;
    }

    public String getEmployeeTypeCompanyCreatedAt()
    {
        return EmployeeTypeCompanyCreatedAt;
    }

    public void setEmployeeTypeCompanyCreatedAt(String employeeTypeCompanyCreatedAt)
    {
        EmployeeTypeCompanyCreatedAt = employeeTypeCompanyCreatedAt;
    }

    public String getEmployeeTypeCompanyFullName()
    {
        return EmployeeTypeCompanyFullName;
    }

    public void setEmployeeTypeCompanyFullName(String employeeTypeCompanyFullName)
    {
        EmployeeTypeCompanyFullName = employeeTypeCompanyFullName;
    }

    public int getEmployeeTypeCompanyId()
    {
        return EmployeeTypeCompanyId;
    }

    public void setEmployeeTypeCompanyId(int employeeTypeCompanyId)
    {
        EmployeeTypeCompanyId = employeeTypeCompanyId;
    }

    public String getEmployeeTypeCompanyRTN()
    {
        return EmployeeTypeCompanyRTN;
    }

    public void setEmployeeTypeCompanyRTN(String employeeTypeCompanyRTN)
    {
        EmployeeTypeCompanyRTN = employeeTypeCompanyRTN;
    }

    public String getEmployeeTypeCompanySocialCause()
    {
        return EmployeeTypeCompanySocialCause;
    }

    public void setEmployeeTypeCompanySocialCause(String employeeTypeCompanySocialCause)
    {
        EmployeeTypeCompanySocialCause = employeeTypeCompanySocialCause;
    }

    public int getEmployeeTypeId()
    {
        return EmployeeTypeId;
    }

    public void setEmployeeTypeId(int employeeTypeId)
    {
        EmployeeTypeId = employeeTypeId;
    }

    /**
     * Numeric status of the employee type record; its text form comes from
     * getEmployeeTypeStatusDesc.
     */
    public int getEmployeeTypeStatus()
    {
        return EmployeeTypeStatus;
    }

    public void setEmployeeTypeStatus(int employeeTypeStatus)
    {
        EmployeeTypeStatus = employeeTypeStatus;
    }

    public String getEmployeeTypeStatusDesc()
    {
        return EmployeeTypeStatusDesc;
    }

    public void setEmployeeTypeStatusDesc(String employeeTypeStatusDesc)
    {
        EmployeeTypeStatusDesc = employeeTypeStatusDesc;
    }

    public String getGenre()
    {
        return Genre;
    }

    public void setGenre(String genre)
    {
        Genre = genre;
    }

    public int getGenreId()
    {
        return GenreId;
    }

    public void setGenreId(int genreId)
    {
        GenreId = genreId;
    }

    public int getImmediateBoss()
    {
        return ImmediateBoss;
    }

    public void setImmediateBoss(int immediateBoss)
    {
        ImmediateBoss = immediateBoss;
    }

    public String getJobStartDate()
    {
        return JobStartDate;
    }

    public void setJobStartDate(String jobStartDate)
    {
        JobStartDate = jobStartDate;
    }

    public String getPasscode()
    {
        return Passcode;
    }

    public void setPasscode(String passcode)
    {
        Passcode = passcode;
    }

    public String getPersonalDocNumber()
    {
        return PersonalDocNumber;
    }

    public void setPersonalDocNumber(String personalDocNumber)
    {
        PersonalDocNumber = personalDocNumber;
    }

    public String getPersonalDocType()
    {
        return PersonalDocType;
    }

    public void setPersonalDocType(String personalDocType)
    {
        PersonalDocType = personalDocType;
    }

    public String getPersonalDocTypeCode()
    {
        return PersonalDocTypeCode;
    }

    public void setPersonalDocTypeCode(String personalDocTypeCode)
    {
        PersonalDocTypeCode = personalDocTypeCode;
    }

    public String getPersonalDocTypeCompanyCreatedAt()
    {
        return PersonalDocTypeCompanyCreatedAt;
    }

    public void setPersonalDocTypeCompanyCreatedAt(String personalDocTypeCompanyCreatedAt)
    {
        PersonalDocTypeCompanyCreatedAt = personalDocTypeCompanyCreatedAt;
    }

    public String getPersonalDocTypeCompanyFullName()
    {
        return PersonalDocTypeCompanyFullName;
    }

    public void setPersonalDocTypeCompanyFullName(String personalDocTypeCompanyFullName)
    {
        PersonalDocTypeCompanyFullName = personalDocTypeCompanyFullName;
    }

    public int getPersonalDocTypeCompanyId()
    {
        return PersonalDocTypeCompanyId;
    }

    public void setPersonalDocTypeCompanyId(int personalDocTypeCompanyId)
    {
        PersonalDocTypeCompanyId = personalDocTypeCompanyId;
    }

    public String getPersonalDocTypeCompanyRTN()
    {
        return PersonalDocTypeCompanyRTN;
    }

    public void setPersonalDocTypeCompanyRTN(String personalDocTypeCompanyRTN)
    {
        PersonalDocTypeCompanyRTN = personalDocTypeCompanyRTN;
    }

    public String getPersonalDocTypeCompanySocialCause()
    {
        return PersonalDocTypeCompanySocialCause;
    }

    public void setPersonalDocTypeCompanySocialCause(String personalDocTypeCompanySocialCause)
    {
        PersonalDocTypeCompanySocialCause = personalDocTypeCompanySocialCause;
    }

    public String getPersonalDocTypeCompanyUserCode()
    {
        return PersonalDocTypeCompanyUserCode;
    }

    public void setPersonalDocTypeCompanyUserCode(String personalDocTypeCompanyUserCode)
    {
        PersonalDocTypeCompanyUserCode = personalDocTypeCompanyUserCode;
    }

    public int getPersonalDocTypeId()
    {
        return PersonalDocTypeId;
    }

    public void setPersonalDocTypeId(int personalDocTypeId)
    {
        PersonalDocTypeId = personalDocTypeId;
    }

    /**
     * Numeric status of the personal document type record; its text form comes from
     * getPersonalDocTypeStatusDesc.
     */
    public int getPersonalDocTypeStatus()
    {
        return PersonalDocTypeStatus;
    }

    public void setPersonalDocTypeStatus(int personalDocTypeStatus)
    {
        PersonalDocTypeStatus = personalDocTypeStatus;
    }

    public String getPersonalDocTypeStatusDesc()
    {
        return PersonalDocTypeStatusDesc;
    }

    public void setPersonalDocTypeStatusDesc(String personalDocTypeStatusDesc)
    {
        PersonalDocTypeStatusDesc = personalDocTypeStatusDesc;
    }

    public String getPosition()
    {
        return Position;
    }

    public void setPosition(String position)
    {
        Position = position;
    }

    public String getPositionCode()
    {
        return PositionCode;
    }

    public void setPositionCode(String positionCode)
    {
        PositionCode = positionCode;
    }

    public String getPositionCreatedAt()
    {
        return PositionCreatedAt;
    }

    public void setPositionCreatedAt(String positionCreatedAt)
    {
        PositionCreatedAt = positionCreatedAt;
    }

    public String getPositionEmail()
    {
        return PositionEmail;
    }

    public void setPositionEmail(String positionEmail)
    {
        PositionEmail = positionEmail;
    }

    public int getPositionId()
    {
        return PositionId;
    }

    public void setPositionId(int positionId)
    {
        PositionId = positionId;
    }

    public int getPositionStatus()
    {
        return PositionStatus;
    }

    public void setPositionStatus(int positionStatus)
    {
        PositionStatus = positionStatus;
    }

    public String getPositionStatusDesc()
    {
        return PositionStatusDesc;
    }

    public void setPositionStatusDesc(String positionStatusDesc)
    {
        PositionStatusDesc = positionStatusDesc;
    }

    public String getRTN()
    {
        return RTN;
    }

    /**
     * The parameter is named RTN like the field, so this.RTN is what makes the assignment reach
     * the field instead of the parameter.
     */
    public void setRTN(String RTN)
    {
        this.RTN = RTN;
    }

    public String getSocialCause()
    {
        return SocialCause;
    }

    public void setSocialCause(String socialCause)
    {
        SocialCause = socialCause;
    }

    /**
     * Returns the stored Object as is, or null when never assigned.
     */
    public Object getToken()
    {
        return Token;
    }

    /**
     * Accepts any object, null included, and stores it unchanged.
     */
    public void setToken(Object token)
    {
        Token = token;
    }

    /**
     * The UserId and Vacations accessors come in the reverse of their declaration order; each only
     * reads or writes its own field.
     */
    public int getUserId()
    {
        return UserId;
    }

    public void setUserId(int userId)
    {
        UserId = userId;
    }

    public int getVacations()
    {
        return Vacations;
    }

    public void setVacations(int vacations)
    {
        Vacations = vacations;
    }
}
