/*
 * Handles the reply to a request-deletion call. execute(callback) shows a processing indicator and
 * returns a Retrofit callback that dismisses it on either outcome. A body shows the server's
 * message when it has one and passes its content, possibly null, to the callback; a null body does
 * neither. A transport failure passes null, then logs and shows the unavailable notice. The
 * callback reads mainActivity from the field when a reply arrives, so calling setMainActivity
 * after execute changes where the notices go.
 */
package net.synovo.empleados.api.action;

import android.util.Log;

import net.synovo.empleados.R;
import net.synovo.empleados.api.responses.ApiResponse;
import net.synovo.empleados.api.responses.EmployeeRequestResponse;
import net.synovo.empleados.service.AppServiceCallback;
import net.synovo.empleados.utilities.Indicator;
import net.synovo.empleados.utilities.Noty;
import net.synovo.empleados.view.activity.MainActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmployeeRequestDeleteAction implements IAction {

    private MainActivity mainActivity;
    private String message = "";
    private ApiResponse<EmployeeRequestResponse> result;
    private String token;
    /**
     * The request id and the token are only stored and read back through the accessors; the
     * callback never reads them.
     */
    private int requestId;


    public EmployeeRequestDeleteAction(MainActivity mainActivity, String token) {
        this.mainActivity = mainActivity;
        this.token = token;
    }

    public Callback<ApiResponse<EmployeeRequestResponse>> execute(final AppServiceCallback<EmployeeRequestResponse> callback){
        Indicator.show(this.mainActivity, R.string.app_processing_request);

        return new Callback<ApiResponse<EmployeeRequestResponse>>(){

            @Override
            public void onResponse(Call<ApiResponse<EmployeeRequestResponse>> call, Response<ApiResponse<EmployeeRequestResponse>> response) {

                Indicator.dismiss();
                result = response.body();

                if(result!=null){

                    // Only a non-null message is shown; the content is passed on either way.
                    if(result.getMessage()!=null)
                        Noty.show(mainActivity, result.getMessage());

                    callback.finish(result.getContent());
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<EmployeeRequestResponse>> call, Throwable t) {
                callback.finish(null);
                Log.e("SYNOVO", t.getMessage());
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

    public void setToken(String token) {
        this.token = token;
    }

    public int getRequestId() {
        return requestId;
    }

    public void setRequestId(int requestId) {
        this.requestId = requestId;
    }

    public MainActivity getMainActivity() {
        return mainActivity;
    }

    /**
     * Indicator.show took the activity held at execute time; a later change affects only the
     * notices and strings of a pending callback.
     */
    public void setMainActivity(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public Callback<ApiResponse> execute() {
        return null;
    }
}
