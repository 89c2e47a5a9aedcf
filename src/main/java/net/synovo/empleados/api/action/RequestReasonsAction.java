/*
 * Downloads the request reasons, replaces the local copy with them and hands the stored reasons
 * back as Realm results. The indicator is shown when the callback is built and dismissed by its
 * onResponse or onFailure. The caller is called only when the body exists and its status is true.
 * A null body or a false status just sets the message field, and a transport failure shows a
 * notice, so in those cases the caller hears nothing.
 */
package net.synovo.empleados.api.action;

import io.realm.RealmResults;

import java.util.List;

import net.synovo.empleados.R;
import net.synovo.empleados.api.responses.ApiResponse;
import net.synovo.empleados.api.responses.RequestReasonResponse;
import net.synovo.empleados.data.entities.RequestReasonEntity;
import net.synovo.empleados.service.AppServiceCallback;
import net.synovo.empleados.service.RequestReasonService;
import net.synovo.empleados.utilities.Indicator;
import net.synovo.empleados.utilities.Noty;
import net.synovo.empleados.view.activity.MainActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Gets the request reasons.
 * */
public class RequestReasonsAction implements IAction {
    private ApiResponse<List<RequestReasonResponse>> result;
    private String message = "";

    private MainActivity mainActivity;
    private String token;

    public RequestReasonsAction(MainActivity mainActivity, String token) {
        this.mainActivity = mainActivity;
        this.token = token;
    }

    /**
     * Returns null for IAction; the overload with a callback is the one that does the work.
     */
    @Override
    public Callback<ApiResponse<RequestReasonResponse>> execute() {
        return null;
    }

    /**
     * Obtiene las razones.
     */
    public Callback<ApiResponse<List<RequestReasonResponse>>> execute(final AppServiceCallback<RealmResults<RequestReasonEntity>> callback) {

        // Opened before the request runs, and only the returned callback closes it, so that
        // callback must be handed to Retrofit.
        Indicator.show(mainActivity, R.string.app_getting_data);
        return new Callback<ApiResponse<List<RequestReasonResponse>>>() {

            @Override
            public void onResponse(Call<ApiResponse<List<RequestReasonResponse>>> call, Response<ApiResponse<List<RequestReasonResponse>>> response) {

                result = response.body();

                // The text is kept in the message field only; no notice is shown in this branch.
                if (result == null) {
                    message = mainActivity.getString(R.string.app_getting_fail);
                    message += mainActivity.getString(R.string.app_will_use_local_data);

                }
                else {
                    if (result.isStatus()) {
                        // Clearing first makes the stored set match the server list exactly.
                        // getAll then reads it back as entities rather than the response objects.
                        RequestReasonService.deleteAll();
                        RequestReasonService.createFromList(result.getContent());

                        RealmResults<RequestReasonEntity> reasons = RequestReasonService.getAll();
                        callback.finish(reasons);
                    } else {
                        // Only the message field changes on this path; the caller is not called
                        // and the stored reasons are kept.
                        message = mainActivity.getString(R.string.app_access_denied);
                    }
                }
                Indicator.dismiss();
            }

            @Override
            public void onFailure(Call<ApiResponse<List<RequestReasonResponse>>> call, Throwable t) {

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
