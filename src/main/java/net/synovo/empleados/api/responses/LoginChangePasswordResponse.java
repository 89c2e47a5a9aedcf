/*
 * Carries one boolean, updateStatus, which reads false until setUpdateStatus stores another value.
 */
package net.synovo.empleados.api.responses;

public class LoginChangePasswordResponse {
    private boolean updateStatus;

    public boolean isUpdateStatus() {
        return updateStatus;
    }

    public void setUpdateStatus(boolean updateStatus) {
        this.updateStatus = updateStatus;
    }
}
