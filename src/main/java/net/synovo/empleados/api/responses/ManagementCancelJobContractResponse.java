/*
 * Carries one boolean, deactivatedStatus, which is set and read through its accessors and is false
 * until it is set.
 */
package net.synovo.empleados.api.responses;

public class ManagementCancelJobContractResponse {
    private boolean deactivatedStatus;

    public boolean isDeactivatedStatus() {
        return deactivatedStatus;
    }

    public void setDeactivatedStatus(boolean deactivatedStatus) {
        this.deactivatedStatus = deactivatedStatus;
    }
}
