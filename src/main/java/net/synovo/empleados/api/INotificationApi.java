/*
 * Retrofit contract that posts a token plus id, creation date, title, description and sender name
 * to notification/send. These match the NotificationResponse fields that
 * NotificationReceivedHandler copies into Realm, and the reply is a NotificationResponse in
 * ApiResponse.
 */
package net.synovo.empleados.api;

import net.synovo.empleados.api.responses.ApiResponse;
import net.synovo.empleados.api.responses.NotificationResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface INotificationApi {
    @FormUrlEncoded
    @POST("notification/send")
    Call<ApiResponse<NotificationResponse>> sendRequest(
            @Field("Token") String token,
            @Field("Id") int id,
            @Field("CreatedAt") String date,
            @Field("Title") String title,
            @Field("Description") String description,
            @Field("SenderName") String senderName);
}
