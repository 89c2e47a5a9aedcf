/*
 * Builds the main menu grid, whose entries depend on whether the user is a department boss. For a
 * boss, newInstance starts a fetch of pending requests, and the entries are built only when the
 * answer arrives, with a badge on the approvals entry. For other users the entries are built at
 * once. Tapping an entry opens it inside a NavigatorFragment, except for logout, which ends the
 * session. onViewCreated also writes a greeting that uses the user's first name and gender.
 */
package net.synovo.empleados.view.fragment;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import java.util.List;

import net.synovo.empleados.ApplicationClass;
import net.synovo.empleados.R;
import net.synovo.empleados.api.IBossRequestList;
import net.synovo.empleados.api.ILoginApi;
import net.synovo.empleados.api.action.BossRequestListAction;
import net.synovo.empleados.api.responses.RequestListResponse;
import net.synovo.empleados.data.adapters.GridViewMenu;
import net.synovo.empleados.data.adapters.GridViewMenuItem;
import net.synovo.empleados.data.entities.NotificationEntity;
import net.synovo.empleados.service.AppServiceCallback;
import net.synovo.empleados.service.BossRequestListService;
import net.synovo.empleados.service.TokenService;
import net.synovo.empleados.service.UserService;
import net.synovo.empleados.view.activity.MainActivity;

public class MenuFragment extends Fragment {

    /**
     * Starts at zero, so no approvals screen opens on binding unless a caller sets a positive
     * count.
     */
    public MenuFragment() {
        requestForApproval = 0;
    }

    private TextView tvFormTitle;
    private GridView menuGridView;
    private GridViewMenu gridViewMenu;
    /**
     * The order of this array matters, because setupMenuActions opens entries by fixed index.
     */
    private GridViewMenuItem[] items;
    private BossRequestListService requestListService;
    private List<RequestListResponse> requestItems;

    private GridViewMenuItem menuItemApprovals;
    private GridViewMenuItem menuItemEmployees;
    private GridViewMenuItem menuItemLeaves;
    private GridViewMenuItem menuItemPermissions;
    private GridViewMenuItem menuItemDisabilities;
    private GridViewMenuItem menuItemExtraDay;
    private GridViewMenuItem menuItemAlerts;
    private GridViewMenuItem menuItemProfile;
    private GridViewMenuItem menuItemResume;
    private GridViewMenuItem menuItemLogout;

    /**
     * When this is non-null at binding time, the menu opens the alerts entry straight away.
     */
    private NotificationEntity notificationContent;
    /**
     * Any value above zero makes setupMenuActions open the first entry.
     */
    private int requestForApproval;
    private MainActivity mainActivity;

    public int getRequestForApproval() {
        return requestForApproval;
    }

    public void setRequestForApproval(int requestForApproval) {
        this.requestForApproval = requestForApproval;
    }

    public NotificationEntity getNotificationContent() {
        return notificationContent;
    }

    public void setNotificationContent(NotificationEntity notificationContent) {
        this.notificationContent = notificationContent;
    }

