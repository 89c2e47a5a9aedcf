/*
 * Describes one employee status as an int id, a status code and the status text. Each accessor
 * pair reads or writes one field directly, so an unset id reads 0 and unset strings read null.
 */
package net.synovo.empleados.api.responses;

public class ManagementEmployeeStatusResponse {
    private int EmployeeStatusId;
    private String EmployeeStatusCode;
    private String EmployeeStatus;

    public int getEmployeeStatusId() {
        return EmployeeStatusId;
    }

    public void setEmployeeStatusId(int employeeStatusId) {
        EmployeeStatusId = employeeStatusId;
    }

    public String getEmployeeStatusCode() {
        return EmployeeStatusCode;
    }

    public void setEmployeeStatusCode(String employeeStatusCode) {
        EmployeeStatusCode = employeeStatusCode;
    }

    public String getEmployeeStatus() {
        return EmployeeStatus;
    }

    public void setEmployeeStatus(String employeeStatus) {
        EmployeeStatus = employeeStatus;
    }
}
