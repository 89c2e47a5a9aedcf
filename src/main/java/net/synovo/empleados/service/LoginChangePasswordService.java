/*
 * Changes a user's password by sending the action's token, user id and new password to the API;
 * update enqueues the call asynchronously, and the result reaches the caller through the callback
 * action.execute builds around it.
 */
package net.synovo.empleados.service;

import net.synovo.empleados.api.ILoginChangePasswordApi;
import net.synovo.empleados.api.action.LoginChangePasswordAction;
import net.synovo.empleados.api.responses.ApiResponse;
import net.synovo.empleados.api.responses.LoginChangePasswordResponse;

import retrofit2.Call;

public class LoginChangePasswordService extends AppService<ILoginChangePasswordApi> {

    public void update(LoginChangePasswordAction action, final AppServiceCallback<LoginChangePasswordResponse> callback) {
        Call<ApiResponse<LoginChangePasswordResponse>> request = api.sendRequest(
                action.getToken(),
                action.getUserId(),
                action.getNewPassword()
        );
        request.enqueue(action.execute(callback));
    }
}
