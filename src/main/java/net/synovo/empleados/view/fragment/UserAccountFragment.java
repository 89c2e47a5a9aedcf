/*
 * Shows the logged-in employee's profile in read-only fields and offers a password change.
 * onViewCreated finds the views, builds the profile service and wires the button, then fetches the
 * profile by token; the callback fills each field and disables it. The button hands this fragment
 * and a result callback to LoginChangePasswordUIAction. The action's service is set up for the
 * password API just before it runs, and the callback shows a notice on failure or success.
 */
package net.synovo.empleados.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import net.synovo.empleados.R;
import net.synovo.empleados.api.IEmployeeProfile;
import net.synovo.empleados.api.ILoginChangePasswordApi;
import net.synovo.empleados.api.action.EmployeeProfileAction;
import net.synovo.empleados.api.responses.EmployeeProfileResponse;
import net.synovo.empleados.api.responses.LoginChangePasswordResponse;
import net.synovo.empleados.service.AppServiceCallback;
import net.synovo.empleados.service.EmployeeService;
import net.synovo.empleados.service.TokenService;
import net.synovo.empleados.utilities.Noty;
import net.synovo.empleados.view.fragment.actions.account.LoginChangePasswordUIAction;

public class UserAccountFragment extends ApplicationFragment {
    private EmployeeService employeeService;
    private EditText edtEmployeeName;
    private EditText edtEmployeeDepartment;
    private EditText edtEmployeePosition;
    private EditText edtEmployeeType;
    private EditText edtEmployeeJobStartDate;
    private EditText edtEmployeeSex;
    private Button btnChangePassword;

    public UserAccountFragment() {
    }

    public static UserAccountFragment newInstance(NavigatorFragment fragment) {
        UserAccountFragment newFragment = new UserAccountFragment();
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
        return inflater.inflate(R.layout.fragment_user_account, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setupControls(view);
        // setupActions needs btnChangePassword from setupControls, and getProfile needs the
        // service that setupActions builds.
        setupActions();
        getProfile();
    }

    private void setupControls(View view) {
        edtEmployeeName = view.findViewById(R.id.edtEmployeeName);
        edtEmployeeDepartment = view.findViewById(R.id.edtEmployeeDepartment);
        edtEmployeePosition = view.findViewById(R.id.edtEmployeePosition);
        edtEmployeeType = view.findViewById(R.id.edtEmployeeType);
        edtEmployeeJobStartDate = view.findViewById(R.id.edtEmployeeJobStartDate);
        edtEmployeeSex = view.findViewById(R.id.edtEmployeeSex);
        btnChangePassword = view.findViewById(R.id.change_password);
    }

    private void setupActions() {
        setupService();
        setupChangePasswordClick();
    }

    private void setupService() {
        employeeService = new EmployeeService();
        employeeService.setup(getMainActivity(), IEmployeeProfile.class);
    }

    private void setupChangePasswordClick() {
        // Inside the anonymous listener, this refers to the listener, so the fragment is captured
        // here for the action.
        final UserAccountFragment ctx = this;
        btnChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppServiceCallback<LoginChangePasswordResponse> callback = new AppServiceCallback<LoginChangePasswordResponse>() {
                    @Override
                    public void finish(LoginChangePasswordResponse result) {
                        // A null result shows the failure notice; a result whose isUpdateStatus is
                        // false shows nothing.
                        if (result == null) {
                            Noty.show(getMainActivity(), "No se puede actualizar su clave.");
                            return;
                        }

                        if (result.isUpdateStatus()) {
                            Noty.show(getMainActivity(), "Clave actualizada");
                        }
                    }
                };


                LoginChangePasswordUIAction action = new LoginChangePasswordUIAction(ctx, callback);
                // The action's service is configured for the password API on every click, before
                // execute.
                action.getService().setup(getMainActivity(), ILoginChangePasswordApi.class);
                action.execute();
            }
        });
    }

    private void getProfile() {
        EmployeeProfileAction action = new EmployeeProfileAction(getMainActivity(), TokenService.getToken());
        AppServiceCallback<EmployeeProfileResponse> callback = new AppServiceCallback<EmployeeProfileResponse>() {
            @Override
            public void finish(EmployeeProfileResponse data) {
                // On a null answer the fields stay as inflated.
                if (data == null) {
                    return;
                }

                edtEmployeeName.setText(data.getEmployeeName());
                // Each field is disabled right after it is filled, so the profile is shown but
                // cannot be edited here.
                edtEmployeeName.setEnabled(false);
                edtEmployeeDepartment.setText(data.getDepartment());
                edtEmployeeDepartment.setEnabled(false);
                edtEmployeePosition.setText(data.getPosition());
                edtEmployeePosition.setEnabled(false);
                edtEmployeeType.setText(data.getEmployeeType());
                edtEmployeeType.setEnabled(false);
                edtEmployeeJobStartDate.setText(data.getJobStartDate());
                edtEmployeeJobStartDate.setEnabled(false);
                edtEmployeeSex.setText(data.getGenre());
                edtEmployeeSex.setEnabled(false);
            }
        };

        employeeService.get(action, callback);
    }
}
