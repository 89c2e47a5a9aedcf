/*
 * Refreshes the locally stored requests of one type from the server and always answers the caller
 * from the local store. The callback overload shows the progress indicator as soon as it builds
 * the Retrofit Callback, and that callback dismisses it on response or failure. On a successful
 * body the stored rows of that type are replaced by the server list before they are read back. On
 * a null body or a false status the stored rows are kept and a notice is shown. A transport
 * failure shows a notice and does not call the caller.
 */
package net.synovo.empleados.api.action;

import java.util.List;

import net.synovo.empleados.R;
import net.synovo.empleados.api.responses.ApiResponse;
import net.synovo.empleados.api.responses.RequestListResponse;
import net.synovo.empleados.service.AppServiceCallback;
import net.synovo.empleados.service.RequestListService;
import net.synovo.empleados.utilities.Indicator;
import net.synovo.empleados.utilities.Noty;
import net.synovo.empleados.view.activity.MainActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Obtiene la lista de solicitudes por tipo.
 * */
public class RequestListAction implements IAction {
    private ApiResponse<List<RequestListResponse>> result;
    private String token = "";
    /**
     * Selects which stored requests are deleted and returned; it is fixed by the constructor.
     */
    private int requestType = 0;
    private String message = "";

    private MainActivity mainActivity;

    public RequestListAction(MainActivity mainActivity, String token, int requestType) {
        this.mainActivity = mainActivity;
        this.token = token;
        this.requestType = requestType;
    }

    @Override
    public Callback<ApiResponse<List<RequestListResponse>>> execute() {
        return null;
    }

    /**
     * Obtiene las solicitudes.
     */
    public Callback<ApiResponse<List<RequestListResponse>>> execute(final AppServiceCallback<List<RequestListResponse>> callback) {

        // Shown before the call is enqueued, and only the returned callback dismisses it, so the
        // callback must be handed to Retrofit or the indicator stays open.
        Indicator.show(mainActivity, R.string.app_getting_data);
        return new Callback<ApiResponse<List<RequestListResponse>>>() {

            @Override
            public void onResponse(Call<ApiResponse<List<RequestListResponse>>> call, Response<ApiResponse<List<RequestListResponse>>> response) {

                result = response.body();

                if (result == null) {
                    message = mainActivity.getString(R.string.app_getting_fail);
                    message += mainActivity.getString(R.string.app_will_use_local_data);
                    Noty.show(mainActivity, message);
                }
                else {
                    if (result.isStatus()) {
                        // Deleting before inserting leaves only the server list stored for this
                        // type.
                        RequestListService.deleteAll(getRequestType());
                        RequestListService.createFromList(result.getContent());
                    } else {

                        // The server message is shown, and the stored rows stay unchanged.
                        message = result.getMessage();
                        Noty.show(mainActivity, message);
                    }
                }
                // Always answers with the locally stored requests
                callback.finish(RequestListService.getAllByType(getRequestType()));
                Indicator.dismiss();
            }

            @Override
            public void onFailure(Call<ApiResponse<List<RequestListResponse>>> call, Throwable t) {

                // The caller is not called here, unlike in onResponse, so it gets no local rows
                // after a failure.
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

    public int getRequestType() {
        return requestType;
    }
}
