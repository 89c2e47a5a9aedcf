/*
 * Describes one employee type as an int id, a code and the type text. Each setter stores its
 * argument directly and each getter returns it, with 0 and null until set.
 */
package net.synovo.empleados.api.responses;

public class ManagementTypesResponse {
    private int EmployeeTypeId;
    private String EmployeeTypeCode;
    private String EmployeeType;

    public int getEmployeeTypeId() {
        return EmployeeTypeId;
    }

    public void setEmployeeTypeId(int employeeTypeId) {
        EmployeeTypeId = employeeTypeId;
    }

    public String getEmployeeTypeCode() {
        return EmployeeTypeCode;
    }

    public void setEmployeeTypeCode(String employeeTypeCode) {
        EmployeeTypeCode = employeeTypeCode;
    }

    public String getEmployeeType() {
        return EmployeeType;
    }

    public void setEmployeeType(String employeeType) {
        EmployeeType = employeeType;
    }
}
