/*
 * Describes one department as an int id, a code and a name string, each stored and returned as is;
 * the id reads 0 and the strings read null until set.
 */
package net.synovo.empleados.api.responses;

public class ManagementDepartmentsResponse {
    private int DepartmentId;
    private String DepartmentCode;
    private String Department;

    public int getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(int departmentId) {
        DepartmentId = departmentId;
    }

    public String getDepartmentCode() {
        return DepartmentCode;
    }

    public void setDepartmentCode(String departmentCode) {
        DepartmentCode = departmentCode;
    }

    public String getDepartment() {
        return Department;
    }

    public void setDepartment(String department) {
        Department = department;
    }
}
