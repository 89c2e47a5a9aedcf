/*
 * Groups BaseResumeOfDaysResponse entries into three lists, Approved, InProgress and Denied, each
 * set and read on its own; the lists start as null, not empty.
 */
package net.synovo.empleados.api.responses;

import java.util.List;

public class ExtendedResumeOfDaysResponse {
    private List<BaseResumeOfDaysResponse> Approved;
    private List<BaseResumeOfDaysResponse> InProgress;
    private List<BaseResumeOfDaysResponse> Denied;

    public List<BaseResumeOfDaysResponse> getApproved() {
        return Approved;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getApproved; the other two setters behave the same way.
     */
    public void setApproved(List<BaseResumeOfDaysResponse> approved) {
        Approved = approved;
    }

    public List<BaseResumeOfDaysResponse> getInProgress() {
        return InProgress;
    }

    public void setInProgress(List<BaseResumeOfDaysResponse> inProgress) {
        InProgress = inProgress;
    }

    public List<BaseResumeOfDaysResponse> getDenied() {
        return Denied;
    }

    public void setDenied(List<BaseResumeOfDaysResponse> denied) {
        Denied = denied;
    }
}
