/*
 * Retrofit contract that posts a token, an approve_as value and a request id as form fields to
 * request/approve. It returns an EmployeeRequestResponse wrapped in ApiResponse.
 */
package net.synovo.empleados.api;

import net.synovo.empleados.api.responses.ApiResponse;
import net.synovo.empleados.api.responses.EmployeeRequestResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IBossApproveRequest {
    @FormUrlEncoded
    @POST("request/approve")
    Call<ApiResponse<EmployeeRequestResponse>> sendRequest(
            @Field("Token") String token,
            @Field("approve_as") int approveAs,
            @Field("Id") int requestId);
}
