/*
 * Sends the action's token, approve-as value and request id through the API and enqueues the call
 * asynchronously, handing Retrofit the callback that action.execute wraps around the caller's one;
 * setup must run first.
 */
package net.synovo.empleados.service;

import net.synovo.empleados.api.IBossApproveRequest;
import net.synovo.empleados.api.action.BossApproveRequestAction;
import net.synovo.empleados.api.responses.ApiResponse;
import net.synovo.empleados.api.responses.EmployeeRequestResponse;

import retrofit2.Call;

public class BossApproveRequestService extends AppService<IBossApproveRequest> {

    public void send(BossApproveRequestAction action, final AppServiceCallback<EmployeeRequestResponse> callback) {
        Call<ApiResponse<EmployeeRequestResponse>> request = api.sendRequest(
            action.getToken(),
            action.getApproveAs(),
            action.getRequestId()
        );
        request.enqueue(action.execute(callback));
    }

}
