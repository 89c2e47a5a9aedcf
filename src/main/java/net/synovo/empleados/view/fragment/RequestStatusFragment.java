/*
 * Shows a list of request status entries fetched with the logged-in employee's token.
 * onViewCreated finds the list view, builds the service and then starts the load. The callback
 * wraps the returned Realm results in an adapter and sets it on the list, unless the fragment is
 * no longer visible.
 */
package net.synovo.empleados.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import io.realm.RealmResults;

import net.synovo.empleados.R;
import net.synovo.empleados.api.IRequestStatus;
import net.synovo.empleados.api.action.RequestStatusAction;
import net.synovo.empleados.data.adapters.RequestStatusListAdapter;
import net.synovo.empleados.data.entities.RequestStatusEntity;
import net.synovo.empleados.service.AppServiceCallback;
import net.synovo.empleados.service.RequestStatusService;
import net.synovo.empleados.service.TokenService;
import net.synovo.empleados.view.activity.MainActivity;

public class RequestStatusFragment extends ApplicationFragment {
    private RequestStatusService statusService;
    private RequestStatusListAdapter adapter;
    private ListView lstRequestStatus;

    public RequestStatusFragment() {
    }

    /**
     * Unlike the request list, nothing is put into the arguments; the fragment only takes the
     * navigator and its activity.
     */
    public static RequestStatusFragment newInstance(NavigatorFragment fragment) {
        RequestStatusFragment newFragment = new RequestStatusFragment();
        newFragment.setNavigatorFragment(fragment);
        newFragment.setMainActivity(fragment.getMainActivity());
        return newFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_request_status, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setupControls(view);
        // setupActions builds and configures the service, so it must run before loadListData,
        // which calls statusService.get.
        setupActions();
        loadListData();
    }

    private void setupControls(View view) {
        lstRequestStatus = view.findViewById(R.id.lst_request_status);
    }

    private void setupActions() {
        statusService = new RequestStatusService();
        statusService.setup(getMainActivity(), IRequestStatus.class);
    }

    private void loadListData() {
        MainActivity activity = getMainActivity();
        String employeeToken = TokenService.getToken();
        // The action carries only the activity and the token; no employee id or request type is
        // sent.
        RequestStatusAction action = new RequestStatusAction(activity, employeeToken);

        AppServiceCallback<RealmResults<RequestStatusEntity>> callback = new AppServiceCallback<RealmResults<RequestStatusEntity>>() {
            @Override
            public void finish(RealmResults<RequestStatusEntity> data) {
                // The user may have left this screen before the answer came.
                if (!isVisible())
                    return;
                // The Realm results object itself is handed to the adapter, and each answer builds
                // a new adapter.
                adapter = new RequestStatusListAdapter(getActivity().getApplicationContext(), data);
                lstRequestStatus.setAdapter(adapter);
            }
        };

        statusService.get(action, callback);
    }
}
