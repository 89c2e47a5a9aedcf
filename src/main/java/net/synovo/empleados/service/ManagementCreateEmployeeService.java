/*
 * Creates an employee on the server: create reads eleven fields plus the token from the action and
 * enqueues one asynchronous API call, whose result reaches the caller through the callback
 * action.execute builds. setup must run first so api exists.
 */
package net.synovo.empleados.service;

import net.synovo.empleados.api.IManagementCreateEmployee;
import net.synovo.empleados.api.action.ManagementCreateEmployeeAction;
import net.synovo.empleados.api.responses.ApiResponse;
import net.synovo.empleados.api.responses.ManagementCreateEmployeeResponse;

import retrofit2.Call;

public class ManagementCreateEmployeeService extends AppService<IManagementCreateEmployee> {

    public void create(ManagementCreateEmployeeAction action, final AppServiceCallback<ManagementCreateEmployeeResponse> callback) {
        // Arguments are positional and must follow the parameter order of
        // IManagementCreateEmployee.sendRequest exactly.
        Call<ApiResponse<ManagementCreateEmployeeResponse>> request = api.sendRequest(
                action.getToken(),
                action.getCompanyId(),
                action.getPositionId(),
                action.getEmployeeTypeId(),
                action.getGenreId(),
                action.getFullName(),
                action.getPersonalDocTypeId(),
                action.getPersonalDocNumber(),
                action.getJobStartDate(),
                action.getPasscode(),
                action.getBossDepartment(),
                action.getImmediateBoss()
        );
        request.enqueue(action.execute(callback));
    }
}
