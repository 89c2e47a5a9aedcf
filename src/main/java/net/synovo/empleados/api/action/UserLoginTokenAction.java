/*
 * Checks a saved token and picks the first screen from the answer. execute shows a progress
 * indicator and returns a Retrofit callback that dismisses it on both outcomes. Only a body with a
 * true status and validated content leads to the menu fragment. A null body, a false status or
 * unvalidated content leads to the login fragment. On a failed call the login fragment is shown
 * with a message that depends on whether any SessionEntity exists in the default Realm.
 */
package net.synovo.empleados.api.action;

import io.realm.Realm;
import io.realm.RealmResults;

import net.synovo.empleados.R;
import net.synovo.empleados.api.responses.ApiResponse;
import net.synovo.empleados.api.responses.LoginTokenResponse;
import net.synovo.empleados.data.entities.SessionEntity;
import net.synovo.empleados.utilities.Indicator;
import net.synovo.empleados.utilities.Noty;
import net.synovo.empleados.view.activity.MainActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserLoginTokenAction implements IAction
{
    private MainActivity mainActivity;
    private String token;
    /**
     * Last body received; each onResponse call overwrites it.
     */
    private ApiResponse<LoginTokenResponse> result;

    public UserLoginTokenAction(MainActivity mainActivity, String token)
    {
        this.mainActivity = mainActivity;
        this.token = token;
    }

    @Override
    public Callback<ApiResponse<LoginTokenResponse>> execute()
    {
        Indicator.show(mainActivity, R.string.login_validate_indicator);

        return new Callback<ApiResponse<LoginTokenResponse>>(){
            @Override
            public void onResponse(Call<ApiResponse<LoginTokenResponse>> call, Response<ApiResponse<LoginTokenResponse>> response)
            {
                result = response.body();
                if(result != null)
                {
                    if(result.isStatus())
                    {
                        if(result.getContent().isValidated())
                        {
                            // The single path to the menu; every other branch in this method shows
                            // the login fragment.
                            mainActivity.AddMenuFragment();
                        }
                        else
                        {
                            mainActivity.AddLoginFragment();
                        }
                    }
                    else
                    {
                        mainActivity.AddLoginFragment();
                    }
                }
                else
                {
                    mainActivity.AddLoginFragment();
                }

                // The response path shows no notification, unlike onFailure.
                Indicator.dismiss();
            }

            @Override
            public void onFailure(Call<ApiResponse<LoginTokenResponse>> call, Throwable t)
            {
                Indicator.dismiss();

                String message = mainActivity.getString(R.string.app_unavailable);

                Realm realm = Realm.getDefaultInstance();
                RealmResults<SessionEntity> session = realm.where(SessionEntity.class).findAll();
                // Any stored session, for example one row, switches the message to access denied;
                // an empty table keeps the unavailable text.
                if(session.size() > 0)
                {
                    message = mainActivity.getString(R.string.app_access_denied);
                }
                // Closed once only the size has been read; the results are not touched afterwards.
                realm.close();

                mainActivity.AddLoginFragment();
                Noty.show(mainActivity, message);
            }
        };
    }

    public String getToken()
    {
        return token;
    }
}
