/*
 * Sends a denial with the action's token, request id and comment to the API and enqueues it
 * asynchronously; Retrofit reports back through the callback action.execute wraps around the
 * caller's one, and setup must run first.
 */
package net.synovo.empleados.service;

import net.synovo.empleados.api.IEmployeeRequestDeny;
import net.synovo.empleados.api.action.EmployeeRequestDenyAction;
import net.synovo.empleados.api.responses.ApiResponse;
import net.synovo.empleados.api.responses.EmployeeRequestResponse;

import retrofit2.Call;

public class EmployeeRequestDenyService extends AppService<IEmployeeRequestDeny> {

    public void send(EmployeeRequestDenyAction action, final AppServiceCallback<EmployeeRequestResponse> callback) {
        Call<ApiResponse<EmployeeRequestResponse>> request = api.sendRequest(
            action.getToken(),
            action.getRequestId(),
            action.getComment()
        );
        request.enqueue(action.execute(callback));
    }

}
