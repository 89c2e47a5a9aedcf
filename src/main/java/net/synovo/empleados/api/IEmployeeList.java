/*
 * Retrofit contract that posts only the token to boss/employees and receives a list of
 * EmployeeListResponse wrapped in ApiResponse.
 */
package net.synovo.empleados.api;

import java.util.List;

import net.synovo.empleados.api.responses.ApiResponse;
import net.synovo.empleados.api.responses.EmployeeListResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IEmployeeList {
    @FormUrlEncoded
    @POST("boss/employees")
    Call<ApiResponse<List<EmployeeListResponse>>> sendRequest(@Field("Token") String token);
}
