/*
 * Fills text fields with one employee's details and offers two buttons. One opens that employee's
 * resume of days inside the navigator. The other cancels the job contract through a UI action and
 * its service, then shows a toast and goes back. The employee must be given through newInstance or
 * setEmployee before the view is created, since loadData reads it without a check. Back always
 * returns the navigator to a new employee list.
 */
package net.synovo.empleados.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import net.synovo.empleados.R;
import net.synovo.empleados.api.IManagementCancelJobContract;
import net.synovo.empleados.api.responses.EmployeeListResponse;
import net.synovo.empleados.api.responses.ManagementCancelJobContractResponse;
import net.synovo.empleados.service.AppServiceCallback;
import net.synovo.empleados.api.responses.types.JSONDate;
import net.synovo.empleados.utilities.Noty;
import net.synovo.empleados.view.fragment.actions.management.ManagementCancelJobContractUIAction;

public class EmployeeFragment extends ApplicationFragment {

    // Properties
    private Button btnResumeOfDays;
    private Button btnCancelContract;

    private String jobEndDate;

    /**
     * Kept only in this field; the arguments bundle stays empty.
     */
    private EmployeeListResponse employee;

    private EditText edtEmployeeName;
    private EditText edtEmployeeDepartment;
    private EditText edtEmployeePosition;
    private EditText edtEmployeeType;
    private EditText edtEmployeeJobStartDate;
    private EditText edtEmployeeSex;

    // Methods
    public EmployeeListResponse getEmployee() { return employee; }
    public String getJobEndDate() { return this.jobEndDate; }
    public void setEmployee(EmployeeListResponse employee) { this.employee = employee; }

    public static EmployeeFragment newInstance(EmployeeListResponse employee){
        EmployeeFragment employeeFragment = new EmployeeFragment();

        Bundle args = new Bundle();
        employeeFragment.setArguments(args);
        employeeFragment.setEmployee(employee);

        return employeeFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_employee, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.setupControls(view);
        // loadData must follow setupControls, since it writes into the fields found there.
        this.loadData();
        this.setupActions();
    }

    private void setupControls(View view) {
        this.edtEmployeeName = view.findViewById(R.id.edtEmployeeName);
        this.edtEmployeeDepartment = view.findViewById(R.id.edtEmployeeDepartment);
        this.edtEmployeePosition = view.findViewById(R.id.edtEmployeePosition);
        this.edtEmployeeType = view.findViewById(R.id.edtEmployeeType);
        this.edtEmployeeJobStartDate = view.findViewById(R.id.edtEmployeeJobStartDate);
        this.edtEmployeeSex = view.findViewById(R.id.edtEmployeeSex);
        this.btnResumeOfDays = view.findViewById(R.id.btn_resume_of_days);
        this.btnCancelContract = view.findViewById(R.id.btn_cancel_contract);
    }

    private void loadData() {
        this.edtEmployeeName.setText(this.employee.getEmployeeName());
        this.edtEmployeeDepartment.setText(this.employee.getDepartment());
        this.edtEmployeePosition.setText(this.employee.getPosition());
        this.edtEmployeeType.setText(this.employee.getEmployeeType());

        String jobStartDate = this.employee.getJobStartDate();
        // JSONDate reformats the raw start date string into two-digit day and month and a
        // four-digit year, separated by slashes.
        this.edtEmployeeJobStartDate.setText(JSONDate.toString(jobStartDate, "dd/MM/yyyy"));

        this.edtEmployeeSex.setText(this.employee.getGenre());
    }

    private void setupActions() {
        btnResumeOfDays.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // The employee and its id are set as static state on ResumeOfDaysFragment before
                // that fragment is created and shown.
                ResumeOfDaysFragment.setSelectedEmployeeId(employee.getEmployeeId());
                ResumeOfDaysFragment.setSelectedEmployee(employee);

                NavigatorFragment navigatorFragment = (NavigatorFragment) getNavigatorFragment();
                ResumeOfDaysFragment resumeOfDaysFragment = ResumeOfDaysFragment.newInstance(navigatorFragment);
                resumeOfDaysFragment.setNavigatorFragment(getNavigatorFragment());
                resumeOfDaysFragment.setNavigatorContent(getNavigatorContent());
                resumeOfDaysFragment.setMainActivity(getMainActivity());

                navigatorFragment.AddFragmentToNavigator(resumeOfDaysFragment, "EmployeeFragment");
            }
        });

        // Gives the anonymous listener a reference to this fragment, which it passes to the cancel
        // action.
        final EmployeeFragment UIContext = this;

        btnCancelContract.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                AppServiceCallback<ManagementCancelJobContractResponse> callback =
                    new AppServiceCallback<ManagementCancelJobContractResponse>(){
                        @Override
                        public void finish(ManagementCancelJobContractResponse result) {
                            // A null result counts as failure; either way, a toast reports the
                            // outcome.
                            if (result != null)
                                Noty.show(getMainActivity(), "Contrato cancelado");
                            else
                                Noty.show(getMainActivity(), "No se logr\u00f3 cancelar el contrato.");

                            // Both outcomes leave this screen and return to the employee list.
                            handleBackPress();
                        }
                    };

                // A new callback and action are built on each tap.
                ManagementCancelJobContractUIAction action =
                    new ManagementCancelJobContractUIAction(
                        UIContext, callback);
                // The action's service is set up with the activity and the API interface before
                // execute runs.
                action.getService().setup(
                    getMainActivity(),
                    IManagementCancelJobContract.class);
                action.execute();
            }
        });
    }

    @Override
    public void handleBackPress() {
        // Back replaces this screen in the navigator with a newly built employee list instead of
        // an earlier instance.
        NavigatorFragment navigator = (NavigatorFragment) this.getNavigatorFragment();
        EmployeeListFragment employeeListFragment = EmployeeListFragment.newInstance(navigator);
        navigator.AddFragmentToNavigator(employeeListFragment, "EmployeeListFragment");
    }
}