    /**
     * Both branches run before the fragment is attached. initializeOptions calls getString on the
     * stored main activity, so setMainActivity has to come first.
     */
    public static MenuFragment newInstance(MainActivity mainActivity) {
        MenuFragment fragment = new MenuFragment();
        fragment.setMainActivity(mainActivity);

        // A boss's entries wait for the request count from the server; every other user gets the
        // menu built right away.
        if(UserService.isBossDepartment()) {
            fragment.setupService();
            fragment.loadListData();
        } else {
            fragment.initializeOptions();
            fragment.setupSessionMenu();
        }

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_menu, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.menuGridView = getView().findViewById(R.id.gvMenuContainer);
        this.tvFormTitle = getView().findViewById(R.id.tvFormTitle);
        setupMenuActions();

        String welcome = getString(R.string.app_welcome);
        String username = UserService.getUsername();
        // Keeps only the text before the first space, so "Ana Lopez" gives "Ana". With no space
        // (-1) or a leading space (0), the whole name is kept.
        int i = username.indexOf(" ");

        if (i > 0) {
            username = username.substring(0, i);
        }

        // Any gender value other than the female constant keeps the default greeting.
        if (UserService.getGenre() == ApplicationClass.EMPLOYEE_GENRE_FEMALE) {
            welcome = getString(R.string.app_welcome_woman);
        }

        tvFormTitle.setText(welcome + " " + username);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public MainActivity getMainActivity() {
        return mainActivity;
    }

    public void setMainActivity(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    private void logout() {

        MainActivity mainActivity = getMainActivity();
        // A new UserService, set up against the login API, performs the logout through the main
        // activity.
        UserService service = new UserService();
        service.setup(mainActivity, ILoginApi.class);
        service.logout();

    }

    private void loadFragment(GridViewMenuItem item) {
        // Each entry opens in a NavigatorFragment given its title and fragment class name. Entries
        // that set no requestTypeId, such as alerts, pass the int default of 0.
        NavigatorFragment fragment = NavigatorFragment.newInstance(getMainActivity(), item.title, item.fragmentClassName);
        fragment.setMainActivity(getMainActivity());
        fragment.setRequestTypeId(item.requestTypeId);
        // The activity's fragment tag is set before AddFragment, using the same
        // "NavigatorFragment" name as the add.
        fragment.getMainActivity().setFragmentTag("NavigatorFragment");
        getMainActivity().AddFragment(fragment, "NavigatorFragment");
    }

    /**
     * Does nothing until both items and the view have been built. For a boss the request list
     * callback and onViewCreated both call it, whichever comes first, so a pending approval or
     * notification opens only once items exists.
     */
    private void setupMenuActions() {
        if(items == null || getView() == null) {
            return;
        }

        // The adapter gets the current items array, and the click handler below indexes into that
        // same array, so the positions line up.
        gridViewMenu = new GridViewMenu(getActivity(), items);
        menuGridView.setAdapter(gridViewMenu);

        menuGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GridViewMenuItem item = items[position];
                // The logout entry is recognised by its title because it has no fragmentClassName.
                // The comparison uses the same localized string that initializeOptions sets as its
                // title.
                String logoutItemTitle = getString(R.string.menu_logout);
                if(item.title.equals(logoutItemTitle)) {
                    logout();
                } else {
                    loadFragment(item);
                }
            }
        });

        //Notification Manager
        if(requestForApproval > 0) {
            // items[0] is the approvals entry in the boss layout and the leaves entry in the other
            // layout.
            loadFragment(items[0]);
        }

