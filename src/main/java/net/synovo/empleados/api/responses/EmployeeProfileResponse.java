/*
 * Holds a short employee profile: id, name, department, position, employee type, genre and job
 * start date. Each field has one get and set pair, and none of them converts anything.
 */
package net.synovo.empleados.api.responses;

public class EmployeeProfileResponse
{
    private String Department;
    /**
     * Same names and types as the matching fields of EmployeeListResponse, so both shapes carry
     * these values identically; EmployeeId reads 0 when never assigned.
     */
    private int EmployeeId;
    private String EmployeeName;
    private String EmployeeType;
    private String Genre;
    /**
     * Kept as text, so no date parsing happens in this class.
     */
    private String JobStartDate;
    private String Position;

    public String getDepartment()
    {
        return Department;
    }

    public void setDepartment(String department)
    {
        Department = department;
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

    public String getEmployeeType()
    {
        return EmployeeType;
    }

    public void setEmployeeType(String employeeType)
    {
        EmployeeType = employeeType;
    }

    public String getGenre()
    {
        return Genre;
    }

    public void setGenre(String genre)
    {
        Genre = genre;
    }

    public String getJobStartDate()
    {
        return JobStartDate;
    }

    public void setJobStartDate(String jobStartDate)
    {
        JobStartDate = jobStartDate;
    }

    public String getPosition()
    {
        return Position;
    }

    public void setPosition(String position)
    {
        Position = position;
    }
}
