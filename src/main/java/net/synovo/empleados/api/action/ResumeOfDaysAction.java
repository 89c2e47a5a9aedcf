/*
 * Fetches a days summary for one employee id and passes it to the caller, or null when it could
 * not be read. The callback overload shows the progress indicator and returns a Retrofit Callback
 * that dismisses it on response or failure. Unlike the sibling actions, onResponse always calls
 * the caller: with the content when the status is true, and with null for a null body or a false
 * status. The text for those two cases is kept only in the message field. A transport failure
 * shows a notice and does not call the caller.
 */
package net.synovo.empleados.api.action;

import net.synovo.empleados.R;
import net.synovo.empleados.api.responses.ApiResponse;
import net.synovo.empleados.api.responses.ExtendedResumeOfDaysResponse;
import net.synovo.empleados.service.AppServiceCallback;
import net.synovo.empleados.utilities.Indicator;
import net.synovo.empleados.utilities.Noty;
import net.synovo.empleados.view.activity.MainActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Obtiene el resumen de los dias para el empleado.
 * */
public class ResumeOfDaysAction implements IAction {
    private ApiResponse<ExtendedResumeOfDaysResponse> result;
    private String token = "";
    /**
     * Read by calling code through getId; it is 0 until the constructor sets it.
     */
    private int id = 0;
    private String message = "";

    private MainActivity mainActivity;

    public String getToken() {
        return token;
    }
    public int getId() {
        return id;
    }

    public ResumeOfDaysAction(MainActivity mainActivity, String token, int id) {
        this.mainActivity = mainActivity;
        this.token = token;
        this.id = id;
    }

    @Override
    public Callback<ApiResponse<ExtendedResumeOfDaysResponse>> execute() {
        return null;
    }

    public Callback<ApiResponse<ExtendedResumeOfDaysResponse>> execute(final AppServiceCallback<ExtendedResumeOfDaysResponse> callback) {

        Indicator.show(mainActivity, R.string.app_getting_data);
        return new Callback<ApiResponse<ExtendedResumeOfDaysResponse>>() {

            @Override
            public void onResponse(Call<ApiResponse<ExtendedResumeOfDaysResponse>> call, Response<ApiResponse<ExtendedResumeOfDaysResponse>> response) {

                result = response.body();
                // Stays null unless the status is true, so the caller must handle a null summary.
                ExtendedResumeOfDaysResponse resumeOfDays = null;

                if (result == null) {
                    message = mainActivity.getString(R.string.app_getting_fail);
                    message += mainActivity.getString(R.string.app_will_use_local_data);
                }
                else {
                    if (result.isStatus()) {

                        resumeOfDays = result.getContent();

                    } else {
                        message = result.getMessage();
                    }
                }
                // Reached on every response path, including the null-body and false-status ones.
                callback.finish(resumeOfDays);
                Indicator.dismiss();
            }

            @Override
            public void onFailure(Call<ApiResponse<ExtendedResumeOfDaysResponse>> call, Throwable t) {

                // No callback is made here, so the caller receives nothing after a transport
                // failure.
                String text = mainActivity.getString(R.string.app_unavailable);
                text += mainActivity.getString(R.string.app_will_use_local_data);

                Indicator.dismiss();
                Noty.show(mainActivity, text);
            }
        };
    }
}
