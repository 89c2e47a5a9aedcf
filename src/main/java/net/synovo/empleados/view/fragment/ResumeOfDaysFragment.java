/*
 * Shows a days summary for one employee as three stacked sections: approved, awaiting and denied
 * requests. The target employee comes from the static selectedEmployeeId, which other screens can
 * set before newInstance, with the logged-in user as fallback; the static selectedEmployee also
 * decides where back goes. Once the service answers, each section is added as a
 * ResumeOfDaysItemFragment, which calls back into setListViewHeightBasedOnChildren to size its
 * list to all its rows. handleBackPress clears both statics, so the next summary defaults to the
 * logged-in user.
 */
package net.synovo.empleados.view.fragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.List;

import net.synovo.empleados.R;
import net.synovo.empleados.api.IResumeOfDays;
import net.synovo.empleados.api.action.ResumeOfDaysAction;
import net.synovo.empleados.api.responses.BaseResumeOfDaysResponse;
import net.synovo.empleados.api.responses.EmployeeListResponse;
import net.synovo.empleados.api.responses.ExtendedResumeOfDaysResponse;
import net.synovo.empleados.service.AppServiceCallback;
import net.synovo.empleados.service.ResumeOfDaysService;
import net.synovo.empleados.service.TokenService;
import net.synovo.empleados.service.UserService;
import net.synovo.empleados.view.activity.MainActivity;

public class ResumeOfDaysFragment extends ApplicationFragment {
    /**
     * Static, so shared by every instance; non-null only while the summary was opened for an
     * employee picked on another screen, and back then returns to that employee.
     */
    private static EmployeeListResponse selectedEmployee;
    /**
     * Static employee id read by newInstance; 0 or less means no selection.
     */
    private static int selectedEmployeeId;
    private ResumeOfDaysService resumeOfDaysService;
    private View fragmentView;
    /**
     * Employee whose summary is requested; the constructor defaults it to the logged-in user.
     */
    private int employeeId;

    public ResumeOfDaysFragment() {
        // The menu's navigator builds this through the constructor: the logged-in user's summary.
        employeeId = UserService.getId();
    }

    /*
    * Con este método se crea un fragmento para mostrar el resumen de los días
    * del empleado seleccionado o, si no hay ninguno, del empleado logeado.
    * */
    public static ResumeOfDaysFragment newInstance(NavigatorFragment fragment) {
        ResumeOfDaysFragment newFragment = new ResumeOfDaysFragment();
        newFragment.setNavigatorFragment(fragment);
        newFragment.setMainActivity(fragment.getMainActivity());

        // Example: with selectedEmployeeId 15 the summary is for employee 15; with 0 it is for
        // UserService.getId().
        if (selectedEmployeeId > 0) {
            newFragment.setEmployeeId(selectedEmployeeId);
        } else {
            newFragment.setEmployeeId(UserService.getId());
        }

        return newFragment;
    }

    public static int getSelectedEmployeeId() {
        return selectedEmployeeId;
    }

    public static void setSelectedEmployeeId(int employeeId) {
        selectedEmployeeId = employeeId;
    }

    public static EmployeeListResponse getSelectedEmployee() {
        return selectedEmployee;
    }

    public static void setSelectedEmployee(EmployeeListResponse employee) {
        selectedEmployee = employee;
    }


