/*
 * Retrofit contract that posts a token to management/hr/get/types. It receives a list of
 * ManagementTypesResponse inside ApiResponse.
 */
package net.synovo.empleados.api;

import java.util.List;

import net.synovo.empleados.api.responses.ApiResponse;
import net.synovo.empleados.api.responses.ManagementTypesResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IManagementTypes {
    @FormUrlEncoded
    @POST("management/hr/get/types")
    Call<ApiResponse<List<ManagementTypesResponse>>> sendRequest(@Field("Token") String token);
}
