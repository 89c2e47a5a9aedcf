/*
 * Handles the reply to a request-submission call. execute(callback) shows a processing indicator
 * and returns a Retrofit callback. Content goes to the callback, with a sent notice when its
 * request id is above zero. A null body, a body without content and a transport failure each give
 * the callback null and then go to showFailure for the unavailable notice. Each path of the
 * returned callback calls the AppServiceCallback once, always before any failure notice. The form
 * fields are held only for the caller to set and read; the callback reads none of them.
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

public class EmployeeRequestAction implements IAction {


    private MainActivity mainActivity;
    private String message = "";
    /**
     * Replaced by each reply the callback handles.
     */
    private ApiResponse<EmployeeRequestResponse> result;

    // Properties
    private int requestTypeId;
    private int reasonId;
    /**
     * The start and end dates are kept as plain strings; nothing here checks their format or their
     * order.
     */
    private String startDate;
    private String endDate;
    private String comments;
    private int employeeId;
    private String token;

    public EmployeeRequestAction(MainActivity mainActivity, String token) {
        this.mainActivity = mainActivity;
        this.token = token;
    }

    public Callback<ApiResponse<EmployeeRequestResponse>> execute(final AppServiceCallback<EmployeeRequestResponse> callback){
        Indicator.show(this.mainActivity, R.string.app_processing_request);

        return new Callback<ApiResponse<EmployeeRequestResponse>>() {

            @Override
            public void onResponse(Call<ApiResponse<EmployeeRequestResponse>> call, Response<ApiResponse<EmployeeRequestResponse>> response) {

                // Dismissing first closes the indicator before any notice appears; showFailure
                // dismisses again on the failure paths.
                Indicator.dismiss();
                result = response.body();

                // A null body, like a transport failure, gives the callback null and the notice.
                if(result!=null){

                    // A body without content counts as a failure too.
                    if(result.getContent()==null){
                        // The return stops null content from reaching the getRequestId() call
                        // below.
                        callback.finish(null);
                        showFailure(null);
                        return;
                    }

                    // A request id of zero or less still goes to the callback, just without the
                    // sent notice.
                    if(result.getContent().getRequestId() > 0)
                        Noty.show(mainActivity, mainActivity.getString(R.string.app_request_sended));

                    callback.finish(result.getContent());
                } else {
                    callback.finish(null);
                    showFailure(null);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<EmployeeRequestResponse>> call, Throwable t) {
                // As on the response paths, finish runs before the notice.
                callback.finish(null);
                showFailure(t);
            }
        };
    }

    /**
     * Shared by a null or content-less body, where t is null and nothing is logged, and by a
     * transport failure. The notice leaves out the local-data text the other actions append.
     */
    private void showFailure(Throwable t){

        if(t!=null)
            Log.e("SYNOVO", t.getMessage());

        String message = mainActivity.getString(R.string.app_unavailable);
        // Needed for the transport-failure path, where onFailure has not dismissed the indicator;
        // on the response paths this is a second dismiss.
        Indicator.dismiss();
        Noty.show(mainActivity, message);
    }

    public String getToken() {
        return token;
    }

    public int getRequestTypeId() {
        return requestTypeId;
    }

    public void setRequestTypeId(int requestTypeId) {
        this.requestTypeId = requestTypeId;
    }

    public int getReasonId() {
        return reasonId;
    }

    public void setReasonId(int reasonId) {
        this.reasonId = reasonId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public int getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }

    @Override
    public Callback<ApiResponse<EmployeeRequestResponse>> execute() {
        return null;
    }
}
