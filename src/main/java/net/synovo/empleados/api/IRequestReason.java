/*
 * Retrofit contract that posts only a token and returns a list of RequestReasonResponse. Its path
 * starts with a slash, so Retrofit resolves it against the host root and ignores any path in the
 * base URL.
 */
package net.synovo.empleados.api;

import java.util.List;

import net.synovo.empleados.api.responses.ApiResponse;
import net.synovo.empleados.api.responses.RequestReasonResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IRequestReason {

    @FormUrlEncoded
    @POST("/reason/get")
    Call<ApiResponse<List<RequestReasonResponse>>> sendRequest(@Field("Token") String token);
}
