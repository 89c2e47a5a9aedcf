/*
 * Loads the positions for one department: get sends the action's token and department id to the
 * API and enqueues the call asynchronously, and the list reaches the caller through the callback
 * action.execute builds. setup must run first.
 */
package net.synovo.empleados.service;

import java.util.List;

import net.synovo.empleados.api.IManagementPositionsById;
import net.synovo.empleados.api.action.ManagementGetPositionsByIdAction;
import net.synovo.empleados.api.responses.ApiResponse;
import net.synovo.empleados.api.responses.ManagementPositionsResponse;

import retrofit2.Call;

public class ManagementGetPositionsByIdService extends AppService<IManagementPositionsById> {

    public void get(ManagementGetPositionsByIdAction action, final AppServiceCallback<List<ManagementPositionsResponse>> callback) {
        Call<ApiResponse<List<ManagementPositionsResponse>>> request = api.sendRequest(
            action.getToken(),
            action.getDepartmentId()
        );
        request.enqueue(action.execute(callback));
    }
}
