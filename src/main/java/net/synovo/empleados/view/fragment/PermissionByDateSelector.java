/*
 * Second step of a multi-day permission request: the user picks a return date after the absence
 * date chosen on the previous screen, and moving on opens the request form. The start date arrives
 * as text in GlobalState.permissionStartDate and is parsed into calendarStartDate; each picker
 * writes its date to GlobalState as dd/MM/yyyy text, to the matching field and to the matching
 * calendar. loadRequestFragment checks that both fields are filled, differ and are in order, then
 * passes the GlobalState texts to RequestFragment with type 2. Back builds a new start-date screen
 * and adds it through the navigator.
 */
package net.synovo.empleados.view.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import net.synovo.empleados.GlobalState;
import net.synovo.empleados.R;
import net.synovo.empleados.utilities.Noty;

public class PermissionByDateSelector extends ApplicationFragment {
    /**
     * Run with the chosen date once a picker dialog is confirmed; handleStartDate and
     * handleEndDate each supply one that stores the date on its side.
     */
    private static interface AfterDateSelection {
        public void perform(Calendar calendar);
    }

    private View fragmentView;
    private EditText edtStartDate, edtEndDate;
    private Button btnNext;
    /**
     * One formatter both parses and writes dates, so text written here parses back to the same
     * day; Locale.US keeps the output the same whatever the device locale.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
    /**
     * Both calendars start as the current moment; setupControls overwrites the start one with the
     * parsed day, and the picker callbacks replace each object outright rather than changing it.
     */
    private Calendar calendarStartDate = Calendar.getInstance();
    private Calendar calendarEndDate = Calendar.getInstance();

    public PermissionByDateSelector() {}
    public static PermissionByDateSelector newInstance(NavigatorFragment navigator) {
        PermissionByDateSelector fragment = new PermissionByDateSelector();
        fragment.setNavigatorFragment(navigator);
        fragment.setMainActivity(navigator.getMainActivity());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_permission_by_date_selector, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setupControls(view);
        setupActions();
    }


    @Override
    public void handleBackPress() {
        // Back builds a fresh start-date selector, sets the navigator title for that step and then
        // adds the new fragment through the navigator.
        NavigatorFragment navigator = (NavigatorFragment) this.getNavigatorFragment();
        PermissionByStartDateSelector previousFragment = PermissionByStartDateSelector.newInstance(navigator);
        navigator.updateTitle(this.getString(R.string.when_will_be_permission));
        navigator.AddFragmentToNavigator(previousFragment, "PermissionByHourDateSelectorFragment");
    }


    private void setupControls(View v) {
        this.fragmentView = v;
        this.edtStartDate = this.fragmentView.findViewById(R.id.request_start_date);
        // The start day picked on the previous screen, as text and as the calendar the order check
        // compares.
        this.edtStartDate.setText(GlobalState.permissionStartDate);
        try {
            calendarStartDate.setTime(sdf.parse(GlobalState.permissionStartDate));
        } catch (ParseException e) {
            // Written by sdf on the previous screen, so it always parses.
        }
        this.edtEndDate = this.fragmentView.findViewById(R.id.request_end_date);
        this.btnNext = this.fragmentView.findViewById(R.id.btnNext);
    }


    private void setupActions()
    {
        this.edtStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleStartDate();
            }
        });

        this.edtEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleEndDate();
            }
        });

        this.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadRequestFragment();
            }
        });

    }


    private void displayDatePicker(final AfterDateSelection callback) {
        // A new Calendar per dialog, opened on today's date; on confirmation this object is handed
        // to the callback, which keeps it as the stored start or end calendar.
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {

                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                // remove time
                calendar.set(Calendar.HOUR,0);
                calendar.set(Calendar.HOUR_OF_DAY,0);
                calendar.set(Calendar.MINUTE,0);
                calendar.set(Calendar.SECOND,0);
                calendar.set(Calendar.MILLISECOND,0);

                // With the time fields cleared, two picks of the same day hold equal instants, so
                // before() in loadRequestFragment compares whole days and not the moment each
                // dialog was opened.
                callback.perform(calendar);

            }

        };

        DatePickerDialog dialog = new DatePickerDialog(this.getMainActivity(), date,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );
        dialog.show();
    }

    /**
     * Picking here also overwrites GlobalState.permissionStartDate, so the day carried over from
     * the previous screen is replaced for the request.
     */
    private void handleStartDate() {
        displayDatePicker(new AfterDateSelection() {
            @Override
            public void perform(Calendar calendar) {
                GlobalState.permissionStartDate = sdf.format(calendar.getTime());
                edtStartDate.setText(GlobalState.permissionStartDate);
                calendarStartDate = calendar;
            }
        });
    }

    /**
     * The end date lives only in this fragment's calendar and in GlobalState.permissionEndDate;
     * the field starts empty until this picker is confirmed.
     */
    private void handleEndDate() {
        displayDatePicker(new AfterDateSelection() {
            @Override
            public void perform(Calendar calendar) {
                GlobalState.permissionEndDate = sdf.format(calendar.getTime());
                edtEndDate.setText(GlobalState.permissionEndDate);
                calendarEndDate = calendar;
            }
        });
    }

    private void loadRequestFragment()
    {
        // The end field is filled only by handleEndDate, so an empty length here means no return
        // date was picked.
        int startDateLength = this.edtStartDate.getText().toString().length();
        int endDateLength = this.edtEndDate.getText().toString().length();

        if (startDateLength <= 0 || endDateLength <= 0) {
            Noty.show(this.getMainActivity(), "Debe especificar fecha de ausencia y retorno.");
            return;
        }

        // Both texts come from the same dd/MM/yyyy formatter, so equal strings mean the same
        // calendar day; picking one day twice is caught here with its own message before the order
        // check.
        boolean sameDate = this.edtStartDate.getText().toString().equals(this.edtEndDate.getText().toString());
        if (sameDate) {
            Noty.show(this.getMainActivity(), "Fecha de retorno igual a fecha de ausencia.");
            return;
        }

        // Compares the picked Calendars, not the text. Until a return date is picked, its calendar
        // holds the moment the fragment was created.
        if (! this.calendarStartDate.before(this.calendarEndDate)) {
            Noty.show(this.getMainActivity(), "La fecha de retorno debe ser mayor a la fecha de ausencia.");
            return;
        }

        // The request gets the GlobalState texts rather than the field contents; they match
        // because each picker writes both at once.
        String start = GlobalState.permissionStartDate;
        String end = GlobalState.permissionEndDate;

        LinearLayout targetLayout = this.fragmentView.findViewById(R.id.FragmentNavigatorContent);
        this.setNavigatorContent(targetLayout);

        // Type 2 is the same value PermissionByStartDateSelector stores in
        // GlobalState.permissionType before opening this screen.
        RequestFragment requestFragment = RequestFragment.newInstance(2, start, end);
        requestFragment.setNavigatorFragment(this.getNavigatorFragment());
        requestFragment.setNavigatorContent(targetLayout);
        requestFragment.setRequestObject(null);
        requestFragment.setMainActivity(this.getMainActivity());

        ((NavigatorFragment) this.getNavigatorFragment()).updateTitle(getString(R.string.menu_permissions));
        ((NavigatorFragment) this.getNavigatorFragment()).AddFragmentToNavigator(requestFragment, "RequestFragment");
    }
}
