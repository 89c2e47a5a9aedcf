/*
 * Shows the employee's requests of one type and opens the screens that create or view them.
 * newInstance stores the navigator's request type in the arguments and hands over the navigator
 * and activity. onCreate reads the type back, and onViewCreated binds the views, builds the
 * service, wires the clicks and starts the load, in that order. The list rows and the items field
 * are filled only when the service callback arrives. The add button and a row click both replace
 * the navigator content with a child fragment through AddFragment.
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

import java.util.List;

import net.synovo.empleados.R;
import net.synovo.empleados.api.IRequestList;
import net.synovo.empleados.api.action.RequestListAction;
import net.synovo.empleados.api.responses.RequestListResponse;
import net.synovo.empleados.data.adapters.RequestListAdapter;
import net.synovo.empleados.service.AppServiceCallback;
import net.synovo.empleados.service.RequestListService;
import net.synovo.empleados.service.TokenService;
import net.synovo.empleados.view.activity.MainActivity;

public class RequestListFragment extends ApplicationFragment {
    /**
     * Bundle key under which newInstance stores the request type for onCreate to read.
     */
    private static final String ARG_REQUEST_TYPE = "requestType";
    private RequestListService requestListService;
    private RequestListAdapter adapter;
    private FloatingActionButton btnNewRequest;
    private View fragmentView;
    private ListView lstRequestList;
    /**
     * Data behind the list rows; it stays null until the first load answer arrives, and row clicks
     * index into it by position.
     */
    private List<RequestListResponse> items;
    /**
     * Request type id; set from the arguments in onCreate and set again from the navigator
     * fragment in loadListData, so the navigator's current value wins.
     */
    private int mRequestType;

    public RequestListFragment() {
    }

    public static RequestListFragment newInstance(NavigatorFragment fragment) {
        RequestListFragment newFragment = new RequestListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_REQUEST_TYPE, fragment.getRequestTypeId());
        newFragment.setArguments(args);
        newFragment.setNavigatorFragment(fragment);
        newFragment.setMainActivity(fragment.getMainActivity());
        return newFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_request_list, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the inherited fragmentManager field at creation, before the view or any child
        // fragment exists.
        fragmentManager = getFragmentManager();

        // Without arguments, for example when built through the empty constructor, the type stays
        // 0 until loadListData reads it from the navigator.
        if (getArguments() != null) {
            mRequestType = getArguments().getInt(ARG_REQUEST_TYPE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The order matters: setupActions needs the views found by setupControls, and loadListData
        // needs both the list view and the service built by setupService.
        setupControls(view);
        setupService();
        setupActions();
        loadListData();
    }

    private void setupControls(View view) {
        lstRequestList = view.findViewById(R.id.lst_request_list);
        btnNewRequest = view.findViewById(R.id.btn_add_request);
        fragmentView = view;
    }

    private void setupService() {
        requestListService = new RequestListService();
        requestListService.setup(getMainActivity(), IRequestList.class);
    }

    private void setupActions() {
        btnNewRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request type 2 starts with the permission type selector.
                if (mRequestType == 2) {
                    loadPermissionTypeSelector();
                } else {
                    loadRequestFragment(null);
                }
            }
        });
        lstRequestList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicks can only come from rows the adapter shows, so position is a valid index
                // into items; the clicked response is passed on to the request screen.
                loadRequestFragment(items.get(position));
            }
        });
    }

    private void loadPermissionTypeSelector() {
        // The navigator content area is looked up in this fragment's own view and stored on both
        // this fragment and the selector, so the next screen replaces the same area.
        LinearLayout navigatorContent = fragmentView.findViewById(R.id.FragmentNavigatorContent);
        String fragmentTitle = getString(R.string.permission_type_selector_title);

        setNavigatorContent(navigatorContent);
        // The selector gets the same navigator, content area and activity as this fragment, and
        // the navigator title is switched to the selector's title before it is added under its
        // tag.
        PermissionTypeSelectorFragment selectorFragment = PermissionTypeSelectorFragment.newInstance((NavigatorFragment) this.getNavigatorFragment());
        selectorFragment.setNavigatorFragment(this.getNavigatorFragment());
        selectorFragment.setNavigatorContent(navigatorContent);
        selectorFragment.setMainActivity(this.getMainActivity());

        ((NavigatorFragment) getNavigatorFragment()).updateTitle(fragmentTitle);
        AddFragment(selectorFragment, "PermissionTypeSelectorFragment");
    }

    /**
     * Opens the request screen for mRequestType; requestObject is null when called from the add
     * button and is the clicked row's response when called from the list.
     */
    private void loadRequestFragment(RequestListResponse requestObject) {
        LinearLayout navigatorContent = fragmentView.findViewById(R.id.FragmentNavigatorContent);
        setNavigatorContent(navigatorContent);
        RequestFragment requestFragment = RequestFragment.newInstance(mRequestType, null, null);
        requestFragment.setNavigatorFragment(this.getNavigatorFragment());
        requestFragment.setNavigatorContent(navigatorContent);
        requestFragment.setRequestObject(requestObject);
        requestFragment.setMainActivity(this.getMainActivity());
        AddFragment(requestFragment, "RequestFragment");
    }

    private void loadListData() {
        MainActivity activity = getMainActivity();
        String employeeToken = TokenService.getToken();
        // Re-reads the type from the navigator so the query uses its current type even if the
        // arguments were missing.
        mRequestType = ((NavigatorFragment) getNavigatorFragment()).getRequestTypeId();
        RequestListAction action = new RequestListAction(activity, employeeToken, mRequestType);

        AppServiceCallback<List<RequestListResponse>> callback = new AppServiceCallback<List<RequestListResponse>>() {
            @Override
            public void finish(List<RequestListResponse> data) {
                // The user may have left this screen before the answer came.
                if (!isVisible())
                    return;
                items = data;
                // Each answer replaces both the items field and the adapter, so a row position
                // always matches the list just shown.
                adapter = new RequestListAdapter(getActivity().getApplicationContext(), items, lstRequestList);
                lstRequestList.setAdapter(adapter);
            }
        };

        requestListService.get(action, callback);
    }

    @Override
    public void handleBackPress() {
        // A child fragment that has taken over handles the back press itself; with none, the
        // activity returns to the menu.
        ApplicationFragment handledBy = getApplicationFragment();

        if (handledBy == null) {
            MainActivity activity = getMainActivity();
            activity.AddMenuFragment();
        } else {
            handledBy.handleBackPress();
        }
    }
}
