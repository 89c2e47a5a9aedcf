/*
 * Retrofit contract that posts the token as a form field to profile and returns one
 * EmployeeProfileResponse inside ApiResponse.
 */
package net.synovo.empleados.api;

import net.synovo.empleados.api.responses.ApiResponse;
import net.synovo.empleados.api.responses.EmployeeProfileResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IEmployeeProfile {
    @FormUrlEncoded
    @POST("profile")
    Call<ApiResponse<EmployeeProfileResponse>> sendRequest(@Field("Token") String token);
}
