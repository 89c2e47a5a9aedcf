/*
 * Shows a form for creating a new employee request or viewing an existing one, and hands its
 * buttons to separate UI action classes. newInstance stores the request type and optional dates in
 * the arguments, and onCreate reads them back. onViewCreated then binds the views, builds the
 * services and actions, and fills the form. When setRequestObject has supplied an existing request
 * before the view is created, the form is filled from it and locked. Department bosses also get
 * approve and deny buttons.
 */
package net.synovo.empleados.view.fragment;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.synovo.empleados.R;
import net.synovo.empleados.api.IBossApproveRequest;
import net.synovo.empleados.api.IEmployeeRequest;
import net.synovo.empleados.api.IEmployeeRequestDelete;
import net.synovo.empleados.api.IEmployeeRequestDeny;
import net.synovo.empleados.api.IRequestReason;
import net.synovo.empleados.api.action.BossApproveRequestAction;
import net.synovo.empleados.api.action.EmployeeRequestAction;
import net.synovo.empleados.api.action.EmployeeRequestDeleteAction;
import net.synovo.empleados.api.action.EmployeeRequestDenyAction;
import net.synovo.empleados.api.action.RequestReasonsAction;
import net.synovo.empleados.api.responses.RequestListResponse;
import net.synovo.empleados.data.entities.RequestReasonEntity;
import net.synovo.empleados.service.AppServiceCallback;
import net.synovo.empleados.service.BossApproveRequestService;
import net.synovo.empleados.service.EmployeeRequestDeleteService;
import net.synovo.empleados.service.EmployeeRequestDenyService;
import net.synovo.empleados.service.EmployeeRequestService;
import net.synovo.empleados.service.RequestReasonService;
import net.synovo.empleados.service.TokenService;
import net.synovo.empleados.service.UserService;
import net.synovo.empleados.view.activity.MainActivity;
import net.synovo.empleados.view.fragment.actions.request.ApproveRequestUIAction;
import net.synovo.empleados.view.fragment.actions.request.DeleteRequestUIAction;
import net.synovo.empleados.view.fragment.actions.request.DenyRequestUIAction;
import net.synovo.empleados.view.fragment.actions.request.SendRequestUIAction;

/**
 * Fragment para edición y creación de solicitudes y permisos autorizados por el supervisor.
 */
public class RequestFragment extends ApplicationFragment {

    /**
     * Argument keys shared by newInstance and onCreate; the two date keys are present only when
     * both dates were given.
     */
    private static final String ARG_REQUEST_TYPE = "requestType";
    private static final String ARG_START_DATE = "dt1";
    private static final String ARG_END_DATE = "dt2";

    /**
     * Type code from the arguments: 2 adds a time of day to dates, 2 and 3 show the reason
     * spinner, and 1 and 2 show a computed duration.
     */
    private int mRequestType;

    private String mStartDate;
    private String mEndDate;

    /**
     * Set by a real touch on the reason spinner, so the item listener can tell user picks from the
     * ones caused by setAdapter or setSelection.
     */
    private boolean spnReasonTouched = false;

    private RequestReasonService service;
    private EmployeeRequestService requestService;
    private EmployeeRequestDeleteService requestDeleteService;
    private EmployeeRequestAction requestAction;
    private EmployeeRequestDeleteAction requestDeleteAction;
    /**
     * Existing request being viewed; null means a new request, which makes loadRequestValues stop
     * after the dates.
     */
    private RequestListResponse requestObject;
    /**
     * Reason catalogue from the service callback; null until it arrives.
     */
    private RealmResults<RequestReasonEntity> items;

