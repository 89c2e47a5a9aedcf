/*
 * Retrofit contract that posts the token, an employee id under form key "Id" and the new password
 * to profile/change/password. It returns a LoginChangePasswordResponse in ApiResponse.
 */
package net.synovo.empleados.api;

import net.synovo.empleados.api.responses.ApiResponse;
import net.synovo.empleados.api.responses.LoginChangePasswordResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ILoginChangePasswordApi {
    @FormUrlEncoded
    @POST("profile/change/password")
    Call<ApiResponse<LoginChangePasswordResponse>> sendRequest(
            @Field("Token") String token,
            @Field("Id") int employeeId,
            @Field("NewPassword") String password);
}
