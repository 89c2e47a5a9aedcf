/*
 * Retrofit contract that posts a token and a request type to boss/employees/request/list, with the
 * type sent under the form key "Id". It returns a list of RequestListResponse inside ApiResponse.
 */
package net.synovo.empleados.api;

import java.util.List;

import net.synovo.empleados.api.responses.ApiResponse;
import net.synovo.empleados.api.responses.RequestListResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IBossRequestList {
    @FormUrlEncoded
    @POST("boss/employees/request/list")
    Call<ApiResponse<List<RequestListResponse>>> sendRequest(
            @Field("Token") String token,
            @Field("Id") int requestType);
}
