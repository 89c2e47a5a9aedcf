/*
 * Wraps a list request for one department into a Retrofit Callback that reports to an
 * AppServiceCallback. The department id is kept with the token so calling code can read them
 * through the getters; execute itself uses neither. A body forwards its content to the caller. A
 * null body or a failure shows a notice without calling back. The progress indicator is dismissed
 * each time without being shown here.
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

public class ManagementGetPositionsByIdAction<T> {
    /**
     * Starts at 0 and is replaced by the constructor or the setter; no check is made that it is a
     * valid id.
     */
    private int departmentId = 0;
    private ApiResponse<List<T>> result;
    private String token = "";
    private String message = "";

    private MainActivity mainActivity;

    public ManagementGetPositionsByIdAction(MainActivity mainActivity, String token, int departmentId) {

        this.mainActivity = mainActivity;
        this.token = token;
        this.departmentId = departmentId;
    }

    public Callback<ApiResponse<List<T>>> execute(final AppServiceCallback<List<T>> callback) {

        return new Callback<ApiResponse<List<T>>>() {

            @Override
            public void onResponse(Call<ApiResponse<List<T>>> call, Response<ApiResponse<List<T>>> response) {

                // The body is null for non-2xx codes, which sends the flow to the notice branch.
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

    public int getDepartmentId() {
        return departmentId;
    }

    /**
     * Changing the id after the callback was built does not affect it, since the callback never
     * reads this field.
     */
    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }
}