    /**
     * Shared by the date pickers, by calculateAmountOfTime and, through getSdf, by the UI actions.
     * It becomes the date-and-time pattern only for an existing type-2 request.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

    private Spinner spnRequestReason;
    private EditText edtRequestStartDate;
    private EditText edtRequestEndDate;
    private EditText edtRequestComments;

    private Button btnSendRequest;
    private Button btnApproveRequest;
    private Button btnDenyRequest;
    private Button btnRequestHistory;
    private Button btnDeleteRequest;

    private BossApproveRequestService approveService;
    private BossApproveRequestAction approveAction;

    private EmployeeRequestDenyAction requestDenyAction;
    private EmployeeRequestDenyService requestDenyService;

    private LinearLayout llAmountOfDays;
    private EditText edtRequestAmountOfDays;

    private TextView lblRequestType;
    private EditText edtRequestType;

    private TextView lblRequestAuthor;
    private EditText edtRequestAuthor;

    private LinearLayout requestBossCommentsContainer;
    private EditText edtRequestBossComments;

    /**
     * Set by the caller through setFromAdminMode; decides which list handleBackPress returns to.
     */
    private boolean fromAdminMode = false;

    private TextView lblRequestReason;
    private ProgressBar pbLoader;

    public RequestFragment() {
        // Required empty public constructor
    }

