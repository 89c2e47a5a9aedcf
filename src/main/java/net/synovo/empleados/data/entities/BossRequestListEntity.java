/*
 * Stores one request as a Realm model: sixteen fields describing the request, the employee who
 * made it and the company, each read and written through one plain getter and setter pair. Realm
 * builds the table schema from these fields, so renaming or retyping any of them changes the
 * stored schema and needs a migration. On a managed instance every setter must run inside a Realm
 * write transaction. An unmanaged instance can be filled freely and then copied into the Realm.
 */
package net.synovo.empleados.data.entities;

import io.realm.RealmObject;

public class BossRequestListEntity extends RealmObject {
    /**
     * Realm uses these field names, capitals included, as column names, so they must stay as they
     * are unless a migration maps the old names to the new ones.
     */
    private int CompanyId;
    private String CurrentRequestStatus;
    private int EmployeeId;
    private String EmployeeName;
    private String Reason;
    private String Comments;
    private int ReasonId;
    /**
     * The three date fields are plain strings and nothing here parses or checks them, so start,
     * end and creation order are only as valid as the text that was stored.
     */
    private String RequestCreatedAt;
    private String RequestEndDate;
    private String RequestStartDate;
    /**
     * No field carries a primary key annotation, so Realm does not deduplicate rows: storing two
     * objects with RequestId 42 leaves two rows with that id.
     */
    private int RequestId;
    private int RequestTypeId;
    /**
     * Int fields read as 0 until set, and String fields read as null, so a 0 here cannot be told
     * apart from a value that was never filled in.
     */
    private int RequestStatusCount;
    private String CompanyName;
    /**
     * The hours and days amounts are stored separately and nothing keeps them in step. Setting
     * AmountOfHours to 16 leaves AmountOfDays at 0.
     */
    private int AmountOfHours;
    private int AmountOfDays;

    public int getAmountOfDays() {
        return AmountOfDays;
    }

    public void setAmountOfDays(int amountOfDays) {
        AmountOfDays = amountOfDays;
    }

    public int getAmountOfHours() {
        return AmountOfHours;
    }

    public void setAmountOfHours(int amountOfHours) {
        AmountOfHours = amountOfHours;
    }

    public String getComments() {
        return Comments;
    }

    public void setComments(String comments) {
        Comments = comments;
    }

    public int getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(int companyId) {
        CompanyId = companyId;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getCurrentRequestStatus() {
        return CurrentRequestStatus;
    }

    public void setCurrentRequestStatus(String currentRequestStatus) {
        CurrentRequestStatus = currentRequestStatus;
    }

    public int getEmployeeId() {
        return EmployeeId;
    }

    public void setEmployeeId(int employeeId) {
        EmployeeId = employeeId;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public void setEmployeeName(String employeeName) {
        EmployeeName = employeeName;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public int getReasonId() {
        return ReasonId;
    }

    public void setReasonId(int reasonId) {
        ReasonId = reasonId;
    }

    public String getRequestCreatedAt() {
        return RequestCreatedAt;
    }

    public void setRequestCreatedAt(String requestCreatedAt) {
        RequestCreatedAt = requestCreatedAt;
    }

    public String getRequestStartDate() {
        return RequestStartDate;
    }

    public void setRequestStartDate(String requestStartDate) {
        RequestStartDate = requestStartDate;
    }

    public String getRequestEndDate() {
        return RequestEndDate;
    }

    public void setRequestEndDate(String requestEndDate) {
        RequestEndDate = requestEndDate;
    }

    public int getRequestId() {
        return RequestId;
    }

    public void setRequestId(int requestId) {
        RequestId = requestId;
    }

    public int getRequestTypeId() {
        return RequestTypeId;
    }

    public void setRequestTypeId(int requestTypeId) {
        RequestTypeId = requestTypeId;
    }

    public int getRequestStatusCount() {
        return RequestStatusCount;
    }

    public void setRequestStatusCount(int requestStatusCount) {
        RequestStatusCount = requestStatusCount;
    }
}