    public int getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_resume_of_days, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setupControls(view);
        setupService();
        loadListData();
    }

    private void setupControls(View view) {
        fragmentView = view;
    }

    private void setupService() {
        resumeOfDaysService = new ResumeOfDaysService();
        resumeOfDaysService.setup(getMainActivity(), IResumeOfDays.class);
    }

    private void loadListData() {
        MainActivity activity = getMainActivity();
        String employeeToken = TokenService.getToken();
        ResumeOfDaysAction action = new ResumeOfDaysAction(activity, employeeToken, getEmployeeId());

        AppServiceCallback<ExtendedResumeOfDaysResponse> callback = new AppServiceCallback<ExtendedResumeOfDaysResponse>() {
            @Override
            public void finish(ExtendedResumeOfDaysResponse data) {
                // The user may have left this screen before the answer came.
                if (!isVisible())
                    return;
                //Approved.
                String title = getMainActivity().getString(R.string.request_approved_items);
                // Only the approved section gets the computed summary row; the awaiting and denied
                // sections show their items as received.
                addContentItem(title, data.getApproved(), Summarize.YES);

                //Await.
                title = getMainActivity().getString(R.string.request_awaiting_items);
                addContentItem(title, data.getInProgress(), Summarize.NO);

                //Denied.
                title = getMainActivity().getString(R.string.request_denied_items);
                addContentItem(title, data.getDenied(), Summarize.NO);
            }
        };

        resumeOfDaysService.get(action, callback);
    }

    /**
     * Each call runs and commits its own transaction, so sections are added to
     * resume_of_days_container in call order, each tagged "fragment" plus its section title.
     */
    private void addContentItem(String sectionTitle, List<BaseResumeOfDaysResponse> items, boolean summarize) {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment listView = ResumeOfDaysItemFragment.newInstance(sectionTitle, items, summarize);
        ft.add(R.id.resume_of_days_container, listView, "fragment" + sectionTitle);
        ft.commit();
    }

    /**
     * Sizes a list to the full height of its rows, so the stacked sections show every row instead
     * of each list scrolling on its own. The item fragment calls it after setting its adapter;
     * without an adapter nothing changes.
     */
    public static void setListViewHeightBasedOnChildren(ResumeOfDaysItemFragment fragment) {
        ListView listView = fragment.getListView();
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }

        int totalHeight = 0;
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
        View listItem = null;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // The previous row view is passed back as the convert view, so the adapter may reuse
            // one view for every measurement.
            listItem = listAdapter.getView(i, listItem, listView);
            if (i == 0) {
                listItem.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            // Each row adds its measured height plus 30 pixels.
            totalHeight += listItem.getMeasuredHeight() + 30;
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // The divider count used equals the row count. Example: three rows measuring 40 each with
        // a divider of 2 give 3 × (40 + 30) + 2 × 3 = 216; zero rows give 0.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount()));
        listView.setLayoutParams(params);
        View myView = fragment.getView();
        // The same params object, now holding the new height, is also set on the fragment's root
        // view, so the section's container grows with the list.
        myView.setLayoutParams(params);
    }

    @Override
    public void handleBackPress() {
        ApplicationFragment handledBy = getApplicationFragment();
        EmployeeListResponse employee = getSelectedEmployee();

        // A selected employee takes priority, and back rebuilds that employee's screen in the
        // navigator. Otherwise a child fragment handles the back press, or the activity shows the
        // menu.
        if (employee != null) {
            EmployeeFragment employeeFragment = EmployeeFragment.newInstance(employee);
            employeeFragment.setNavigatorFragment(getNavigatorFragment());
            employeeFragment.setNavigatorContent(getNavigatorContent());
            employeeFragment.setMainActivity(getMainActivity());

            NavigatorFragment navigatorFragment = (NavigatorFragment) getNavigatorFragment();
            navigatorFragment.AddFragmentToNavigator(employeeFragment, "EmployeeFragment");
        } else if (handledBy == null) {
            MainActivity activity = getMainActivity();
            activity.AddMenuFragment();
        } else {
            handledBy.handleBackPress();
        }

        // Cleared on every back press, whichever branch ran, so a later summary opened from the
        // menu is for the logged-in user.
        selectedEmployeeId = 0;
        selectedEmployee = null;
    }

    /**
     * Names the boolean passed to ResumeOfDaysItemFragment.newInstance, so the three calls read as
     * YES or NO.
     */
    private static class Summarize {
        static final boolean YES = true;
        static final boolean NO = false;
    }
}