    /**
     * Método para generar nuevo fragmento utilizando los parámetros
     *
     * @param requestType Tipo de solicitud
     * @param startDate   Fecha donde inicia permiso/vacaciones
     * @param endDate     Fecha donde termina permiso/vacaciones
     * @return Instancia del nuevo fragment creado
     */
    public static RequestFragment newInstance(int requestType, String startDate, String endDate) {
        // The dates are put only when both are non-null, so onCreate reads null for both when
        // either one is missing.
        RequestFragment fragment = new RequestFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_REQUEST_TYPE, requestType);
        fragment.setArguments(args);
        if (startDate != null && endDate != null) {
            args.putString(ARG_START_DATE, startDate);
            args.putString(ARG_END_DATE, endDate);
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, mRequestType keeps its default of 0, which hides the reason spinner
        // and shows no duration.
        if (getArguments() != null) {
            mRequestType = getArguments().getInt(ARG_REQUEST_TYPE);

            mStartDate = getArguments().getString(ARG_START_DATE);
            mEndDate = getArguments().getString(ARG_END_DATE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_request, container, false);
    }

    @Override
    public void handleBackPress() {
        // Goes back to the boss list when the fragment was opened in admin mode, and otherwise to
        // the employee's own list.
        NavigatorFragment navigator = (NavigatorFragment) getNavigatorFragment();
        if (isFromAdminMode())
            navigator.AddFragmentToNavigator(BossRequestListFragment.newInstance(navigator), "BossRequestListFragment");
        else
            navigator.AddFragmentToNavigator(RequestListFragment.newInstance(navigator), "RequestListFragment");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Order matters: setupActions reads the views bound by setupControls, and its first step,
        // getRequestReasons, uses the service built by setupServices.
        setupControls(view);
        setupServices();
        setupActions();
    }

    /**
     * Must be called before the view is created, because loadRequestValues reads this field only
     * once, inside onViewCreated.
     */
    public void setRequestObject(RequestListResponse requestObject) {
        this.requestObject = requestObject;
    }

    /**
     * Establecer fecha de inicio
     */
    public void setRequestStart(String date) {
        // Called for preset dates, which are shown read-only so the range passed to newInstance
        // cannot be edited.
        edtRequestStartDate.setText(date);
        edtRequestStartDate.setEnabled(false);
    }

    /**
     * Establecer fecha de fin
     */
    public void setRequestEnd(String date) {
        edtRequestEndDate.setText(date);
        edtRequestEndDate.setEnabled(false);
    }

    /**
     * Configurar controles de interfaz de usuario
     */
    private void setupControls(View view) {
        lblRequestAuthor = view.findViewById(R.id.lbl_request_author);
        edtRequestAuthor = view.findViewById(R.id.request_author);
        lblRequestReason = view.findViewById(R.id.lbl_request_reason);
        spnRequestReason = view.findViewById(R.id.request_reason);
        edtRequestStartDate = view.findViewById(R.id.request_start_date);
        edtRequestEndDate = view.findViewById(R.id.request_end_date);
        edtRequestComments = view.findViewById(R.id.request_comments);
        btnSendRequest = view.findViewById(R.id.btn_send_request);
        btnApproveRequest = view.findViewById(R.id.btn_approve_request);
        btnDenyRequest = view.findViewById(R.id.btn_deny_request);
        btnRequestHistory = view.findViewById(R.id.btn_history_request);
        btnDeleteRequest = view.findViewById(R.id.btn_drop_request);
        llAmountOfDays = view.findViewById(R.id.layout_request_amount_of_days);
        edtRequestAmountOfDays = view.findViewById(R.id.request_amount_days);
        lblRequestType = view.findViewById(R.id.lbl_request_type);
        edtRequestType = view.findViewById(R.id.request_type);
        edtRequestBossComments = view.findViewById(R.id.request_boss_comments);
        requestBossCommentsContainer = view.findViewById(R.id.boss_comments_section);
        pbLoader = view.findViewById(R.id.pbLoader);
    }

    /**
     * Iniciar servicios y acciones
     */
    private void setupServices() {
        // Each service gets the same activity and its API interface; each action gets the token
        // read here, at view creation.
        MainActivity app = getMainActivity();


        service = new RequestReasonService();
        service.setup(app, IRequestReason.class);

        requestService = new EmployeeRequestService();
        requestService.setup(app, IEmployeeRequest.class);

        requestDeleteService = new EmployeeRequestDeleteService();
        requestDeleteService.setup(app, IEmployeeRequestDelete.class);

        requestAction = new EmployeeRequestAction(app, TokenService.getToken());
        requestDeleteAction = new EmployeeRequestDeleteAction(app, TokenService.getToken());

        approveAction = new BossApproveRequestAction(app, TokenService.getToken());
        approveService = new BossApproveRequestService();
        approveService.setup(app, IBossApproveRequest.class);

        requestDenyAction = new EmployeeRequestDenyAction(app, TokenService.getToken());
        requestDenyService = new EmployeeRequestDenyService();
        requestDenyService.setup(app, IEmployeeRequestDeny.class);
    }

    /**
     * Configurar actions necesarios en la aplicación
     */
    private void setupActions() {
        loadRequestValues();
        // The reason spinner gets its touch-aware listeners only for types 2 and 3. Other types
        // hide it, although the reasons are still loaded and the adapter is still filled.
        if (mRequestType > 1 && mRequestType < 4) {
            setupReasonSpinner();
        } else {
            lblRequestReason.setVisibility(View.GONE);
            spnRequestReason.setVisibility(View.GONE);
        }
        setupDateInputs();
        setupButtonActions();
    }

    /**
     * Cargar datos en vista
     */
    private void loadRequestValues() {
        // Starts the reason fetch before anything else; the spinner is filled when the callback
        // runs.
        getRequestReasons();

        if (mStartDate != null && mEndDate != null) {
            setRequestStart(mStartDate);
            setRequestEnd(mEndDate);
        }

        // A new request stops here, with the author, type and duration hidden and the send button
        // shown.
        if (requestObject == null)
            return;

        if (mRequestType == 2) {
            // An existing type-2 request stores a time, so the formatter must match before
            // calculateAmountOfTime parses the dates below.
            sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US);
        }

        // The boss comment section appears only when the request carries a last comment.
        if (requestObject.getLastComment() != null) {
            edtRequestBossComments.setText(requestObject.getLastComment());
            requestBossCommentsContainer.setVisibility(View.VISIBLE);
        }

        //Configurar nombre de autor
        lblRequestAuthor.setVisibility(View.VISIBLE);
        edtRequestAuthor.setText(requestObject.getEmployeeName());
        edtRequestAuthor.setVisibility(View.VISIBLE);
        edtRequestAuthor.setEnabled(false);

        //Nota: Si solicitud existe se obtienen fechas del objeto y se setean en los edittexts
        edtRequestStartDate.setText(requestObject.getRequestStartDate());
        edtRequestStartDate.setEnabled(false);
        edtRequestEndDate.setText(requestObject.getRequestEndDate());
        edtRequestEndDate.setEnabled(false);

        // The duration row is shown for every existing request, but calculateAmountOfTime writes
        // text only for types 1 and 2.
        llAmountOfDays.setVisibility(View.VISIBLE);
        calculateAmountOfTime();

        // An existing request is read-only: the fields are disabled and the send button is hidden.
        edtRequestComments.setText(requestObject.getComments());
        edtRequestComments.setEnabled(false);
        btnSendRequest.setVisibility(View.GONE);

        //Configuracion de tipo de solicitud
        switch (requestObject.getRequestTypeId()) {
            // Maps the request's own type id to a label; an unknown id falls back to the
            // permission label, the same as case 2.
            case 1:
                edtRequestType.setText(R.string.type_leave);
                break;
            case 2:
                edtRequestType.setText(R.string.type_permission);
                break;
            case 3:
                edtRequestType.setText(R.string.type_disability);
                break;
            case 4:
                edtRequestType.setText(R.string.type_extra_day);
                break;
            default:
                edtRequestType.setText(R.string.type_permission);
                break;
        }
        edtRequestType.setVisibility(View.VISIBLE);
        lblRequestType.setVisibility(View.VISIBLE);


        // Delete appears only for the request's own employee, and only while the status count is 0
        // or 1.
        boolean isAuthor = UserService.getId() == requestObject.getEmployeeId();

        // Si la solicitud no tiene cambios se permite borrado
        if (requestObject.getRequestStatusCount() <= 1 && isAuthor) {
            btnDeleteRequest.setVisibility(View.VISIBLE);
        }

        // Computed the same way as isAuthor. Together with the checks below, a department boss
        // sees approve and deny on another employee's request, or on any request when the boss's
        // immediate boss is 0.
        boolean isImmediateBoss = UserService.getId() == requestObject.getEmployeeId();

        // Mostrar botones si usuario es jefe
        if (UserService.isBossDepartment() && !isImmediateBoss)
            showAdminButtons();
        else if (UserService.isBossDepartment() && UserService.getImmediateBoss() == 0)
            showAdminButtons();

        // A start date equal to this text blanks both date fields. This runs after
        // calculateAmountOfTime, so the duration already shown is not changed.
        String BAD_DATE = "01/01/1970";
        if (requestObject.getRequestStartDate().trim().equals(BAD_DATE)) {
            edtRequestStartDate.setText("");
            edtRequestEndDate.setText("");
        }
    }

