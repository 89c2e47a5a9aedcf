/*
 * Handles the reply to a request-list call and keeps a local copy. execute(callback) shows a
 * loading indicator and returns a Retrofit callback. On a success status,
 * BossRequestListService.deleteAll and createFromList run with the reply content. A refused status
 * shows the server's message and a null body shows a fetch-failure notice, and neither touches the
 * stored rows. Every response then ends with the callback getting
 * BossRequestListService.getAllByType(), so the caller is handed local data even when the server
 * delivers none. A transport failure only shows the unavailable notice.
 */
package net.synovo.empleados.api.action;

import java.util.List;

import net.synovo.empleados.R;
import net.synovo.empleados.api.responses.ApiResponse;
import net.synovo.empleados.api.responses.RequestListResponse;
import net.synovo.empleados.service.AppServiceCallback;
import net.synovo.empleados.service.BossRequestListService;
import net.synovo.empleados.utilities.Indicator;
import net.synovo.empleados.utilities.Noty;
import net.synovo.empleados.view.activity.MainActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BossRequestListAction implements IAction {


    private MainActivity mainActivity;
    private ApiResponse<List<RequestListResponse>> result;
    private String message = "";
    private String token = "";

    /**
     * Kept for getRequestType only; getAllByType() below is called without it.
     */
    private int requestType = 0;

    public BossRequestListAction(MainActivity mainActivity, String token, int requestType) {
        this.mainActivity = mainActivity;
        this.token = token;
        this.requestType = requestType;
    }

    public Callback<ApiResponse<List<RequestListResponse>>> execute(final AppServiceCallback<List<RequestListResponse>> callback){
        Indicator.show(this.mainActivity, R.string.app_getting_data);

        return new Callback<ApiResponse<List<RequestListResponse>>>(){

            @Override
            public void onResponse(Call<ApiResponse<List<RequestListResponse>>> call, Response<ApiResponse<List<RequestListResponse>>> response) {

                result = response.body();

                if(result!=null) {

                    if(result.isStatus()) {
                        // deleteAll runs before createFromList and only on a success status, so a
                        // refused or null reply leaves earlier rows as they were for the read
                        // below.
                        BossRequestListService.deleteAll();
                        BossRequestListService.createFromList(result.getContent());
                    }
                    else {
                        message = result.getMessage();
                        Noty.show(mainActivity, message);
                    }
                }
                else{
                    message = mainActivity.getString(R.string.app_getting_fail);
                    message+= mainActivity.getString(R.string.app_will_use_local_data);
                    Noty.show(mainActivity, message);
                }


                callback.finish(BossRequestListService.getAllByType());

                // Dismissed after finish, so the callback's work runs with the indicator still
                // shown.
                Indicator.dismiss();
            }

            @Override
            public void onFailure(Call<ApiResponse<List<RequestListResponse>>> call, Throwable t) {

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

    public int getRequestType() {
        return requestType;
    }

    @Override
    public Callback<ApiResponse<List<RequestListResponse>>> execute() {
        return null;
    }

}
