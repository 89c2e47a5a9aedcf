/*
 * Retrofit contract that posts a token and an employee id, under form key "Id", to profile/days.
 * It returns one ExtendedResumeOfDaysResponse inside ApiResponse.
 */
package net.synovo.empleados.api;

import net.synovo.empleados.api.responses.ApiResponse;
import net.synovo.empleados.api.responses.ExtendedResumeOfDaysResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IResumeOfDays {
    @FormUrlEncoded
    @POST("profile/days")
    Call<ApiResponse<ExtendedResumeOfDaysResponse>> sendRequest(
            @Field("Token") String token,
            @Field("Id") int employeeId);
}
