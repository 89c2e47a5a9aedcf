/*
 * Shows the stored notifications in a list and opens a detail screen for one of them, or a detail
 * screen with no notification set when the create button is pressed. Once the view exists,
 * onViewCreated wires the widgets, builds the service, attaches click handlers, asks the service
 * for the entries and then opens any entry that MainActivity.notificationContent points to. The
 * RealmResults handed to the service callback become both the adapter's data and the lookup for
 * clicks by position, so items and adapter change together. Both ways into a detail screen go
 * through loadNotificationFragment, which hosts the new fragment in the navigator content layout.
 */
package net.synovo.empleados.view.fragment;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import io.realm.RealmResults;

import net.synovo.empleados.R;
import net.synovo.empleados.api.action.NotificationListAction;
import net.synovo.empleados.data.adapters.NotificationListAdapter;
import net.synovo.empleados.data.entities.NotificationEntity;
import net.synovo.empleados.service.AppServiceCallback;
import net.synovo.empleados.service.NotificationService;
import net.synovo.empleados.service.UserService;
import net.synovo.empleados.view.activity.MainActivity;

public class NotificationListFragment extends ApplicationFragment {

    private View fragmentView;
    private ListView lstNotificationList;
    private FloatingActionButton btnNewNotification;
    private RealmResults<NotificationEntity> items;
    private NotificationService notificationListService;
    private NotificationListAdapter adapter;

    public NotificationListFragment() {}
    /**
     * Factory that ties a new instance to its navigator and to that navigator's activity; use it
     * instead of the bare constructor so both references exist before the view is built.
     */
    public static NotificationListFragment newInstance(NavigatorFragment navigator) {
        NotificationListFragment fragment = new NotificationListFragment();
        fragment.setNavigatorFragment(navigator);
        fragment.setMainActivity(navigator.getMainActivity());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stores the fragment manager in the inherited field before any view callback runs.
        this.fragmentManager = getFragmentManager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notification_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The order matters: setupActions needs the controls found by setupControls, loadListData
        // needs the service built by setupService, and the pending-notification lookup reads the
        // items the list load sets.
        setupControls(view);
        setupService();
        setupActions();
        loadListData();
        showNotificationIfRequired();
    }

    @Override
    public void handleBackPress() {

        // If getApplicationFragment returns a fragment, the back press is passed on to it; only
        // with null does the activity add its menu fragment.
        ApplicationFragment delegate = getApplicationFragment();
        if (delegate == null) {
            this.getMainActivity().AddMenuFragment();
        } else {
            delegate.handleBackPress();
        }

    }

    private void setupControls(View v) {
        this.fragmentView = v;

        this.lstNotificationList = this.fragmentView.findViewById(R.id.lst_notification_list);
        this.btnNewNotification = this.fragmentView.findViewById(R.id.btn_create_notification);

        // The create button is made visible only for users UserService reports as department
        // bosses; for others it keeps the visibility set in the layout.
        if (UserService.isBossDepartment()) {
            btnNewNotification.setVisibility(View.VISIBLE);
        }

    }

    private void setupService() {
        this.notificationListService = new NotificationService();
    }

    private void setupActions() {
        btnNewNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing null leaves the detail screen without a notification, which is what sets
                // the create button apart from a tap on a row.
                loadNotificationFragment(null);
            }
        });

        lstNotificationList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes items directly, so the adapter must show rows in the same order
                // as the RealmResults stored in loadListData.
                loadNotificationFragment(items.get(position));
            }
        });
    }

    private void loadNotificationFragment(NotificationEntity notificationEntity) {

        // The container is looked up inside this fragment's own view and recorded as this
        // fragment's navigator content before it is handed to the child.
        LinearLayout targetLayout = this.fragmentView.findViewById(R.id.FragmentNavigatorContent);
        this.setNavigatorContent(targetLayout);

        NotificationFragment notificationFragment = NotificationFragment.newInstance();
        notificationFragment.setNavigatorFragment(this.getNavigatorFragment());
        notificationFragment.setNavigatorContent(targetLayout);
        notificationFragment.setMainActivity(this.getMainActivity());
        notificationFragment.setNotification(notificationEntity);

        this.AddFragment(notificationFragment, "NotificationFragment");
    }

    private void loadListData()
    {
        MainActivity mainActivity = getMainActivity();

        NotificationListAction action = new NotificationListAction(mainActivity);

        AppServiceCallback<RealmResults<NotificationEntity>> callback = new AppServiceCallback<RealmResults<NotificationEntity>>() {
            @Override
            public void finish(RealmResults<NotificationEntity> response) {
                // items and a fresh adapter are replaced together on each callback, so click
                // positions keep matching the rows on screen.
                items = response;

                adapter = new NotificationListAdapter(
                        getActivity().getApplicationContext(),
                        items,
                        lstNotificationList
                );

                lstNotificationList.setAdapter(adapter);
            }
        };

        this.notificationListService.get(action, callback);
    }

    private void showNotificationIfRequired() {

        // The static field is read and cleared at once, so a pending notification is opened at
        // most once even if this fragment is created again.
        NotificationEntity notification = MainActivity.notificationContent;
        MainActivity.notificationContent = null;

        if(notification == null) {
            return;
        }

        // Matches by id against the loaded items so the detail screen gets the entity from items
        // rather than the static copy; if no id matches, nothing is opened.
        for (NotificationEntity item: items) {
            if(notification.getId() == item.getId()) {
                loadNotificationFragment(item);
                break;
            }
        }

    }

}
