/*
 * Loads the company list: get sends only the action's token to the API and enqueues the call
 * asynchronously, handing the list to the caller through the callback action.execute wraps around
 * it. setup must run first.
 */
package net.synovo.empleados.service;

import java.util.List;

import net.synovo.empleados.api.IManagementCompanies;
import net.synovo.empleados.api.action.ManagementGenericGetAction;
import net.synovo.empleados.api.responses.ApiResponse;
import net.synovo.empleados.api.responses.ManagementCompaniesResponse;

import retrofit2.Call;

public class ManagementGetCompaniesService extends AppService<IManagementCompanies> {

    public void get(ManagementGenericGetAction action, final AppServiceCallback<List<ManagementCompaniesResponse>> callback) {
        Call<ApiResponse<List<ManagementCompaniesResponse>>> request = api.sendRequest(
                action.getToken()
        );
        request.enqueue(action.execute(callback));
    }

}
