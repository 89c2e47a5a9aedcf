/*
 * Retrofit contract that posts a token to management/hr/get/departments. It receives a list of
 * ManagementDepartmentsResponse wrapped in ApiResponse.
 */
package net.synovo.empleados.api;

import java.util.List;

import net.synovo.empleados.api.responses.ApiResponse;
import net.synovo.empleados.api.responses.ManagementDepartmentsResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IManagementDepartments {
    @FormUrlEncoded
    @POST("management/hr/get/departments")
    Call<ApiResponse<List<ManagementDepartmentsResponse>>> sendRequest(@Field("Token") String token);
}
