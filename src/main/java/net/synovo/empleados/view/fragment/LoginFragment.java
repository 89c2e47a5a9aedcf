/*
 * A login screen that reads a user name and password and passes them to UserService.login,
 * together with the device's push subscription id. The controls are looked up once the view
 * exists, and the button is wired to perform the login. What happens after the call is left to the
 * service.
 */
package net.synovo.empleados.view.fragment;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.onesignal.OSPermissionSubscriptionState;
import com.onesignal.OneSignal;

import net.synovo.empleados.R;
import net.synovo.empleados.api.ILoginApi;
import net.synovo.empleados.api.action.UserLoginAction;
import net.synovo.empleados.service.UserService;
import net.synovo.empleados.view.activity.MainActivity;

public class LoginFragment extends Fragment {

    private Button btnLogin;
    private EditText edtUser;
    private EditText edtPassword;
    /**
     * Created together with the fragment; the constructor sets it up against the login API
     * interface.
     */
    private UserService service = new UserService();
    private MainActivity mainActivity;

    public LoginFragment() {
        service.setup(getMainActivity(), ILoginApi.class);
    }

    /**
     * Stores the main activity, which performLogin later passes into the login action.
     */
    public static LoginFragment newInstance(MainActivity mainActivity) {
        LoginFragment fragment = new LoginFragment();
        fragment.setMainActivity(mainActivity);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The controls must be found before the listener can be attached to btnLogin.
        setupControls();
        setupLoginAction();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void setupControls() {
        // getView() returns the view created in onCreateView, so these lookups only work from
        // onViewCreated onward.
        this.btnLogin = getView().findViewById(R.id.btnLogin);
        this.edtUser = getView().findViewById(R.id.edtUser);
        this.edtPassword = getView().findViewById(R.id.edtPassword);
    }

    private void setupLoginAction() {
        this.btnLogin.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                performLogin();
            }
        });
    }

    private void performLogin() {
        // The OneSignal subscription state supplies the player id that is sent along with the
        // credentials.
        OSPermissionSubscriptionState status = OneSignal.getPermissionSubscriptionState();
        String oneSignalPlayerId = status.getSubscriptionStatus().getUserId();
        // Both fields are read as typed when the button is clicked, with no trimming or empty
        // check here.
        String user = edtUser.getText().toString();
        String password = edtPassword.getText().toString();

        service.login(new UserLoginAction(getMainActivity(), user, password, oneSignalPlayerId));
    }


    /**
     * Returns null unless setMainActivity was called, as newInstance does.
     */
    public MainActivity getMainActivity() {
        return mainActivity;
    }

    public void setMainActivity(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public Button getBtnLogin() {
        return btnLogin;
    }

    public void setBtnLogin(Button btnLogin) {
        this.btnLogin = btnLogin;
    }

}
