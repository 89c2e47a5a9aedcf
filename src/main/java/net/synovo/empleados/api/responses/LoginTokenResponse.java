/*
 * Wraps a single Validated flag, which stays false until setValidated stores another value.
 */
package net.synovo.empleados.api.responses;

public class LoginTokenResponse {
    private boolean Validated;

    public boolean isValidated() {
        return Validated;
    }

    public void setValidated(boolean validated) {
        Validated = validated;
    }
}
