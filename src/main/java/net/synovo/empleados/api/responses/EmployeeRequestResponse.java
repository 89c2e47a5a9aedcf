/*
 * Holds one employee request as plain properties: integer ids, a comment string and three dates
 * that are kept as JSONDate while the getters and setters speak in java.util.Date. Nothing is
 * validated or derived. Each setter stores its argument and each getter returns the stored value,
 * with ints at 0 and references at null until set.
 */
package net.synovo.empleados.api.responses;

import java.util.Date;

import net.synovo.empleados.api.responses.types.JSONDate;

public class EmployeeRequestResponse {
    private int RequestId;
    private int RequestTypeId;
    private int EmployeeId;
    private int CompanyId;
    private JSONDate CreatedAt;
    private JSONDate StartDate;
    private JSONDate EndDate;
    private int ReasonId;
    private String Comments;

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

    public Date getCreatedAt() {
        return CreatedAt;
    }

    /**
     * The argument must be a JSONDate or null; any other Date instance, such as a plain new
     * Date(), fails the cast with a ClassCastException, and the same holds for the start and end
     * date setters.
     */
    public void setCreatedAt(Date createdAt) {
        CreatedAt = (JSONDate)createdAt;
    }

    public Date getStartDate() {
        return StartDate;
    }

    public void setStartDate(Date startDate) {
        StartDate = (JSONDate)startDate;
    }

    public Date getEndDate() {
        return EndDate;
    }

    public void setEndDate(Date endDate) {
        EndDate = (JSONDate)endDate;
    }

    public int getReasonId() {
        return ReasonId;
    }

    public void setReasonId(int reasonId) {
        ReasonId = reasonId;
    }

    public String getComments() {
        return Comments;
    }

    public void setComments(String comments) {
        Comments = comments;
    }
}
