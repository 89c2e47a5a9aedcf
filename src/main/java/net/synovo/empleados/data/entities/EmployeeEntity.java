/*
 * Stores one employee's profile as a Realm model: a numeric id and six text fields, each read and
 * written through one plain getter and setter pair. Setters on a managed instance need an open
 * write transaction, and renaming a field changes the Realm schema.
 */
package net.synovo.empleados.data.entities;

import io.realm.RealmObject;

public class EmployeeEntity extends RealmObject {
    /**
     * There is no primary key annotation, so two stored objects can share employeeId 7. An id that
     * was never set reads as 0.
     */
    private int employeeId;
    private String employeeName;
    private String department;
    private String employeeType;
    private String genre;
    /**
     * The start date is kept as unparsed text, so its format is whatever the caller stored.
     */
    private String jobStartDate;
    private String position;

    public int getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getEmployeeType() {
        return employeeType;
    }

    public void setEmployeeType(String employeeType) {
        this.employeeType = employeeType;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getJobStartDate() {
        return jobStartDate;
    }

    public void setJobStartDate(String jobStartDate) {
        this.jobStartDate = jobStartDate;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
