/*
 * Turns the outcome of an asynchronous Retrofit call into a single result for an
 * AppServiceCallback. execute builds a Callback that hands the response content to the caller when
 * a body arrives, and otherwise shows a notice on the MainActivity. In both cases it dismisses the
 * shared progress indicator, which this class never shows itself. The employee fields are set and
 * read only through the accessors; execute does not read them. The result and message fields are
 * overwritten by each response, so one instance serves one call at a time.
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

public class ManagementCreateEmployeeAction<T> {
    /**
     * Holds the last parsed body; each response replaces it.
     */
    private ApiResponse<T> result;
    private String message = "";

    private MainActivity mainActivity;
    private String token;
    /**
     * The employee details below are carried by the action for calling code that uses the getters.
     * The returned callback does not read them, so changing them after execute has no effect on
     * it.
     */
    private int CompanyId;
    private int PositionId;
    private int EmployeeTypeId;
    private int GenreId;
    private String FullName;
    private int PersonalDocTypeId;
    private String PersonalDocNumber;
    private String JobStartDate;
    private String Passcode;
    private int BossDepartment;
    private int ImmediateBoss;

    public ManagementCreateEmployeeAction(MainActivity mainActivity, String token) {
        this.mainActivity = mainActivity;
        this.token = token;

    }

    /**
     * Builds a callback to pass to Retrofit's enqueue; nothing is sent here. The given callback is
     * invoked at most once, only when a body exists, and never on failure.
     */
    public Callback<ApiResponse<T>> execute(final AppServiceCallback<T> callback) {

        return new Callback<ApiResponse<T>>() {

            @Override
            public void onResponse(Call<ApiResponse<T>> call, Response<ApiResponse<T>> response) {

                // Retrofit gives a null body for non-2xx HTTP codes, so those responses also take
                // the notice branch.
                result = response.body();

                if (result == null) {
                    message = mainActivity.getString(R.string.app_getting_fail);
                    message += mainActivity.getString(R.string.app_will_use_local_data);

                    Noty.show(mainActivity, message);
                } else {
                    // The status flag of the body is not checked, so any non-null body reaches the
                    // caller with whatever getContent returns.
                    callback.finish(result.getContent());
                }
                // Runs after both branches, so the indicator is closed whether or not the caller
                // was notified.
                Indicator.dismiss();
            }

            @Override
            public void onFailure(Call<ApiResponse<T>> call, Throwable t) {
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

    public void setToken(String token) {
        this.token = token;
    }

    public int getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(int companyId) {
        CompanyId = companyId;
    }

    public int getPositionId() {
        return PositionId;
    }

    public void setPositionId(int positionId) {
        PositionId = positionId;
    }

    public int getEmployeeTypeId() {
        return EmployeeTypeId;
    }

    public void setEmployeeTypeId(int employeeTypeId) {
        EmployeeTypeId = employeeTypeId;
    }

    public int getGenreId() {
        return GenreId;
    }

    public void setGenreId(int genreId) {
        GenreId = genreId;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public int getPersonalDocTypeId() {
        return PersonalDocTypeId;
    }

    public void setPersonalDocTypeId(int personalDocTypeId) {
        PersonalDocTypeId = personalDocTypeId;
    }

    public String getPersonalDocNumber() {
        return PersonalDocNumber;
    }

    public void setPersonalDocNumber(String personalDocNumber) {
        PersonalDocNumber = personalDocNumber;
    }

    public String getJobStartDate() {
        return JobStartDate;
    }

    public void setJobStartDate(String jobStartDate) {
        JobStartDate = jobStartDate;
    }

    public String getPasscode() {
        return Passcode;
    }

    public void setPasscode(String passcode) {
        Passcode = passcode;
    }

    public int getBossDepartment() {
        return BossDepartment;
    }

    public void setBossDepartment(int bossDepartment) {
        BossDepartment = bossDepartment;
    }

    public int getImmediateBoss() {
        return ImmediateBoss;
    }

    public void setImmediateBoss(int immediateBoss) {
        ImmediateBoss = immediateBoss;
    }
}
