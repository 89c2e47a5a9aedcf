/*
 * Ends an employee's job contract: cancel sends the action's token, employee id and job end date
 * to the API and enqueues the call asynchronously, returning the result through the callback that
 * action.execute wraps around the caller's one. setup must run first.
 */
package net.synovo.empleados.service;

import net.synovo.empleados.api.IManagementCancelJobContract;
import net.synovo.empleados.api.action.ManagementCancelJobContractAction;
import net.synovo.empleados.api.responses.ApiResponse;
import net.synovo.empleados.api.responses.ManagementCancelJobContractResponse;

import retrofit2.Call;

public class ManagementCancelJobContractService extends AppService<IManagementCancelJobContract> {

    public void cancel(ManagementCancelJobContractAction action, final AppServiceCallback<ManagementCancelJobContractResponse> callback) {
        Call<ApiResponse<ManagementCancelJobContractResponse>> request = api.sendRequest(
            action.getToken(),
            action.getEmployeeId(),
            action.getJobEndDate()
        );
        request.enqueue(action.execute(callback));
    }
}
