/*
 * Retrofit contract that posts a token and a request id, under form key "Id", to request/delete.
 * It returns an EmployeeRequestResponse wrapped in ApiResponse.
 */
package net.synovo.empleados.api;

import net.synovo.empleados.api.responses.ApiResponse;
import net.synovo.empleados.api.responses.EmployeeRequestResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IEmployeeRequestDelete {

    @FormUrlEncoded
    @POST("request/delete")
    Call<ApiResponse<EmployeeRequestResponse>> sendRequest(
            @Field("Token") String token,
            @Field("Id") int requestId);
}
