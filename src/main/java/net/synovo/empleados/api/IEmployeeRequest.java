/*
 * Retrofit contract that posts a form-encoded body to request/create and returns an
 * EmployeeRequestResponse wrapped in ApiResponse.
 */
package net.synovo.empleados.api;

import net.synovo.empleados.api.responses.ApiResponse;
import net.synovo.empleados.api.responses.EmployeeRequestResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IEmployeeRequest {

    /**
     * Sends seven form fields. Retrofit leaves out any field whose String value is null, so a null
     * start date, end date or comment is omitted rather than sent empty, while the int fields are
     * always sent, even when 0.
     */
    @FormUrlEncoded
    @POST("request/create")
    Call<ApiResponse<EmployeeRequestResponse>> sendRequest(@Field("Token") String token,
                                                           @Field("RequestTypeId") int requestType,
                                                           @Field("ReasonId") int reason,
                                                           @Field("StartDate") String startDate,
                                                           @Field("EndDate") String endDate,
                                                           @Field("Comments") String comment,
                                                           @Field("EmployeeId") int employeeId);
}
