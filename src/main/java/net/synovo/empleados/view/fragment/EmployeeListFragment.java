/*
 * Shows a list of employees fetched from the server and opens child screens from it. Once the view
 * exists, onViewCreated finds the controls, builds the list service, attaches the click handlers
 * and starts the fetch. The callback stores the response in items and binds an adapter over that
 * same list. Tapping a row opens a profile for that entry, and the add button opens a creation
 * form; both are placed in the navigator's content container. Back presses go to the current child
 * screen if there is one, or else to the main menu.
 */
package net.synovo.empleados.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.List;

import net.synovo.empleados.R;
import net.synovo.empleados.api.IEmployeeList;
import net.synovo.empleados.api.action.EmployeeListAction;
import net.synovo.empleados.api.responses.EmployeeListResponse;
import net.synovo.empleados.data.adapters.EmployeeListAdapter;
import net.synovo.empleados.service.AppServiceCallback;
import net.synovo.empleados.service.EmployeeListService;
import net.synovo.empleados.service.TokenService;

public class EmployeeListFragment extends ApplicationFragment {

    private View fragmentView;
    private ListView lstEmployeeList;
    private FloatingActionButton btnAddEmployee;
    private EmployeeListService employeeListService;
    private List<EmployeeListResponse> items;
    private EmployeeListAdapter adapter;

    /**
     * Factory that links the new fragment to its hosting navigator and takes the main activity
     * from that navigator, so the navigator should already have one set.
     */
    public static EmployeeListFragment newInstance(NavigatorFragment fragment) {

        EmployeeListFragment employeeListFragment = new EmployeeListFragment();
        employeeListFragment.setNavigatorFragment(fragment);
        employeeListFragment.setMainActivity(fragment.getMainActivity());
        return employeeListFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Kept in the inherited fragmentManager field before any view work happens.
        fragmentManager = getFragmentManager();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_employee_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The order matters: the listeners need the views found by setupControls, and loadListData
        // uses the service built by setupService.
        setupControls(view);
        setupService();
        setupActions();

        loadListData();
    }

    private void setupControls(View fragmentView) {
        lstEmployeeList = fragmentView.findViewById(R.id.lst_employee_list);
        btnAddEmployee = fragmentView.findViewById(R.id.btn_add_employee);
        this.fragmentView = fragmentView;
    }


    private void setupService() {
        employeeListService = new EmployeeListService();
        employeeListService.setup(getMainActivity(), IEmployeeList.class);
    }

    private void setupActions() {
        lstEmployeeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter, View v, int position, long id) {
                // The position indexes items, the same list handed to the adapter, so the row
                // tapped and the record opened match. The ListView has no adapter, and so no rows,
                // until the callback has set both.
                EmployeeListResponse selectedItem = items.get(position);
                loadEmployeeProfile(selectedItem);
            }
        });

        btnAddEmployee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadNewEmployeeFragment();
            }
        });
    }

    private void loadNewEmployeeFragment() {
        // Finds the content container by id, records it on this fragment, and passes it to the new
        // form along with the navigator and main activity. The form is then added under its tag.
        LinearLayout navContent = fragmentView.findViewById(R.id.FragmentNavigatorContent);
        setNavigatorContent(navContent);

        NewEmployeeFragment newEmployeeFragment = NewEmployeeFragment.newInstance();
        newEmployeeFragment.setNavigatorFragment(getNavigatorFragment());
        newEmployeeFragment.setNavigatorContent(navContent);
        newEmployeeFragment.setMainActivity(getMainActivity());

        AddFragment(newEmployeeFragment, "NewEmployeeFragment");
    }

    /**
     * Uses the same wiring as the new-employee path, but the child is built from the tapped list
     * entry.
     */
    private void loadEmployeeProfile(EmployeeListResponse item) {
        LinearLayout navContent = fragmentView.findViewById(R.id.FragmentNavigatorContent);
        setNavigatorContent(navContent);
        EmployeeFragment employeeFragment = EmployeeFragment.newInstance(item);
        employeeFragment.setNavigatorFragment(getNavigatorFragment());
        employeeFragment.setNavigatorContent(navContent);
        employeeFragment.setMainActivity(getMainActivity());

        AddFragment(employeeFragment, "EmployeeFragment");
    }

    private void loadListData() {
        // The request carries the current session token from TokenService, so it depends on a
        // prior login.
        EmployeeListAction action = new EmployeeListAction(getMainActivity(), TokenService.getToken());
        AppServiceCallback<List<EmployeeListResponse>> callback = new AppServiceCallback<List<EmployeeListResponse>>() {
            @Override
            public void finish(List<EmployeeListResponse> response) {
                // The user may have left this screen before the answer came.
                if (!isVisible())
                    return;

                // items must be set together with the adapter so that later click positions
                // resolve against this response.
                items = response;
                adapter = new EmployeeListAdapter(getActivity().getApplicationContext(), response, lstEmployeeList);
                lstEmployeeList.setAdapter(adapter);
            }
        };
        employeeListService.get(action, callback);
    }


    @Override
    public void handleBackPress() {
        // With no child fragment open, back returns to the main menu; otherwise the child handles
        // it.
        ApplicationFragment fragment = getApplicationFragment();

        if(fragment == null) {
            getMainActivity().AddMenuFragment();
        } else {
            fragment.handleBackPress();
        }
    }
}
