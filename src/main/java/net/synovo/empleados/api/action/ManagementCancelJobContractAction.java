/*
 * Handles the reply to a job-contract cancellation call, with content of any type T.
 * execute(callback) returns a Retrofit callback and opens no indicator, while both handlers call
 * Indicator.dismiss. A body passes its content on. A null body shows the fetch-failure notice and
 * passes null. A transport failure logs and passes null with no notice. Each path calls the
 * callback once.
 */
package net.synovo.empleados.api.action;

import android.util.Log;

import net.synovo.empleados.R;
import net.synovo.empleados.api.responses.ApiResponse;
import net.synovo.empleados.service.AppServiceCallback;
import net.synovo.empleados.utilities.Indicator;
import net.synovo.empleados.utilities.Noty;
import net.synovo.empleados.view.activity.MainActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagementCancelJobContractAction<T> {

    private MainActivity mainActivity;
    private ApiResponse<T> result;
    private String message = "";
    private String token;

    /**
     * EmployeeId and JobEndDate are held only for the caller's accessors; the callback reads
     * neither.
     */
    private int EmployeeId;
    /**
     * The end date is a plain string; nothing here checks its format.
     */
    private String JobEndDate;

    public ManagementCancelJobContractAction(MainActivity mainActivity, String token) {
        this.mainActivity = mainActivity;
        this.token = token;
    }

    public Callback<ApiResponse<T>> execute(final AppServiceCallback<T> callback){

        return new Callback<ApiResponse<T>>() {

            @Override
            public void onResponse(Call<ApiResponse<T>> call, Response<ApiResponse<T>> response) {

                result = response.body();

                if(result==null){
                    message = mainActivity.getString(R.string.app_getting_fail);
                    message+= mainActivity.getString(R.string.app_will_use_local_data);
                    Noty.show(mainActivity, message);
                }

                // The callback may get null from a null body or from a body whose content is null.
                callback.finish(result != null ? result.getContent() : null);

                Indicator.dismiss();
            }

            @Override
            public void onFailure(Call<ApiResponse<T>> call, Throwable t) {
                // On failure the callback gets null, as with a null body, and the indicator goes.
                Log.e("EXApp", t.getMessage());
                callback.finish(null);
                Indicator.dismiss();
            }
        };
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getEmployeeId() {
        return EmployeeId;
    }

    public void setEmployeeId(int employeeId) {
        EmployeeId = employeeId;
    }

    public String getJobEndDate() {
        return JobEndDate;
    }

    public void setJobEndDate(String jobEndDate) {
        JobEndDate = jobEndDate;
    }
}
