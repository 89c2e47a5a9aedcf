/*
 * Retrofit contract that posts a token to management/hr/get/companies. It receives a list of
 * ManagementCompaniesResponse inside ApiResponse.
 */
package net.synovo.empleados.api;

import java.util.List;

import net.synovo.empleados.api.responses.ApiResponse;
import net.synovo.empleados.api.responses.ManagementCompaniesResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IManagementCompanies {
    @FormUrlEncoded
    @POST("management/hr/get/companies")
    Call<ApiResponse<List<ManagementCompaniesResponse>>> sendRequest(@Field("Token") String token);
}
