/*
 * Pairs an int RequestStatusId with a string held in a field named RequestReason; the accessors
 * read and write these two fields directly, with no checks.
 */
package net.synovo.empleados.api.responses;

public class RequestStatusResponse {
    private int RequestStatusId;
    private String RequestReason;

    public int getRequestStatusId() {
        return RequestStatusId;
    }

    public void setRequestStatusId(int requestStatusId) {
        RequestStatusId = requestStatusId;
    }

    public String getRequestReason() {
        return RequestReason;
    }

    public void setRequestReason(String requestReason) {
        RequestReason = requestReason;
    }
}
