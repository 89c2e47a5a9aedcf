/*
 * Runs the form that collects a new employee's data and submits it through a create-employee
 * action. onViewCreated binds the controls, builds the department and position lookup actions,
 * attaches the listeners, and then requests the department list. Choosing a department stores its
 * id and requests the positions for that department, which refills the position spinner. Listeners
 * write the selections into fields, and public getters expose those fields and the text inputs.
 * The three actions are constructed with this fragment. A saved employee with a positive id sends
 * the user back to the employee list.
 */
package net.synovo.empleados.view.fragment;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import net.synovo.empleados.ApplicationClass;
import net.synovo.empleados.R;
import net.synovo.empleados.api.IManagementCreateEmployee;
import net.synovo.empleados.api.IManagementDepartments;
import net.synovo.empleados.api.IManagementPositionsById;
import net.synovo.empleados.api.responses.ManagementCreateEmployeeResponse;
import net.synovo.empleados.api.responses.ManagementDepartmentsResponse;
import net.synovo.empleados.api.responses.ManagementPositionsResponse;
import net.synovo.empleados.service.AppServiceCallback;
import net.synovo.empleados.service.TokenService;
import net.synovo.empleados.service.UserService;
import net.synovo.empleados.utilities.Noty;
import net.synovo.empleados.view.fragment.actions.management.ManagementCreateEmployeeUIAction;
import net.synovo.empleados.view.fragment.actions.management.ManagementGetDepartmentsUIAction;
import net.synovo.empleados.view.fragment.actions.management.ManagementGetPositionsByIdUIAction;

public class NewEmployeeFragment extends ApplicationFragment {

    private interface AfterDateSelection {
        void perform(Calendar calendar);
    }

    public static NewEmployeeFragment newInstance() {
        return new NewEmployeeFragment();
    }

    // propiedades globales de contexto
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
    /**
     * Company, document type and status keep their ApplicationClass defaults, because nothing in
     * this class assigns them again.
     */
    private int companyId               = ApplicationClass.EMPLOYEE_NEW_DEFAULT_COMPANY;
    private int personalDocTypeId       = ApplicationClass.EMPLOYEE_NEW_DEFAULT_DOC_TYPE;
    private int statusId                = ApplicationClass.EMPLOYEE_NEW_DEFAULT_STATUS;
    /**
     * Stays 0 until a type radio is clicked.
     */
    private int selectedEmployeeType    = 0;
    /**
     * Holds 1 when the boss switch is on and 0 otherwise, as an int rather than a boolean.
     */
    private int isBossDepartment        = 0;
    /**
     * Both ids stay 0 until the user picks a real entry. Changing the department sets the position
     * id back to 0.
     */
    private int selectedDepartmentId    = 0;
    private int selectedPositionId      = 0;
    /**
     * Read once, when the fragment is constructed. The immediate-boss spinner is hidden and no
     * code here assigns this field, so it always stays the current user's id.
     */
    private int selectedImmediateBossId = UserService.getId();
    private int selectedGenre           = ApplicationClass.EMPLOYEE_GENRE_FEMALE;
    /**
     * These flags are set by the spinners' touch listeners. The item listeners use them to tell a
     * user's pick from the selection events that fire when an adapter is set or the spinner is
     * laid out.
     */
    boolean spnDepartmentTouched        = false;
    boolean spnPositionTouched          = false;

    // controles de la pantalla
    private RadioButton rdbPermanent;
    private RadioButton rdbTemporal;
    private Switch      swtBossDepartment;
    private EditText    edtFullName;
    private EditText    edtPersonalDocNumber;
    private EditText    edtPassCode;
    private Spinner     spnDepartment;
    private Spinner     spnPosition;
    private TextView    tvEmployeeImmediateBoss;
    private Spinner     spnImmediateBoss;
    private EditText    edtJobStartDate;
    private RadioButton rdbMale;
    private RadioButton rdbFemale;
    private Button      btnSave;

