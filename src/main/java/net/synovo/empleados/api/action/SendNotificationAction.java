/*
 * Wraps one notification send for MainActivity. execute(callback) shows the processing indicator
 * at once and returns a Retrofit callback; that callback holds the only dismiss, so it has to be
 * the one given to the call or the indicator stays up. A body whose status flag is set goes on to
 * the caller's callback. A null body, a false status or a transport failure shows a toast on the
 * activity instead, and the caller's callback is not called.
 */
package net.synovo.empleados.api.action;

import android.util.Log;

import net.synovo.empleados.R;
import net.synovo.empleados.api.responses.ApiResponse;
import net.synovo.empleados.api.responses.NotificationResponse;
import net.synovo.empleados.service.AppServiceCallback;
import net.synovo.empleados.utilities.Indicator;
import net.synovo.empleados.utilities.Noty;
import net.synovo.empleados.view.activity.MainActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends a notification. The fields are filled by SendNotificationUIAction and read by
 * NotificationService when it builds the call.
 */
public class SendNotificationAction implements IAction {

    private MainActivity mainActivity;
    /**
     * Last body received; written in onResponse, and null until the first answer or whenever the
     * server sends no body.
     */
    private ApiResponse<NotificationResponse> result;
    private String token;
    /**
     * Request data with capitalised names; execute never reads these, they are only set and read
     * through the accessors below.
     */
    private int Id;
    private String CreatedAt;
    private String Title;
    private String Description;
    private String SenderName;

    public SendNotificationAction(MainActivity mainActivity, String token) {
        this.mainActivity = mainActivity;
        this.token = token;
    }

    /**
     * The indicator appears before the call is even enqueued, so it covers the whole wait,
     * including time the request spends queued.
     */
    public Callback<ApiResponse<NotificationResponse>> execute(final AppServiceCallback<ApiResponse<NotificationResponse>> callback) {
        Indicator.show(this.mainActivity, R.string.app_processing_request);

        return new Callback<ApiResponse<NotificationResponse>>() {

            @Override
            public void onResponse(Call<ApiResponse<NotificationResponse>> call, Response<ApiResponse<NotificationResponse>> response) {
                Indicator.dismiss();
                result = response.body();

                // Retrofit leaves body() null for a non-2xx answer, so an HTTP error lands here in
                // the same toast as a parsed body whose status is false.
                if (result != null && result.isStatus()) {
                    callback.finish(result);
                } else {
                    Noty.show(mainActivity, mainActivity.getString(R.string.app_getting_fail));
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<NotificationResponse>> call, Throwable t) {
                // Every transport error shows the same unavailable text, whatever its cause; only
                // the log keeps the message.
                Log.e("SYNOVO", t.getMessage());
                Indicator.dismiss();
                Noty.show(mainActivity, mainActivity.getString(R.string.app_unavailable));
            }
        };
    }

    /**
     * This form always returns null. Only execute(callback) builds a usable callback.
     */
    @Override
    public Callback<ApiResponse> execute() {
        return null;
    }

    public String getToken() {
        return token;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getCreatedAt() {
        return CreatedAt;
    }

    public void setCreatedAt(String createdAt) {
        CreatedAt = createdAt;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getSenderName() {
        return SenderName;
    }

    public void setSenderName(String senderName) {
        SenderName = senderName;
    }
}
