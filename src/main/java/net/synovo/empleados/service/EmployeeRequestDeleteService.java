/*
 * Sends a delete for one employee request, passing the action's token and request id to the API
 * and enqueuing the call asynchronously with the Retrofit callback that action.execute builds
 * around the caller's callback.
 */
package net.synovo.empleados.service;

import net.synovo.empleados.api.IEmployeeRequestDelete;
import net.synovo.empleados.api.action.EmployeeRequestDeleteAction;
import net.synovo.empleados.api.responses.ApiResponse;
import net.synovo.empleados.api.responses.EmployeeRequestResponse;

import retrofit2.Call;

public class EmployeeRequestDeleteService extends AppService<IEmployeeRequestDelete> {

    public void send(EmployeeRequestDeleteAction action, final AppServiceCallback<EmployeeRequestResponse> callback) {
        Call<ApiResponse<EmployeeRequestResponse>> request = api.sendRequest(
            action.getToken(),
            action.getRequestId()
        );
        request.enqueue(action.execute(callback));
    }

}
