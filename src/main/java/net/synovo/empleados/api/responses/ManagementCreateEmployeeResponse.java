/*
 * Holds employee data: ids for the employee, company, position, type, genre, document type and
 * status, plus the name, document number, passcode, email, device id and a byte BossDepartment.
 * Setters store their arguments as given and getters return them. No field is checked against
 * another.
 */
package net.synovo.empleados.api.responses;

public class ManagementCreateEmployeeResponse {
    private int EmployeeId;
    private int CompanyId;
    private int PositionId;
    private int EmployeeTypeId;
    private int GenreId;
    private String FullName;
    private int PersonalDocTypeId;
    private String PersonalDocNumber;
    private String Passcode;
    private int StatusId;
    /**
     * BossDepartment is a byte, unlike the int of the same name in LoginResponse, so it can only
     * hold values from -128 to 127.
     */
    private byte BossDepartment;
    private String Email;
    private String DeviceId;

    public int getEmployeeId() {
        return EmployeeId;
    }

    public void setEmployeeId(int employeeId) {
        EmployeeId = employeeId;
    }

    public int getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(int companyId) {
        CompanyId = companyId;
    }

    public int getPositionId() {
        return PositionId;
    }

    public void setPositionId(int positionId) {
        PositionId = positionId;
    }

    public int getEmployeeTypeId() {
        return EmployeeTypeId;
    }

    public void setEmployeeTypeId(int employeeTypeId) {
        EmployeeTypeId = employeeTypeId;
    }

    public int getGenreId() {
        return GenreId;
    }

    public void setGenreId(int genreId) {
        GenreId = genreId;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public int getPersonalDocTypeId() {
        return PersonalDocTypeId;
    }

    public void setPersonalDocTypeId(int personalDocTypeId) {
        PersonalDocTypeId = personalDocTypeId;
    }

    public String getPersonalDocNumber() {
        return PersonalDocNumber;
    }

    public void setPersonalDocNumber(String personalDocNumber) {
        PersonalDocNumber = personalDocNumber;
    }

    public String getPasscode() {
        return Passcode;
    }

    /**
     * Passcode is kept as the exact string passed in; this class applies no encoding to it.
     */
    public void setPasscode(String passcode) {
        Passcode = passcode;
    }

    public int getStatusId() {
        return StatusId;
    }

    public void setStatusId(int statusId) {
        StatusId = statusId;
    }

    public byte getBossDepartment() {
        return BossDepartment;
    }

    /**
     * Callers holding an int must cast it to byte, which keeps only the low eight bits: (byte) 200
     * stores -56, since 200 - 256 = -56, while (byte) 1 stores 1.
     */
    public void setBossDepartment(byte bossDepartment) {
        BossDepartment = bossDepartment;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }
}
