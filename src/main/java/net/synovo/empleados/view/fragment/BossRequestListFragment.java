/*
 * Shows a manager the requests of the navigator's request type, fetched through
 * BossRequestListService with the current token. The result fills a ListView through
 * BossRequestListAdapter. Tapping a row, or a pending approval id on MainActivity, opens a
 * RequestFragment in admin mode inside this fragment's own FragmentNavigatorContent layout. Back
 * goes to the last opened request, or to the menu if none was opened. The navigator fragment must
 * be set before onViewCreated, since the request type and activity come from it.
 */
package net.synovo.empleados.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.List;

import net.synovo.empleados.R;
import net.synovo.empleados.api.IBossRequestList;
import net.synovo.empleados.api.action.BossRequestListAction;
import net.synovo.empleados.api.responses.RequestListResponse;
import net.synovo.empleados.data.adapters.BossRequestListAdapter;
import net.synovo.empleados.service.AppServiceCallback;
import net.synovo.empleados.service.BossRequestListService;
import net.synovo.empleados.service.TokenService;
import net.synovo.empleados.view.activity.MainActivity;

public class BossRequestListFragment extends ApplicationFragment {
    private static final String ARG_REQUEST_TYPE = "requestType";
    private int mRequestType;
    private ListView lstRequestList;
    private BossRequestListAdapter adapter;
    private View fragmentView;
    private List<RequestListResponse> items;
    private BossRequestListService requestListService;

    public static BossRequestListFragment newInstance(NavigatorFragment navigatorFragment) {
        BossRequestListFragment fragment = new BossRequestListFragment();
        Bundle args = new Bundle();

        // The request type is copied into the arguments, but loadListData reads it again from the
        // navigator.
        args.putInt(BossRequestListFragment.ARG_REQUEST_TYPE, navigatorFragment.getRequestTypeId());

        fragment.setArguments(args);
        fragment.setNavigatorFragment(navigatorFragment);
        fragment.setMainActivity(navigatorFragment.getMainActivity());

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.boss_request_list_fragment,
            container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AddFragment places opened requests through this manager, the one that holds this
        // fragment.
        this.fragmentManager = getFragmentManager();
        if (getArguments() != null)
            mRequestType = getArguments().getInt(ARG_REQUEST_TYPE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Order matters: the service must exist before loadListData, and the list view must be
        // found before setupActions attaches its listener.
        this.setupControls(view);
        this.setupService();
        this.setupActions();
        this.loadListData();
    }

    private void setupControls(View view) {
        this.lstRequestList = view.findViewById(R.id.lst_request_list);
        this.fragmentView = view;
    }

    private void setupService() {
        this.requestListService = new BossRequestListService();
        this.requestListService.setup(
            this.getMainActivity(),
            IBossRequestList.class);
    }

    private void setupActions(){
        lstRequestList.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // items is set in the same callback that builds the adapter from that result, so
                // position indexes the list being shown.
                loadRequestFragment(items.get(position));
            }
        });
    }

    private void loadRequestFragment(RequestListResponse item) {
        // The content area is found in this fragment's own view and stored, because AddFragment
        // places the request there.
        LinearLayout navigatorContent =
            fragmentView.findViewById(R.id.FragmentNavigatorContent);

        this.setNavigatorContent(navigatorContent);

        // Built empty; the row, the host navigator and the activity are attached afterwards.
        RequestFragment requestFragment = RequestFragment.newInstance(0, null, null);
        requestFragment.setNavigatorFragment(this.getNavigatorFragment());
        requestFragment.setNavigatorContent(navigatorContent);
        requestFragment.setRequestObject(item);
        requestFragment.setMainActivity(this.getMainActivity());
        requestFragment.setFromAdminMode(true);

        // AddFragment also records the request as applicationFragment, which handleBackPress then
        // forwards to.
        this.AddFragment(requestFragment, "RequestFragment");
    }

    private void loadListData() {
        MainActivity mainActivity = this.getMainActivity();
        String token = TokenService.getToken();

        NavigatorFragment navigatorFragment =
            (NavigatorFragment)this.getNavigatorFragment();
        // The navigator's current value replaces the one read from the arguments in onCreate.
        mRequestType = navigatorFragment.getRequestTypeId();

        BossRequestListAction action = new BossRequestListAction(
            mainActivity, token, mRequestType);

        AppServiceCallback<List<RequestListResponse>> callback =
            new AppServiceCallback<List<RequestListResponse>>() {

            @Override
            public void finish(List<RequestListResponse> result) {
                // The user may have left this screen before the answer came.
                if (!isVisible())
                    return;
                // Stored first, because validateIfRequireApproval searches this list.
                items = result;
                // A pending request can therefore open before the adapter is attached.
                validateIfRequireApproval();

                adapter = new BossRequestListAdapter(
                    getActivity().getApplicationContext(), result, lstRequestList);
                lstRequestList.setAdapter(adapter);
            }

        };
        requestListService.get(action, callback);
    }

    private void validateIfRequireApproval(){
        int requestId = MainActivity.getRequestForApproval();
        // Reset before searching, so a pending id triggers at most one attempt, even when no row
        // matches.
        MainActivity.requestForApproval = 0;

        // Opens the first request that matches the one pending approval
        if (requestId > 0)
            for(RequestListResponse requestObject : items)
                if (requestId == requestObject.getRequestId()) {
                    this.loadRequestFragment(requestObject);
                    // Returning ends the loop, so only one request fragment is added.
                    return;
                }
    }

    @Override
    public void handleBackPress() {
        ApplicationFragment currentFragment =
            this.getApplicationFragment();

        // Before any request has been opened, back returns to the menu with the pending approval
        // and notification values; after that, the last opened request handles it.
        if (currentFragment == null)
            this.getMainActivity().AddMenuFragment();
        else
            currentFragment.handleBackPress();
    }
}
