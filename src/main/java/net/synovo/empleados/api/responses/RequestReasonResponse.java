/*
 * Pairs an int ReasonId with its RequestReason text, both stored and returned unchanged, reading 0
 * and null until set.
 */
package net.synovo.empleados.api.responses;

public class RequestReasonResponse {
    private int ReasonId;
    private String RequestReason;

    public int getReasonId() {
        return ReasonId;
    }

    public void setReasonId(int reasonId) {
        ReasonId = reasonId;
    }

    public String getRequestReason() {
        return RequestReason;
    }

    public void setRequestReason(String requestReason) {
        RequestReason = requestReason;
    }
}
