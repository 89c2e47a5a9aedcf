/*
 * Retrofit contract for login, and the only endpoint here that sends no token. It posts the
 * personal document number, passcode and a device id as form fields and receives a LoginResponse
 * wrapped in ApiResponse.
 */
package net.synovo.empleados.api;

import net.synovo.empleados.api.responses.ApiResponse;
import net.synovo.empleados.api.responses.LoginResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ILoginApi {

    @FormUrlEncoded
    @POST("login")
    Call<ApiResponse<LoginResponse>> sendRequest(@Field("PersonalDocNumber") String personalDocNumber,
                                                            @Field("Passcode") String password,
                                                            @Field("DeviceId") String deviceId);
}
