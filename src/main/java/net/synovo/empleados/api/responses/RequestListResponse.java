/*
 * Holds one row of a request listing: request, type, employee, reason and company ids with their
 * matching names, three date strings, comment text, day and hour amounts, a status count and the
 * current status text. Each setter copies its argument into one field and each getter returns it.
 * The accessors appear in a different order from the fields but map to them one to one.
 */
package net.synovo.empleados.api.responses;

public class RequestListResponse {
    private int RequestId;
    private int RequestTypeId;
    /**
     * RequestStatusCount is stored as given; nothing here counts statuses or ties this value to
     * CurrentRequestStatus.
     */
    private int RequestStatusCount;
    private int EmployeeId;
    private String EmployeeName;
    private int ReasonId;
    /**
     * Reason is stored beside ReasonId without any lookup, so the two stay consistent only if
     * callers set both together.
     */
    private String Reason;
    /**
     * The three date fields are plain Strings, and this class parses none of them, so comparing
     * dates needs parsing by the caller.
     */
    private String RequestCreatedAt;
    private String RequestStartDate;
    private String RequestEndDate;
    private int CompanyId;
    private String CompanyName;
    private String Comments;
    /**
     * LastComment and Comments are separate fields; setting one never updates the other.
     */
    private String LastComment;
    /**
     * AmountOfDays and AmountOfHours are separate ints that this class never derives from the
     * start and end dates or from each other; setting one leaves the other as it was.
     */
    private int AmountOfDays;
    private int AmountOfHours;
    private String CurrentRequestStatus;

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
