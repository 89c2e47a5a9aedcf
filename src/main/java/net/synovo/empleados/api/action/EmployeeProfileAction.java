/*
 * Handles the reply to an employee-profile call. execute(callback) shows a loading indicator and
 * returns a Retrofit callback that dismisses it on each outcome. A body makes
 * EmployeeService.deleteProfile() run and then passes the content to the callback. A transport
 * failure passes null and shows the unavailable notice. A null body does neither and only closes
 * the indicator.
 */
package net.synovo.empleados.api.action;

import net.synovo.empleados.R;
import net.synovo.empleados.api.responses.ApiResponse;
import net.synovo.empleados.api.responses.EmployeeProfileResponse;
import net.synovo.empleados.service.AppServiceCallback;
import net.synovo.empleados.service.EmployeeService;
import net.synovo.empleados.utilities.Indicator;
import net.synovo.empleados.utilities.Noty;
import net.synovo.empleados.view.activity.MainActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmployeeProfileAction implements IAction {

    private MainActivity mainActivity;
    private ApiResponse<EmployeeProfileResponse> result;
    private String message = "";
    private String token;

    public EmployeeProfileAction(MainActivity mainActivity, String token) {
        this.mainActivity = mainActivity;
        this.token = token;
    }

    public Callback<ApiResponse<EmployeeProfileResponse>> execute(final AppServiceCallback<EmployeeProfileResponse> callback){
        Indicator.show(this.mainActivity, R.string.app_getting_data);

        return new Callback<ApiResponse<EmployeeProfileResponse>>(){

            @Override
            public void onResponse(Call<ApiResponse<EmployeeProfileResponse>> call, Response<ApiResponse<EmployeeProfileResponse>> response) {

                result = response.body();

                if (result != null) {

                    // deleteProfile runs for any body, even one whose content is null. It runs
                    // before finish, so whatever the callback does with the content comes after
                    // it.
                    EmployeeService.deleteProfile();
                    callback.finish(result.getContent());
                }

                Indicator.dismiss();
            }

            @Override
            public void onFailure(Call<ApiResponse<EmployeeProfileResponse>> call, Throwable t) {
                // Here null reaches the callback before the notice, whereas the null-body path
                // calls nothing back.
                callback.finish(null);
                String message = mainActivity.getString(R.string.app_unavailable);
                message += mainActivity.getString(R.string.app_will_use_local_data);
                Indicator.dismiss();
                Noty.show(mainActivity, message);
            }
        };
    }

    public String getToken() {
        return token;
    }

    @Override
    public Callback<ApiResponse<EmployeeProfileResponse>> execute() {
        return null;
    }
}
