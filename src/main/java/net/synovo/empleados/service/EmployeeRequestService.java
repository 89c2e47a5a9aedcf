/*
 * Submits a new employee request: send reads seven values from the action and enqueues the API
 * call asynchronously, and the result reaches the caller through the callback that action.execute
 * builds.
 */
package net.synovo.empleados.service;

import net.synovo.empleados.api.IEmployeeRequest;
import net.synovo.empleados.api.action.EmployeeRequestAction;
import net.synovo.empleados.api.responses.ApiResponse;
import net.synovo.empleados.api.responses.EmployeeRequestResponse;

import retrofit2.Call;

public class EmployeeRequestService extends AppService<IEmployeeRequest> {

    public void send(EmployeeRequestAction action, final AppServiceCallback<EmployeeRequestResponse> callback) {
        // Arguments are positional, so their order must match the parameters of
        // IEmployeeRequest.sendRequest.
        Call<ApiResponse<EmployeeRequestResponse>> request = api.sendRequest(
                action.getToken(),
                action.getRequestTypeId(),
                action.getReasonId(),
                action.getStartDate(),
                action.getEndDate(),
                action.getComments(),
                action.getEmployeeId()
        );
        request.enqueue(action.execute(callback));
    }

}
