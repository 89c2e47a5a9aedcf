/*
 * Requests the employee list: get sends only the action's token through the API and enqueues the
 * call asynchronously, with Retrofit using the callback that action.execute wraps around the
 * caller's one. setup must run first.
 */
package net.synovo.empleados.service;

import java.util.List;

import net.synovo.empleados.api.IEmployeeList;
import net.synovo.empleados.api.action.EmployeeListAction;
import net.synovo.empleados.api.responses.ApiResponse;
import net.synovo.empleados.api.responses.EmployeeListResponse;

import retrofit2.Call;

public class EmployeeListService extends AppService<IEmployeeList> {

    public void get(EmployeeListAction action, final AppServiceCallback<List<EmployeeListResponse>> callback) {
        Call<ApiResponse<List<EmployeeListResponse>>> request = api.sendRequest(
                action.getToken()
        );
        request.enqueue(action.execute(callback));
    }

}
