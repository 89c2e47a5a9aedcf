/*
 * Retrofit contract that posts a token and a department id, under form key "Id", to
 * management/hr/get/positions_by_id. It returns a list of ManagementPositionsResponse, the same
 * element type as IManagementPositions.
 */
package net.synovo.empleados.api;

import java.util.List;

import net.synovo.empleados.api.responses.ApiResponse;
import net.synovo.empleados.api.responses.ManagementPositionsResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IManagementPositionsById {
    @FormUrlEncoded
    @POST("management/hr/get/positions_by_id")
    Call<ApiResponse<List<ManagementPositionsResponse>>> sendRequest(
            @Field("Token") String token,
            @Field("Id") int departmentId
    );
}
