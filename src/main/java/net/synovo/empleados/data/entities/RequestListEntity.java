/*
 * Stores one request row as a Realm model with the same sixteen fields as BossRequestListEntity
 * plus LastComment, each behind a plain getter and setter. Because the two classes are separate
 * Realm models, Realm keeps them in separate tables. Copying a row from one to the other means
 * setting each field, and LastComment has no counterpart to copy from. Setters on a managed
 * instance must run inside a Realm write transaction, and renaming a field changes the schema.
 */
package net.synovo.empleados.data.entities;

import io.realm.RealmObject;

public class RequestListEntity extends RealmObject {
    /**
     * Realm takes these capitalised field names as column names, so changing their spelling
     * changes the stored schema.
     */
    private int CompanyId;
    private String CurrentRequestStatus;
    private int EmployeeId;
    private String EmployeeName;
    private String Reason;
    private String Comments;
    private int ReasonId;
    /**
     * Creation, start and end dates are kept as raw strings. No parsing or range check happens
     * here, so an end date earlier than the start date is stored as given.
     */
    private String RequestCreatedAt;
    private String RequestEndDate;
    private String RequestStartDate;
    /**
     * RequestId has no primary key annotation, so saving the same id twice creates a second row
     * rather than updating the first.
     */
    private int RequestId;
    private int RequestTypeId;
    /**
     * Unset int fields read as 0 and unset strings as null.
     */
    private int RequestStatusCount;
    private String CompanyName;
    private int AmountOfHours;
    /**
     * Hours and days are stored separately and are not derived from each other or from the dates.
     * A request with AmountOfDays 3 can still hold AmountOfHours 0.
     */
    private int AmountOfDays;
    /**
     * Holds a single text value beside Comments. Nothing here links the two, so each must be set
     * on its own.
     */
    private String LastComment;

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

    public String getLastComment() {
        return LastComment;
    }

    public void setLastComment(String lastComment) {
        LastComment = lastComment;
    }
}