    private void showAdminButtons() {
        btnDenyRequest.setVisibility(View.VISIBLE);
        btnApproveRequest.setVisibility(View.VISIBLE);
    }

    /**
     * Takes whole days, hours and minutes from the millisecond difference by integer division,
     * which truncates. For type 1, two dates two days apart give 172,800,000 ms, so days is 2 and
     * the text is "2 días ". For type 2, a 90-minute gap gives min 90 and hours 1, so the text is
     * "1 hora ". A 45-minute gap gives "45 minutos ". A gap of 0 gives "0 minuto ", because the
     * plural is used only above 1. Other types leave the field unchanged. A parse failure is
     * swallowed, so the field stays empty.
     */
    private void calculateAmountOfTime() {
        try {
            Date d1 = sdf.parse(requestObject.getRequestStartDate());
            Date d2 = sdf.parse(requestObject.getRequestEndDate());

            long diff = d2.getTime() - d1.getTime();
            int days = (int) (diff / (1000 * 60 * 60 * 24));
            int hours = (int) (diff / (1000 * 60 * 60));
            int min = (int) (diff / (1000 * 60));
            String text = days + " día" + (days > 1 ? "s" : "") + " ";
            if (mRequestType == 2) {
                if (min <= 59) {
                    text = min + " minuto" + (min > 1 ? "s" : "") + " ";
                    edtRequestAmountOfDays.setText(text);
                } else if (hours < 24) {
                    text = hours + " hora" + (hours > 1 ? "s" : "") + " ";
                    edtRequestAmountOfDays.setText(text);
                } else {
                    edtRequestAmountOfDays.setText(text);
                }
            }

            if (mRequestType == 1) {
                edtRequestAmountOfDays.setText(text);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Obtener catálogo de razones de solicitudes de la API.
     */
    private void getRequestReasons() {
        // The action is built with the current token for each fetch; the service passes the stored
        // results to the callback.
        MainActivity app = getMainActivity();
        String token = TokenService.getToken();
        RequestReasonsAction action = new RequestReasonsAction(app, token);
        AppServiceCallback<RealmResults<RequestReasonEntity>> callback = new AppServiceCallback<RealmResults<RequestReasonEntity>>() {

            @Override
            public void finish(RealmResults<RequestReasonEntity> result) {
                // Keeps the results for getItems before the spinner adapter is built from them.
                items = result;
                fillReasonSpinner();
            }

        };
        service.get(action, callback);
    }

    /**
     * Cargar datos de razones de solicitudes en el spinner correspondiente.
     */
    private void fillReasonSpinner() {
        Context appContext = getMainActivity().getApplicationContext();
        List<String> values = new ArrayList<>();

        // Here x counts the rows and position records the row of the request's reason. It stays 0
        // when nothing matches, and a later duplicate id overwrites an earlier one.
        int x = 0;
        int position = 0;
        for (RequestReasonEntity reason : items) {
            values.add(reason.getRequestReason());

            if (requestObject != null && reason.getReasonId() == requestObject.getReasonId()) {
                position = x;
            }
            x++;
        }

        // The adapter holds plain reason texts in catalogue order, so an index in the spinner is
        // the same index in items.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(appContext, android.R.layout.simple_spinner_dropdown_item, values);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spnRequestReason.setAdapter(adapter);
        // A spinner holds only one item-selected listener, so this one replaces any listener set
        // earlier by setupReasonSpinner. Both listeners turn the shown text black.
        spnRequestReason.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ((TextView) parent.getChildAt(0)).setTextColor(Color.BLACK);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                ((TextView) parent.getChildAt(0)).setTextColor(Color.BLACK);
            }
        });

        // An existing request shows its stored reason and cannot be changed; a new request keeps
        // the first row.
        if (requestObject != null) {
            spnRequestReason.setSelection(position);
            spnRequestReason.setEnabled(false);
        }
    }

