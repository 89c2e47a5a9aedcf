/*
 * Retrofit contract that posts a token to management/hr/get/status. It receives a list of
 * ManagementEmployeeStatusResponse wrapped in ApiResponse.
 */
package net.synovo.empleados.api;

import java.util.List;

import net.synovo.empleados.api.responses.ApiResponse;
import net.synovo.empleados.api.responses.ManagementEmployeeStatusResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IManagementStatus {
    @FormUrlEncoded
    @POST("management/hr/get/status")
    Call<ApiResponse<List<ManagementEmployeeStatusResponse>>> sendRequest(@Field("Token") String token);
}
