/*
 * Adapts a Retrofit call that returns a list to an AppServiceCallback of that list. The overload
 * taking a callback does the work, while the IAction execute() returns null and builds nothing.
 * When a body arrives, its content goes straight to the caller. On a null body or a transport
 * failure a notice is shown and the caller is not called. The progress indicator is dismissed in
 * every outcome but is never shown here.
 */
package net.synovo.empleados.api.action;

import android.util.Log;

import java.util.List;

import net.synovo.empleados.R;
import net.synovo.empleados.api.responses.ApiResponse;
import net.synovo.empleados.service.AppServiceCallback;
import net.synovo.empleados.utilities.Indicator;
import net.synovo.empleados.utilities.Noty;
import net.synovo.empleados.view.activity.MainActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagementGenericGetAction<T> implements IAction {
    private ApiResponse<List<T>> result;
    private String token = "";
    private String message = "";

    private MainActivity mainActivity;

    public ManagementGenericGetAction(MainActivity mainActivity, String token) {
        this.mainActivity = mainActivity;
        this.token = token;
    }

    /**
     * Only satisfies IAction; callers must use the overload that takes a callback.
     */
    @Override
    public Callback<ApiResponse<List<T>>> execute() {
        return null;
    }

    public Callback<ApiResponse<List<T>>> execute(final AppServiceCallback<List<T>> callback) {

        return new Callback<ApiResponse<List<T>>>() {

            @Override
            public void onResponse(Call<ApiResponse<List<T>>> call, Response<ApiResponse<List<T>>> response) {

                // A null body, as Retrofit gives for non-2xx codes, leads to the notice instead of
                // the callback.
                result = response.body();

                if (result == null) {
                    message = mainActivity.getString(R.string.app_getting_fail);
                    message += mainActivity.getString(R.string.app_will_use_local_data);

                    Noty.show(mainActivity, message);
                } else {
                    callback.finish(result.getContent());
                }
                Indicator.dismiss();
            }

            @Override
            public void onFailure(Call<ApiResponse<List<T>>> call, Throwable t) {

                // As with a null body, the callback is not called; the notice shows instead.
                Log.e("EXApp", t.getMessage());
                Indicator.dismiss();
                Noty.show(mainActivity, mainActivity.getString(R.string.app_unavailable));
            }
        };
    }

    public String getToken() {
        return token;
    }

}
