/*
 * Synchronises the request statuses with the server and returns them from the local Realm store.
 * After the callback overload opens the progress indicator, the Retrofit Callback it returns
 * closes it in both onResponse and onFailure. A body with status true replaces all stored statuses
 * and passes the fresh rows to the caller. A null body or status false only records text in the
 * message field, and a failure shows a notice, so the caller is not called in those cases.
 */
package net.synovo.empleados.api.action;

import io.realm.RealmResults;

import java.util.List;

import net.synovo.empleados.R;
import net.synovo.empleados.api.responses.ApiResponse;
import net.synovo.empleados.api.responses.RequestStatusResponse;
import net.synovo.empleados.data.entities.RequestStatusEntity;
import net.synovo.empleados.service.AppServiceCallback;
import net.synovo.empleados.service.RequestStatusService;
import net.synovo.empleados.utilities.Indicator;
import net.synovo.empleados.utilities.Noty;
import net.synovo.empleados.view.activity.MainActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Gets the request's statuses.
 * */
public class RequestStatusAction implements IAction {
    private ApiResponse<List<RequestStatusResponse>> result;
    private String message = "";

    private MainActivity mainActivity;
    private String token;

    public RequestStatusAction(MainActivity mainActivity, String token) {
        this.mainActivity = mainActivity;
        this.token = token;
    }

    /**
     * Kept for IAction and returns null; the overload taking a callback does the work.
     */
    @Override
    public Callback<ApiResponse<RequestStatusResponse>> execute() {
        return null;
    }

    /**
     * Obtiene los estados de las solicitudes.
     */
    public Callback<ApiResponse<List<RequestStatusResponse>>> execute(final AppServiceCallback<RealmResults<RequestStatusEntity>> callback) {

        // Shown here rather than in onResponse, so it covers the whole round trip; only the
        // returned callback dismisses it.
        Indicator.show(mainActivity, R.string.app_getting_data);
        return new Callback<ApiResponse<List<RequestStatusResponse>>>() {

            @Override
            public void onResponse(Call<ApiResponse<List<RequestStatusResponse>>> call, Response<ApiResponse<List<RequestStatusResponse>>> response) {

                result = response.body();

                if (result == null) {
                    message = mainActivity.getString(R.string.app_getting_fail);
                    message += mainActivity.getString(R.string.app_will_use_local_data);

                }
                else {
                    if (result.isStatus()) {
                        // All stored statuses are deleted before the server list is written, so
                        // the store ends up with exactly that list, which getAll then reads back.
                        RequestStatusService.deleteAll();
                        RequestStatusService.createFromList(result.getContent());
                        RealmResults<RequestStatusEntity> status = RequestStatusService.getAll();
                        callback.finish(status);
                    } else {
                        // Stored in the message field but not shown; the caller is not called and
                        // the stored statuses stay as they were.
                        message = mainActivity.getString(R.string.app_access_denied);
                    }
                }
                Indicator.dismiss();
            }

            @Override
            public void onFailure(Call<ApiResponse<List<RequestStatusResponse>>> call, Throwable t) {

                String text = mainActivity.getString(R.string.app_unavailable);
                text += mainActivity.getString(R.string.app_will_use_local_data);

                Indicator.dismiss();
                Noty.show(mainActivity, text);
            }
        };
    }

    public String getToken() {
        return token;
    }
}
