/*
 * Retrofit contract that posts only a token to validate and receives a LoginTokenResponse wrapped
 * in ApiResponse.
 */
package net.synovo.empleados.api;

import net.synovo.empleados.api.responses.ApiResponse;
import net.synovo.empleados.api.responses.LoginTokenResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ILoginValidateApi {
    @FormUrlEncoded
    @POST("validate")
    Call<ApiResponse<LoginTokenResponse>> sendRequest(@Field("Token") String token);
}