        if(notificationContent != null) {
            // Both indexes point at the alerts entry: index 6 of the ten-entry boss layout and
            // index 4 of the eight-entry layout.
            if(UserService.isBossDepartment()) {
                loadFragment(items[6]);
            } else {
                loadFragment(items[4]);
            }
        }
    }

    private void setupService() {
        requestListService = new BossRequestListService();
        requestListService.setup(getMainActivity(), IBossRequestList.class);
    }

    private void loadListData() {
        // The request is built with the session token and the main activity set in newInstance.
        BossRequestListAction action = new BossRequestListAction(getMainActivity(), TokenService.getToken(), 0);
        AppServiceCallback<List<RequestListResponse>> callback = new AppServiceCallback<List<RequestListResponse>>() {
            @Override
            public void finish(List<RequestListResponse> response) {

                // The entries are rebuilt on every response, so the badge below is set on fresh
                // objects.
                initializeOptions();

                requestItems = response;

                // For example, three pending requests give showBadge true and badgeValue "3". An
                // empty list leaves the approvals entry without a badge.
                int requestCount = response.size();
                if(requestCount > 0) {
                    if(menuItemApprovals != null) {
                        menuItemApprovals.showBadge = true;
                        menuItemApprovals.badgeValue = "" + requestCount;
                    }
                }

                // items is rebuilt after the badge is set so the array holds the badged entry. The
                // grid is then bound if the view is ready.
                setupSessionMenu();
                setupMenuActions();
            }
        };
        requestListService.get(action, callback);
    }

    /**
     * Creates every entry fresh and fills in its icon, title and target. Only the approvals and
     * employees entries take their visible flag from isBossDepartment.
     */
    private void initializeOptions() {
        menuItemApprovals = new GridViewMenuItem();
        menuItemEmployees = new GridViewMenuItem();
        menuItemLeaves = new GridViewMenuItem();
        menuItemPermissions = new GridViewMenuItem();
        menuItemDisabilities = new GridViewMenuItem();
        menuItemExtraDay = new GridViewMenuItem();
        menuItemAlerts = new GridViewMenuItem();
        menuItemProfile = new GridViewMenuItem();
        menuItemResume = new GridViewMenuItem();
        menuItemLogout = new GridViewMenuItem();

        // The id field holds the icon resource shown for the entry.
        menuItemApprovals.id = R.mipmap.icon_solicitudes;
        menuItemApprovals.title = getMainActivity().getString(R.string.menu_approvals);
        menuItemApprovals.fragmentClassName = BossRequestListFragment.class.getName();
        menuItemApprovals.visible = UserService.isBossDepartment();

        menuItemEmployees.id = R.mipmap.icon_empleados;
        menuItemEmployees.title = getMainActivity().getString(R.string.menu_employees);
        menuItemEmployees.fragmentClassName = EmployeeListFragment.class.getName();
        menuItemEmployees.visible = UserService.isBossDepartment();

        menuItemLeaves.id = R.mipmap.icon_vacaciones;
        menuItemLeaves.title = getMainActivity().getString(R.string.menu_leaves);
        menuItemLeaves.fragmentClassName = RequestListFragment.class.getName();
        menuItemLeaves.requestTypeId = 1;//Vacations

        menuItemPermissions.id = R.mipmap.icon_permisos;
        menuItemPermissions.title = getMainActivity().getString(R.string.menu_permissions);
        menuItemPermissions.fragmentClassName = RequestListFragment.class.getName();
        menuItemPermissions.requestTypeId = 2;//Permission

        menuItemDisabilities.id = R.mipmap.icon_incapacidad;
        menuItemDisabilities.title = getMainActivity().getString(R.string.menu_disabilities);
        menuItemDisabilities.fragmentClassName = RequestListFragment.class.getName();
        menuItemDisabilities.requestTypeId = 3;//Disability

        menuItemExtraDay.id = R.mipmap.icon_calendario;
        menuItemExtraDay.title = getMainActivity().getString(R.string.menu_extra_day);
        menuItemExtraDay.fragmentClassName = RequestListFragment.class.getName();
        menuItemExtraDay.requestTypeId = 4;//DayOff

        menuItemAlerts.id = R.mipmap.icon_alerta;
        menuItemAlerts.title = getMainActivity().getString(R.string.menu_notificacions);
        menuItemAlerts.fragmentClassName = NotificationListFragment.class.getName();

        menuItemProfile.id = R.mipmap.icon_perfil;
        menuItemProfile.title = getMainActivity().getString(R.string.menu_account);
        menuItemProfile.fragmentClassName = UserAccountFragment.class.getName();

        menuItemResume.id = R.mipmap.icon_resumen;
        menuItemResume.title = getMainActivity().getString(R.string.menu_resume);
        menuItemResume.fragmentClassName = ResumeOfDaysFragment.class.getName();

        // Logout gets no fragmentClassName; clicks on it are routed by its title instead.
        menuItemLogout.id = R.mipmap.icon_salir;
        menuItemLogout.title = getMainActivity().getString(R.string.menu_logout);
    }

    private void setupSessionMenu() {
        // The boss layout has ten entries, starting with approvals and employees; the other layout
        // has eight. setupMenuActions relies on these positions, so reordering them changes which
        // screens open for approvals and notifications.
        if (UserService.isBossDepartment()) {
            items = new GridViewMenuItem[] { menuItemApprovals,
                                             menuItemEmployees,
                                             menuItemLeaves,
                                             menuItemPermissions,
                                             menuItemDisabilities,
                                             menuItemExtraDay,
                                             menuItemAlerts,
                                             menuItemResume,
                                             menuItemProfile,
                                             menuItemLogout};
        } else {
            items = new GridViewMenuItem[] { menuItemLeaves,
                                             menuItemPermissions,
                                             menuItemDisabilities,
                                             menuItemExtraDay,
                                             menuItemAlerts,
                                             menuItemResume,
                                             menuItemProfile,
                                             menuItemLogout};
        }
    }

}