    public String getToken() {
        return TokenService.getToken();
    }
    public int getCompanyId() {
        return companyId;
    }
    public int getPersonalDocTypeId() {
        return personalDocTypeId;
    }
    public int getStatusId() {
        return statusId;
    }
    public int getSelectedEmployeeType() {
        return selectedEmployeeType;
    }
    public int getIsBossDepartment() {
        return isBossDepartment;
    }
    public int getSelectedDepartmentId() {
        return selectedDepartmentId;
    }
    public int getSelectedPositionId() {
        return selectedPositionId;
    }
    public int getSelectedImmediateBossId() {
        return selectedImmediateBossId;
    }
    public int getSelectedGenre() {
        return selectedGenre;
    }
    public EditText getEdtFullName() {
        return edtFullName;
    }
    public EditText getEdtPersonalDocNumber() {
        return edtPersonalDocNumber;
    }
    public EditText getEdtPassCode() {
        return edtPassCode;
    }
    public EditText getEdtJobStartDate() {
        return edtJobStartDate;
    }

    ManagementCreateEmployeeUIAction createEmployeeUIAction;
    ManagementGetPositionsByIdUIAction positionsUIAction;
    /**
     * Stays null until the first positions response arrives. The position listener that reads it
     * is attached only after the list has been stored.
     */
    private List<ManagementPositionsResponse> positionsList;
    ManagementGetDepartmentsUIAction departmentsUIAction;
    private List<ManagementDepartmentsResponse> departmentsList;

