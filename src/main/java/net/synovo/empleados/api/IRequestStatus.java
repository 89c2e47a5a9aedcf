/*
 * Retrofit contract that posts only a token to status/get. It receives a list of
 * RequestStatusResponse wrapped in ApiResponse.
 */
package net.synovo.empleados.api;

import java.util.List;

import net.synovo.empleados.api.responses.ApiResponse;
import net.synovo.empleados.api.responses.RequestStatusResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IRequestStatus {
    @FormUrlEncoded
    @POST("status/get")
    Call<ApiResponse<List<RequestStatusResponse>>> sendRequest(@Field("Token") String token);
}
