/*
 * Retrofit contract that posts a token to management/hr/get/doc_types. It receives a list of
 * ManagementDocTypesResponse wrapped in ApiResponse.
 */
package net.synovo.empleados.api;

import java.util.List;

import net.synovo.empleados.api.responses.ApiResponse;
import net.synovo.empleados.api.responses.ManagementDocTypesResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IManagementDocTypes {
    @FormUrlEncoded
    @POST("management/hr/get/doc_types")
    Call<ApiResponse<List<ManagementDocTypesResponse>>> sendRequest(@Field("Token") String token);
}