    public NewEmployeeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_new_employee, container, false);
    }

    /**
     * Shows the employee list through the navigator. The save callback also calls this after a
     * successful create.
     */
    @Override
    public void handleBackPress() {
        NavigatorFragment navigatorFragment = (NavigatorFragment) getNavigatorFragment();
        navigatorFragment.AddFragmentToNavigator(EmployeeListFragment.newInstance(navigatorFragment), "EmployeeListFragment");
    }

    /**
     * setupControls must run first because every later step uses the bound views. setupServices
     * must run before pullDefaultContent because it creates the departmentsUIAction that
     * pullDefaultContent executes.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setupControls(view);
        setupServices();
        setupActions();
        pullDefaultContent();
    }

    private void setupControls(View view) {
        rdbPermanent        = view.findViewById(R.id.rdbPermanent);
        rdbTemporal         = view.findViewById(R.id.rdbTemporal);
        swtBossDepartment   = view.findViewById(R.id.swtBossDepartment);
        edtFullName         = view.findViewById(R.id.edtEmployeeName);
        edtPersonalDocNumber = view.findViewById(R.id.edtEmployeePersonalDocNumber);
        edtPassCode         = view.findViewById(R.id.edtEmployeePasscode);
        spnDepartment       = view.findViewById(R.id.spn_department);
        spnPosition         = view.findViewById(R.id.spn_position);
        tvEmployeeImmediateBoss    = view.findViewById(R.id.tvEmployeeImmediateBoss);
        spnImmediateBoss    = view.findViewById(R.id.spn_immediate_boss);
        edtJobStartDate     = view.findViewById(R.id.edtEmployeeJobStartDate);
        rdbMale             = view.findViewById(R.id.rbMale);
        rdbFemale           = view.findViewById(R.id.rbFemale);
        btnSave             = view.findViewById(R.id.employee_save);

        // el jefe inmediato no se muestra en esta pantalla
        spnImmediateBoss.setVisibility(View.GONE);
        // Both the label and the spinner are hidden, so selectedImmediateBossId keeps its default.
        tvEmployeeImmediateBoss.setVisibility(View.GONE);
    }

    private void setupServices() {
        setupDepartmentsManagementGetAction();
        setupPositionsManagementGetAction();
    }

    private void setupActions() {
        setupDepartmentSpinner();
        setupPositionSpinner();
        setupEmployeeTypeRadioButton();
        setupIsBossCheckbox();
        setupGenreRadioButton();
        setupJobStartDateInput();
        setupEmployeeSaveAction();
    }

    /**
     * Starts the department request. It also gives the position spinner a single blank entry until
     * a department is chosen and its positions arrive.
     */
    private void pullDefaultContent() {
        this.departmentsUIAction.execute();
        prependPositionsSpinner();
    }


    /**
     * Builds the same kind of adapter as fillPositionsSpinner, with only the blank placeholder
     * item.
     */
    private void prependPositionsSpinner() {
        Context context = getMainActivity().getApplicationContext();
        List<String> items = new ArrayList<>();
        items.add("");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, items);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spnPosition.setAdapter(adapter);
    }

    // SERVICIOS

    private void setupDepartmentsManagementGetAction() {
        // Stores the returned list and rebuilds the department spinner from it. The stored list
        // must stay aligned with the spinner items for index lookups to work.
        AppServiceCallback<List<ManagementDepartmentsResponse>> cb = new AppServiceCallback<List<ManagementDepartmentsResponse>>() {
            @Override
            public void finish(List<ManagementDepartmentsResponse> list) {
                departmentsList = list;
                fillDepartmentSpinner();
            }
        };

        this.departmentsUIAction = new ManagementGetDepartmentsUIAction(this, cb);
        departmentsUIAction.getService().setup(this.getMainActivity(), IManagementDepartments.class);
    }

    private void setupPositionsManagementGetAction() {
        AppServiceCallback<List<ManagementPositionsResponse>> cb = new AppServiceCallback<List<ManagementPositionsResponse>>() {
            @Override
            public void finish(List<ManagementPositionsResponse> list) {
                positionsList = list;
                fillPositionsSpinner();
            }
        };

        this.positionsUIAction = new ManagementGetPositionsByIdUIAction(this, cb);
        positionsUIAction.getService().setup(this.getMainActivity(), IManagementPositionsById.class);
    }

    // LISTENERS
    private void fillDepartmentSpinner() {
        // Item 0 is a blank placeholder, so spinner position p maps to departmentsList index p -
        // 1. Setting a new item-selected listener replaces the one attached in
        // setupDepartmentSpinner, since a spinner holds only one.
        Context context = getMainActivity().getApplicationContext();
        List<String> items = new ArrayList<>();
        items.add("");
        for (ManagementDepartmentsResponse departmentsResponse : departmentsList)
            items.add(departmentsResponse.getDepartment());
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, items);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spnDepartment.setAdapter(adapter);

        spnDepartment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, android.view.View v, int position, long id) {
                ((TextView) parent.getChildAt(0)).setTextColor(Color.BLACK);

                // Selection events that arrive without a prior touch, such as the one fired when
                // the adapter is set, are ignored.
                if(!spnDepartmentTouched)
                    return;

                int realPos = position -1;

                // Position 0 is the blank item, so realPos is -1. The user gets a notice, and the
                // previous department id is left unchanged.
                if(realPos < 0) {
                    Noty.show(getMainActivity(), "Seleccione un departamento para el empleado.");
                } else {
                    // For example, touching and picking spinner position 3 gives realPos 2, so the
                    // id comes from the third department in the list.
                    selectedDepartmentId = departmentsList.get(realPos).getDepartmentId();
                    // A position of the previous department no longer applies.
                    selectedPositionId = 0;

                    // actualiza los cargos
                    positionsUIAction.setDepartmentId(selectedDepartmentId);
                    // The positions response calls fillPositionsSpinner, which replaces that
                    // spinner's adapter and listener.
                    positionsUIAction.execute();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                ((TextView) parent.getChildAt(0)).setTextColor(Color.BLACK);
            }
        });
    }

    private void fillPositionsSpinner() {
        Context context = getMainActivity().getApplicationContext();
        List<String> items = new ArrayList<>();
        items.add("");
        for (ManagementPositionsResponse positionsResponse : positionsList)
            items.add(positionsResponse.getPosition());
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, items);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spnPosition.setAdapter(adapter);

        spnPosition.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, android.view.View v, int position, long id) {
                ((TextView) parent.getChildAt(0)).setTextColor(Color.BLACK);

                // As with departments, selections that did not follow a touch are dropped. The
                // event fired when a new positions adapter is set is one of them.
                if(!spnPositionTouched)
                    return;

                int realPos = position -1;

                // Picking the blank item at position 0 leaves selectedPositionId as it was: 0
                // after a department change, or the last valid pick.
                if(realPos < 0)
                    return;

                selectedPositionId = positionsList.get(realPos).getPositionId();
                // Clearing the flag means that later programmatic selections, such as the one
                // caused by refilling the list, are ignored until the next touch.
                spnPositionTouched = false;
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                ((TextView) parent.getChildAt(0)).setTextColor(Color.BLACK);
                spnPositionTouched = false;
            }
        });
    }

    /**
     * The touch listener returns false, so the spinner still handles the touch and opens its
     * dropdown. The item listener here only applies until fillDepartmentSpinner replaces it.
     */
    private void setupDepartmentSpinner() {
        spnDepartment.setOnTouchListener(new View.OnTouchListener(){
            public boolean onTouch(View v, MotionEvent event) {
                spnDepartmentTouched = true;
                return false;
            }
        });

        spnDepartment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, android.view.View v, int position, long id) {
                if(!spnDepartmentTouched)
                    return;

                spnDepartment.setSelection(position);

                spnDepartmentTouched = false;
                ((TextView) parent.getChildAt(0)).setTextColor(Color.BLACK);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                spnDepartmentTouched = false;
            }
        });
    }

    /**
     * Same pattern as the department spinner. fillPositionsSpinner replaces this item listener
     * once positions are loaded.
     */
    private void setupPositionSpinner() {
        spnPosition.setOnTouchListener(new View.OnTouchListener(){
            public boolean onTouch(View v, MotionEvent event) {
                spnPositionTouched = true;
                return false;
            }
        });

        spnPosition.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, android.view.View v, int position, long id) {
                if(!spnPositionTouched)
                    return;

                spnPosition.setSelection(position);

                spnPositionTouched = false;
                ((TextView) parent.getChildAt(0)).setTextColor(Color.BLACK);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                spnPositionTouched = false;
            }
        });
    }

    /**
     * Only clicks update the type, so a radio that starts out checked in the layout does not
     * change selectedEmployeeType by itself.
     */
    private void setupEmployeeTypeRadioButton() {
        rdbPermanent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedEmployeeType = ApplicationClass.EMPLOYEE_TYPE_PERMANENT;
            }
        });
        rdbTemporal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedEmployeeType = ApplicationClass.EMPLOYEE_TYPE_TEMPORAL;
            }
        });
    }

    private void setupIsBossCheckbox() {
        swtBossDepartment.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton swt, boolean sel) {
                // The value is taken from swt.isChecked(), which matches the sel argument, and is
                // mapped to 1 or 0.
                isBossDepartment = 0;
                if(swt.isChecked())
                    isBossDepartment = 1;
            }
        });
    }

    /**
     * The genre changes only on click. Until then it keeps the female default from field
     * initialization, whatever the radios show.
     */
    private void setupGenreRadioButton() {
        rdbMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedGenre = ApplicationClass.EMPLOYEE_GENRE_MALE;
            }
        });
        rdbFemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedGenre = ApplicationClass.EMPLOYEE_GENRE_FEMALE;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupJobStartDateInput() {
        // A click opens a date picker. The chosen date is written into the field through sdf, as a
        // four-digit year, two-digit month and two-digit day separated by slashes, in the US
        // locale.
        edtJobStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                displayDatePicker(new AfterDateSelection() {
                    @Override
                    public void perform(Calendar cal) {
                        edtJobStartDate.setText(sdf.format(cal.getTime()));
                    }
                });
            }
        });
    }

    /**
     * The save callback acts only on a non-null response with an employee id above 0. A null or
     * non-positive result leaves the form open and shows no message here.
     */
    private void setupEmployeeSaveAction() {
        // callback de creación del empleado
        AppServiceCallback<ManagementCreateEmployeeResponse> callback =
                new AppServiceCallback<ManagementCreateEmployeeResponse>() {
                    @Override public void finish(ManagementCreateEmployeeResponse createEmployeeResponse) {
                        if(createEmployeeResponse != null)
                        {
                            if(createEmployeeResponse.getEmployeeId() > 0) {
                                Noty.show(getMainActivity(), getString(R.string.app_employee_created));
                                handleBackPress();
                            }
                        }
                    }
                };

        createEmployeeUIAction = new ManagementCreateEmployeeUIAction(this, callback);
        // The action is built once, and each click on Save runs execute again on that same
        // instance.
        createEmployeeUIAction.getService().setup(this.getMainActivity(),
                                                  IManagementCreateEmployee.class);

        // asigna la acción de guardado al botón
        btnSave.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                createEmployeeUIAction.execute();
            }
        });
    }

    // ACTIONS
    private void displayDatePicker(final AfterDateSelection callback) {
        // The dialog opens on the current date. Calendar months and DatePicker months are both
        // zero-based, so they pass through without adjustment.
        final Calendar cal = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                cal.set(Calendar.YEAR, year);
                cal.set(Calendar.MONTH, monthOfYear);
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Only year, month and day are overwritten. The time of day from getInstance is
                // kept, but the sdf pattern does not include it.
                callback.perform(cal);
            }
        };

        new DatePickerDialog(getMainActivity(), date, cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).show();
    }

}
