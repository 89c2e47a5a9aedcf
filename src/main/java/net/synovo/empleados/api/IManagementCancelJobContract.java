/*
 * Retrofit contract that posts a token, an employee id and a job end date to
 * management/hr/cancel/employee/contract/. The path's trailing slash is kept in the request URL,
 * and the reply is a ManagementCancelJobContractResponse in ApiResponse.
 */
package net.synovo.empleados.api;

import net.synovo.empleados.api.responses.ApiResponse;
import net.synovo.empleados.api.responses.ManagementCancelJobContractResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IManagementCancelJobContract {
    @FormUrlEncoded
    @POST("management/hr/cancel/employee/contract/")
    Call<ApiResponse<ManagementCancelJobContractResponse>> sendRequest(
            @Field("Token") String token,
            @Field("EmployeeId") int employeeId,
            @Field("JobEndDate") String jobEndDate
    );
}
