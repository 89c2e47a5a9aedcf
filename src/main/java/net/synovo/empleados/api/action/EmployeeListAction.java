/*
 * Handles the reply to an employee-list call without storing anything. execute(callback) returns a
 * Retrofit callback and opens no indicator itself, yet both handlers call Indicator.dismiss, which
 * closes one the caller may have shown. A body passes its content to the callback. A null body, as
 * Retrofit gives for a non-2xx status, shows a fetch-failure notice and passes null. A transport
 * failure shows only the unavailable notice.
 */
package net.synovo.empleados.api.action;

import java.util.List;

import net.synovo.empleados.R;
import net.synovo.empleados.api.responses.ApiResponse;
import net.synovo.empleados.api.responses.EmployeeListResponse;
import net.synovo.empleados.service.AppServiceCallback;
import net.synovo.empleados.utilities.Indicator;
import net.synovo.empleados.utilities.Noty;
import net.synovo.empleados.view.activity.MainActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmployeeListAction implements IAction {

    private MainActivity mainActivity;
    private ApiResponse<List<EmployeeListResponse>> result;
    private String message = "";
    /**
     * Kept only for getToken; the callback does not read it.
     */
    private String token = "";

    public EmployeeListAction(MainActivity mainActivity, String token) {
        this.mainActivity = mainActivity;
        this.token = token;

    }

    public Callback<ApiResponse<List<EmployeeListResponse>>> execute(final AppServiceCallback<List<EmployeeListResponse>> callback){


        return new Callback<ApiResponse<List<EmployeeListResponse>>>() {

            @Override
            public void onResponse(Call<ApiResponse<List<EmployeeListResponse>>> call, Response<ApiResponse<List<EmployeeListResponse>>> response) {

                result = response.body();

                if(result==null){
                    message = mainActivity.getString(R.string.app_getting_fail);
                    message+= mainActivity.getString(R.string.app_will_use_local_data);
                    Noty.show(mainActivity, message);
                }

                // The callback may get null from two sources: a null body, or a body whose content
                // is null.
                callback.finish(result != null ? result.getContent() : null);

                // Dismissed after finish, so the callback runs before the indicator closes.
                Indicator.dismiss();
            }

            @Override
            public void onFailure(Call<ApiResponse<List<EmployeeListResponse>>> call, Throwable t) {
                // The callback is not called, as the list can't be null; only the notice shows.
                Indicator.dismiss();
                Noty.show(mainActivity, mainActivity.getString(R.string.app_unavailable));
            }
        };
    }

    public String getToken() {
        return token;
    }

    @Override
    public Callback<ApiResponse<List<EmployeeListResponse>>> execute() {
        return null;
    }
}
