/*
 * Performs a credential login and reacts to its outcome. execute shows a progress indicator and
 * returns a Retrofit callback. Only that callback dismisses the indicator, so it has to be
 * attached to a call for the indicator to close. A body with a true status and a positive id
 * triggers, in order, a logout through UserService, a fresh SessionEntity stored in the default
 * Realm, six hash tags sent to OneSignal and the menu fragment. Every response or failure ends
 * with the indicator dismissed and a notification shown. The alias, password and device id are
 * kept only for their getters.
 */
package net.synovo.empleados.api.action;

import com.onesignal.OneSignal;

import io.realm.Realm;

import net.synovo.empleados.R;
import net.synovo.empleados.api.ILoginApi;
import net.synovo.empleados.api.responses.ApiResponse;
import net.synovo.empleados.api.responses.LoginResponse;
import net.synovo.empleados.data.entities.SessionEntity;
import net.synovo.empleados.service.UserService;
import net.synovo.empleados.utilities.Indicator;
import net.synovo.empleados.utilities.Noty;
import net.synovo.empleados.view.activity.MainActivity;
import net.synovo.empleados.view.fragment.MenuFragment;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One instance serves one login attempt, because message and result are fields that each
 * onResponse call overwrites.
 */
public class UserLoginAction implements IAction
{
    /**
     * Source of the string resources, the indicator and notification host, and the fragment
     * container used by the callback.
     */
    private MainActivity mainActivity;
    private String alias;
    private String password;
    /**
     * The empty default is always replaced by the constructor argument, which may itself be null.
     */
    private String deviceId = "";

    /**
     * Text for the notification shown at the end of onResponse; every branch there assigns it
     * before it is shown.
     */
    private String message = "";
    /**
     * Last response body received, or null when Retrofit produced no body.
     */
    private ApiResponse<LoginResponse> result;

    public UserLoginAction(MainActivity mainActivity, String alias, String password, String deviceId)
    {
        this.mainActivity = mainActivity;
        this.alias = alias;
        this.password = password;
        this.deviceId = deviceId;
    }

    @Override
    public Callback<ApiResponse<LoginResponse>> execute()
    {
        // Shown before the callback exists; both onResponse and onFailure dismiss it.
        Indicator.show(mainActivity, R.string.login_validate_indicator);

        return new Callback<ApiResponse<LoginResponse>>(){
            @Override
            public void onResponse(Call<ApiResponse<LoginResponse>> call, Response<ApiResponse<LoginResponse>> response)
            {
                // Retrofit gives a null body for non-2xx responses, and such a response falls into
                // the unavailable branch below.
                result = response.body();

                if(result == null)
                {
                    message = mainActivity.getString(R.string.app_unavailable);
                }
                else if(result.isStatus())
                {
                    // Only a positive id counts as a login, so a true status with an id of 0 or
                    // below is reported as access denied.
                    if(result.getContent().getId() > 0)
                    {
                        // The greeting is the welcome string, a space and the full name; welcome
                        // text W and name N give "W N".
                        message = mainActivity.getString(R.string.app_welcome) + " " + result.getContent().getFullName();
                        // The session is written before the menu fragment is created and added, so
                        // it is already stored when that happens.
                        saveSessionInfo(result.getContent());
                        MenuFragment menuFragment = MenuFragment.newInstance(mainActivity);
                        mainActivity.AddFragment(menuFragment, "MenuFragment");
                    }
                    else
                    {
                        message = mainActivity.getString(R.string.login_validate_access_denied);
                    }
                }
                else
                {
                    // A false status shows the server's own message text.
                    message = result.getMessage();
                }

                // Dismissed before the notification in every branch of this method.
                Indicator.dismiss();
                Noty.show(mainActivity, message);
            }

            @Override
            public void onFailure(Call<ApiResponse<LoginResponse>> call, Throwable t)
            {
                Indicator.dismiss();
                // A local variable, so the message field keeps its earlier value on failure.
                String message = mainActivity.getString(R.string.app_unavailable);
                Noty.show(mainActivity, message);
            }
        };
    }

    /**
     * Replaces the stored session in three steps. The UserService logout runs first, then one
     * SessionEntity is built from the login response inside a Realm transaction, then OneSignal
     * tags are sent.
     */
    private void saveSessionInfo(LoginResponse result)
    {
        UserService userService = new UserService();
        userService.setup(mainActivity, ILoginApi.class);
        userService.logout();

        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        // createObject returns a managed object, so the setters below write into the open
        // transaction and take effect on commit.
        SessionEntity sessionEntity = realm.createObject(SessionEntity.class);
        sessionEntity.setId(result.getId());
        sessionEntity.setFullName(result.getFullName());
        sessionEntity.setToken(result.getToken());
        sessionEntity.setBossDepartment(result.getBossDepartment());
        sessionEntity.setImmediateBoss(result.getImmediateBoss());
        sessionEntity.setBossHash(result.getBossHash());
        sessionEntity.setCompanyHash(result.getCompanyHash());
        sessionEntity.setDepartmentHash(result.getDepartmentHash());
        sessionEntity.setPositionHash(result.getPositionHash());
        sessionEntity.setGenreHash(result.getGenreHash());
        sessionEntity.setJobStartYearHash(result.getJobStartYearHash());

        realm.commitTransaction();
        realm.close();

        // Tags are registered only after the session has been committed and the Realm closed.
        registerToOneSignal(result);
    }

    private void registerToOneSignal(LoginResponse result)
    {
        // Packs the six hash values under fixed keys into one JSONObject so they go to OneSignal
        // in a single sendTags call.
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("Boss", result.getBossHash());
            jsonObject.put("Company", result.getCompanyHash());
            jsonObject.put("Department", result.getDepartmentHash());
            jsonObject.put("Position", result.getPositionHash());
            jsonObject.put("Genre", result.getGenreHash());
            jsonObject.put("JobStartYear", result.getJobStartYearHash());

            OneSignal.sendTags(jsonObject);
        } catch (JSONException e)
        {
            // On a JSONException no tags are sent, and the session saved earlier stays stored.
            e.printStackTrace();
        }
    }

    /**
     * Returns the alias exactly as given to the constructor; nothing in this class reads it.
     */
    public String getAlias()
    {
        return alias;
    }

    public String getPassword()
    {
        return password;
    }

    public String getDeviceId()
    {
        return deviceId;
    }
}
