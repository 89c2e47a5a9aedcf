/*
 * Entry screen that shows a loader fragment and, after 2500 ms, zeroes the app content's margins.
 * If no stored session exists at that point, it shows the login fragment; otherwise it starts
 * validation of the saved token through TokenService. It later hosts the menu and navigator
 * screens in the loader container it inherits from ApplicationActivity. Back presses on the
 * navigator screen go to the navigator or to the menu. Static fields carry a pending request id
 * and notification content into the menu and the boss request list.
 */
package net.synovo.empleados.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import net.synovo.empleados.R;
import net.synovo.empleados.api.ILoginValidateApi;
import net.synovo.empleados.api.action.UserLoginTokenAction;
import net.synovo.empleados.data.entities.NotificationEntity;
import net.synovo.empleados.data.entities.SessionEntity;
import net.synovo.empleados.service.TokenService;
import net.synovo.empleados.view.fragment.LoaderFragment;
import net.synovo.empleados.view.fragment.LoginFragment;
import net.synovo.empleados.view.fragment.MenuFragment;
import net.synovo.empleados.view.fragment.NavigatorFragment;
import net.synovo.empleados.view.fragment.RequestListFragment;

public class MainActivity extends ApplicationActivity {

    // Properties
    private ConstraintLayout layoutAppContent;
    private LinearLayout fragmentLoaderContainer;
    /**
     * Id of a request to open once the boss list loads; BossRequestListFragment reads it and
     * resets it to 0, and only values above 0 trigger that.
     */
    public static int requestForApproval;
    /**
     * Handed to each menu built by AddMenuFragment.
     */
    public static NotificationEntity notificationContent;
    /**
     * Created with the activity on the main thread, so the delayed logo step runs on that thread.
     */
    private Handler handler = new Handler();
    /**
     * The wait before the logo slides up, while it is pending. Leaving the app stops it, and
     * coming back starts it again.
     */
    private Runnable slideUpLogo;

    // Methods
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        this.layoutAppContent = this.findViewById(R.id.layout_app_content);
        this.fragmentLoaderContainer = this.findViewById(R.id.fragment_layout_loader_container);
        // Every AddFragment call from this activity places its fragment in the loader container.
        this.setViewContainer(this.fragmentLoaderContainer);

        this.StartLoading();
    }

    @Override
    public void onBackPressed() {
        String tag = this.getFragmentTag();

        // Only the navigator screen gets custom handling; any other tag uses the default back
        // behaviour.
        if (tag == "NavigatorFragment") {
            NavigatorFragment navigator = (NavigatorFragment) this.getFragment();

            // A request type above 0, such as the 2 set by AddPermissionListFragment, lets the
            // navigator handle back itself.
            if (navigator.getRequestTypeId() > 0)
                navigator.handleBackPress();
            else {
                List<String> fragmentNamesNotAllowed = new ArrayList<>();
                // Names are built from the application package name so they can equal the fully
                // qualified class name the navigator reports.
                String packageName = getApplication().getPackageName() + ".view.";
                String fragmentPrefix = packageName + "fragment.";

                fragmentNamesNotAllowed.add(fragmentPrefix + "BossRequestListFragment");
                fragmentNamesNotAllowed.add(fragmentPrefix + "EmployeeListFragment");

                if (fragmentNamesNotAllowed.contains(navigator.getFragmentClassName()))
                    navigator.handleBackPress();
                else {
                    // Other content with no request type returns to a fresh menu, without the
                    // approval id or notification that AddMenuFragment passes.
                    MenuFragment menuFragment = MenuFragment.newInstance(this);
                    this.AddFragment(menuFragment, "MenuFragment");
                }
            }
        } else super.onBackPressed();
    }

    private void StartLoading() {
        AddLoaderFragment();

        slideUpLogo = new Runnable() {
            @Override
            public void run() { slideUpLogo = null; SlideUpLogo(); }
        };
        handler.postDelayed(slideUpLogo, 2500);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // This cancels a pending logo step but keeps the field set, so onRestart can post it
        // again.
        handler.removeCallbacks(slideUpLogo);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The full 2500 ms wait starts over, not just the time that was left.
        if (slideUpLogo != null)
            handler.postDelayed(slideUpLogo, 2500);
    }

    private void AddLoaderFragment() {
        LoaderFragment loaderFragment = LoaderFragment.newInstance(this);
        this.AddFragment(loaderFragment, "LoaderFragment");
    }

    private void SlideUpLogo() {
        // Login is added only when no session is stored; with a session, token validation is
        // started and no fragment is added here.
        if (!alreadyAuthenticated())
            this.AddLoginFragment();

        ViewGroup.LayoutParams params = this.layoutAppContent.getLayoutParams();
        // This constructor copies only width and height, so every margin ends up 0, not just the
        // top one.
        ViewGroup.MarginLayoutParams marginParams = new ViewGroup.MarginLayoutParams(params);
        marginParams.topMargin = 0;

        LinearLayout.LayoutParams finalParams = new LinearLayout.LayoutParams(marginParams);
        this.layoutAppContent.setLayoutParams(finalParams);
    }

    private boolean alreadyAuthenticated(){
        boolean authenticated = false;
        Realm realm = Realm.getDefaultInstance();

        RealmResults<SessionEntity> user = realm.where(SessionEntity.class).findAll();

        // Any stored session counts as logged in; only the first session's token is validated, and
        // true is returned once validation has been started.
        if(user.size() > 0){
            // the session open continue your work
            this.validateTokenState(user.get(0));
            authenticated = true;
        }else
            Log.d("SYNOVO", "Sorry bro. You have to login again...");

        // Closed only after validateTokenState has read the token, since managed Realm objects
        // can't be read once their instance is closed.
        realm.close();
        return authenticated;
    }

    private void validateTokenState(SessionEntity session) {
        TokenService tokenService = new TokenService();
        tokenService.setup(this, ILoginValidateApi.class);
        tokenService.validateToken(new UserLoginTokenAction(this, session.getToken()));
    }

    public void AddLoginFragment(){
        LoginFragment loginFragment = LoginFragment.newInstance(this);
        this.AddFragment(loginFragment, "LoginFragment");
    }

    public void AddMenuFragment() {
        MenuFragment menuFragment = MenuFragment.newInstance(this);
        // Passes the pending approval id and notification into the menu.
        menuFragment.setRequestForApproval(this.requestForApproval);
        menuFragment.setNotificationContent(this.notificationContent);
        this.AddFragment(menuFragment, "MenuFragment");
    }

    public void AddPermissionListFragment(MainActivity mainActivity) {
        String title = getString(R.string.menu_permissions);
        String namespace = RequestListFragment.class.getName();
        NavigatorFragment navigatorFragment = NavigatorFragment.newInstance(mainActivity, title, namespace);

        navigatorFragment.setMainActivity(mainActivity);
        // With a request type above 0, onBackPressed hands back presses to this navigator.
        navigatorFragment.setRequestTypeId(2); // Permiso
        navigatorFragment.getMainActivity().setFragmentTag("NavigatorFragment");
        mainActivity.AddFragment(navigatorFragment, "NavigatorFragment");
    }

    public static int getRequestForApproval() { return requestForApproval; }
}