    /**
     * Configurar y asignar eventos al spinner.
     */
    private void setupReasonSpinner() {
        // Returns false so the touch still reaches the spinner's own handling, which opens the
        // drop-down.
        spnRequestReason.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spnReasonTouched = true;
                return false;
            }
        });

        spnRequestReason.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selections not started by a touch are ignored. This includes the one the spinner
                // fires when its adapter or selection is set in code.
                if (!spnReasonTouched)
                    return;

                // Clears the flag after each handled pick, so the next selection made in code is
                // ignored again.
                spnRequestReason.setSelection(position);
                spnReasonTouched = false;
                ((TextView) parent.getChildAt(0)).setTextColor(Color.BLACK);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Also clears the flag when nothing is selected, so no stale touch counts for a
                // later selection.
                spnReasonTouched = false;
            }
        });
    }

    /**
     * Configurar y asignar eventos a los inputs que generarán fechas.
     */
    private void setupDateInputs() {
        //Nota: Programar selector de calendario
        edtRequestStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The date is written first. For type 2 a time picker then opens, set to the
                // current hour and minute, and appends " hour:minute" to that date text.
                displayDatePicker(new AfterDateSelection() {
                    @Override
                    public void perform(Calendar calendar) {
                        edtRequestStartDate.setText(sdf.format(calendar.getTime()));

                        final int min = Calendar.getInstance().get(Calendar.MINUTE);
                        final int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

                        if (mRequestType != 2)
                            return;

                        TimePickerDialog mTimePicker = new TimePickerDialog(getMainActivity(), new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                                // Appends unpadded numbers in 24-hour form, so 9:05 gives " 9:5".
                                // This shows the time in the 12-hour style but does not change the
                                // values received.
                                edtRequestStartDate.setText(edtRequestStartDate.getText() + " " + selectedHour + ":" + selectedMinute);
                            }
                        }, hour, min, false);
                        mTimePicker.show();
                    }
                });
            }
        });

        // Works the same way as the start field, but writes to the end field.
        edtRequestEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayDatePicker(new AfterDateSelection() {
                    @Override
                    public void perform(Calendar calendar) {
                        // For a new type-2 request, sdf still holds the date-only pattern here, so
                        // the time comes only from the time picker below.
                        edtRequestEndDate.setText(sdf.format(calendar.getTime()));

                        if (mRequestType != 2)
                            return;

                        final int min = Calendar.getInstance().get(Calendar.MINUTE);
                        final int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

                        TimePickerDialog mTimePicker = new TimePickerDialog(getMainActivity(), new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                                edtRequestEndDate.setText(edtRequestEndDate.getText() + " " + selectedHour + ":" + selectedMinute);
                            }
                        }, hour, min, false);
                        mTimePicker.show();
                    }
                });
            }
        });
    }

    /**
     * Opens on today's date. Only the year, month and day are replaced, so the calendar keeps the
     * current time of day, which the date-only pattern does not show.
     */
    private void displayDatePicker(final AfterDateSelection callback) {
        final Calendar calendar = Calendar.getInstance();

        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                // The picker's month is zero-based, like Calendar.MONTH, so it is stored without
                // adjustment.
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                callback.perform(calendar);
            }

        };
        DatePickerDialog datePickerDialog = new DatePickerDialog(getMainActivity(), dateSetListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Configurar los botones del fragment con sus respectivos eventos.
     */
    private void setupButtonActions() {
        // Each UI action gets this fragment and works through the getters below, so these getters
        // must keep returning the objects set up in onViewCreated.
        btnSendRequest.setOnClickListener(new SendRequestUIAction(this));
        btnApproveRequest.setOnClickListener(new ApproveRequestUIAction(this));
        btnDeleteRequest.setOnClickListener(new DeleteRequestUIAction(this));
        btnDenyRequest.setOnClickListener(new DenyRequestUIAction(this));
    }


    /**
     * Callback that lets both date fields share displayDatePicker while each writes to its own
     * field.
     */
    private interface AfterDateSelection {
        void perform(Calendar calendar);
    }

    public int getRequestType() {
        return mRequestType;
    }

    /**
     * Lets the UI actions see whether the user has touched the reason spinner since the last
     * selection it handled.
     */
    public boolean isSpnReasonTouched() {
        return spnReasonTouched;
    }

    public RequestReasonService getService() {
        return service;
    }

    public EmployeeRequestService getRequestService() {
        return requestService;
    }

    public EmployeeRequestDeleteService getRequestDeleteService() {
        return requestDeleteService;
    }

    public EmployeeRequestAction getRequestAction() {
        return requestAction;
    }

    public EmployeeRequestDeleteAction getRequestDeleteAction() {
        return requestDeleteAction;
    }

    public RequestListResponse getRequestObject() {
        return requestObject;
    }

    /**
     * Null until the reason callback has run, so a caller that reads it early gets no catalogue.
     */
    public RealmResults<RequestReasonEntity> getItems() {
        return items;
    }

    /**
     * Returns the formatter in use at the time of the call: the date-and-time pattern for an
     * existing type-2 request, and the date-only pattern otherwise.
     */
    public SimpleDateFormat getSdf() {
        return sdf;
    }

    public Spinner getSpnRequestReason() {
        return spnRequestReason;
    }

    public EditText getEdtRequestStartDate() {
        return edtRequestStartDate;
    }

    public EditText getEdtRequestEndDate() {
        return edtRequestEndDate;
    }

    public EditText getEdtRequestComments() {
        return edtRequestComments;
    }

    public Button getBtnSendRequest() {
        return btnSendRequest;
    }

    public Button getBtnApproveRequest() {
        return btnApproveRequest;
    }

    public Button getBtnDenyRequest() {
        return btnDenyRequest;
    }

    public Button getBtnRequestHistory() {
        return btnRequestHistory;
    }

    public Button getBtnDeleteRequest() {
        return btnDeleteRequest;
    }

    public BossApproveRequestService getApproveService() {
        return approveService;
    }

    public BossApproveRequestAction getApproveAction() {
        return approveAction;
    }

    public boolean isFromAdminMode() {
        return fromAdminMode;
    }

    /**
     * Must be set before the back press happens, since handleBackPress reads it then.
     */
    public void setFromAdminMode(boolean fromAdminMode) {
        this.fromAdminMode = fromAdminMode;
    }

    public EmployeeRequestDenyAction getRequestDenyAction() {
        return requestDenyAction;
    }

    public EmployeeRequestDenyService getRequestDenyService() {
        return requestDenyService;
    }

    /**
     * Exposed so the UI actions can show or hide the loader while their calls run.
     */
    public ProgressBar getPbLoader() {
        return pbLoader;
    }
}
