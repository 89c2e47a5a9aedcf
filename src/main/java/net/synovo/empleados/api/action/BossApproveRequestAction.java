/*
 * Handles the server's reply to a request-approval call. execute(callback) shows a processing
 * indicator at once and returns a Retrofit callback, which dismisses the indicator when a reply or
 * a failure arrives. A body with content passes that content on, and adds a sent notice when its
 * request id is above zero; a body without content shows the server's message instead. A null
 * body, which Retrofit gives for a non-2xx status, shows no notice and calls nothing back. A
 * transport failure shows the unavailable notice and does not call back either.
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

public class BossApproveRequestAction implements IAction {

    private MainActivity mainActivity;
    private String message = "";
    /**
     * Overwritten by each reply the returned callback handles, so an action reused for several
     * calls keeps only the latest body.
     */
    private ApiResponse<EmployeeRequestResponse> result;
    /**
     * requestId and approveAs are only stored and read back through the accessors; the callback
     * never reads them.
     */
    private int requestId;
    private int approveAs;
    private String token;

    public BossApproveRequestAction(MainActivity mainActivity, String token) {
        this.mainActivity = mainActivity;
        this.token = token;
    }

    /**
     * The indicator opens when the callback is built, not when the call is enqueued, so it stays
     * up from this point until a reply or failure arrives.
     */
    public Callback<ApiResponse<EmployeeRequestResponse>> execute(final AppServiceCallback<EmployeeRequestResponse> callback){
        Indicator.show(this.mainActivity, R.string.app_processing_request);

        return new Callback<ApiResponse<EmployeeRequestResponse>>() {

            @Override
            public void onResponse(Call<ApiResponse<EmployeeRequestResponse>> call, Response<ApiResponse<EmployeeRequestResponse>> response) {

                Indicator.dismiss();
                result = response.body();

                if (result != null) {

                    // A refused approval has no content: the server's message shows instead. An id
                    // of zero or less shows no confirmation. The content reaches the callback
                    // either way, even when null.
                    if(result.getContent() == null)
                        Noty.show(mainActivity, result.getMessage());
                    else if(result.getContent().getRequestId() > 0)
                        Noty.show(mainActivity, mainActivity.getString(R.string.app_request_sended));

                    callback.finish(result.getContent());
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<EmployeeRequestResponse>> call, Throwable t) {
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

    public int getApproveAs() {
        return approveAs;
    }

    public void setApproveAs(int approveAs) {
        this.approveAs = approveAs;
    }

    public int getRequestId() {
        return requestId;
    }

    public void setRequestId(int requestId) {
        this.requestId = requestId;
    }

    @Override
    public Callback<ApiResponse<EmployeeRequestResponse>> execute() {
        return null;
    }
}
