/*
 * Loads the department list: get sends only the action's token to the API and enqueues the call
 * asynchronously, handing the list to the caller through the callback action.execute wraps around
 * it. setup must run first.
 */
package net.synovo.empleados.service;

import java.util.List;

import net.synovo.empleados.api.IManagementDepartments;
import net.synovo.empleados.api.action.ManagementGenericGetAction;
import net.synovo.empleados.api.responses.ApiResponse;
import net.synovo.empleados.api.responses.ManagementDepartmentsResponse;

import retrofit2.Call;

public class ManagementGetDepartmentsService extends AppService<IManagementDepartments> {

    public void get(ManagementGenericGetAction action, final AppServiceCallback<List<ManagementDepartmentsResponse>> callback) {
        Call<ApiResponse<List<ManagementDepartmentsResponse>>> request = api.sendRequest(
                action.getToken()
        );
        request.enqueue(action.execute(callback));
    }

}
