/*
 * Second step of a same-day permission request: the user picks an absence time and a return time,
 * both on the day chosen on the previous screen, and moving on opens the request form. Each time
 * picker writes HH:mm text to GlobalState and the chosen hour and minute to fields here.
 * loadRequestFragment checks those numbers for order, then joins GlobalState.permissionStartDate
 * with each time text and passes the two strings to RequestFragment with type 2. Back builds a new
 * start-date screen and adds it through the navigator.
 */
package net.synovo.empleados.view.fragment;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;

import net.synovo.empleados.GlobalState;
import net.synovo.empleados.R;
import net.synovo.empleados.utilities.Noty;

public class PermissionByHourSelector extends ApplicationFragment {
    private View fragmentView;
    private EditText edtStartHour, edtEndHour;
    private Button btnNext;
    private Calendar calendar = Calendar.getInstance();
    /**
     * The hours' -1 means "not picked yet" for loadRequestFragment.
     */
    private int startHour = -1, endHour = -1, startMinute = 0, endMinute = 0;

    public PermissionByHourSelector() {}
    public static PermissionByHourSelector newInstance(NavigatorFragment navigator) {
        PermissionByHourSelector fragment = new PermissionByHourSelector();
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
        return inflater.inflate(R.layout.fragment_permission_by_hour_selector, container, false);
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


    private void setupControls(View view) {
        this.fragmentView = view;
        this.edtStartHour = this.fragmentView.findViewById(R.id.request_start_hour);
        this.edtEndHour = this.fragmentView.findViewById(R.id.request_end_hour);
        this.btnNext = this.fragmentView.findViewById(R.id.btnNext);
    }


    private void setupActions()
    {
        this.edtStartHour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleStartHour();
            }
        });

        this.edtEndHour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleEndHour();
            }
        });

        this.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadRequestFragment();
            }
        });
    }


    private void handleStartHour() {

        // The dialog opens on the current time each time it is shown; an earlier pick is not
        // restored into it.
        int startTimeHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int startTimeMinute = Calendar.getInstance().get(Calendar.MINUTE);

        TimePickerDialog.OnTimeSetListener listener = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                // Zero-pads to 24-hour HH:mm whatever the dialog shows: hour 9, minute 5 becomes
                // "09:05"; hour 14, minute 30 becomes "14:30".
                GlobalState.permissionStartHour = (selectedHour < 10 ? "0" : "")
                        + selectedHour + ":"
                        + (selectedMinute < 10 ? "0" : "") + selectedMinute;
                edtStartHour.setText(GlobalState.permissionStartHour);
                startHour = selectedHour;
                startMinute = selectedMinute;
            }
        };

        // false shows the dialog in 12-hour mode; onTimeSet still reports hours 0 to 23, which is
        // the scale the order checks compare.
        TimePickerDialog startHourTimePickerDialogue = new TimePickerDialog(
                this.getMainActivity(),
                listener,
                startTimeHour,
                startTimeMinute,
                false
        );

        startHourTimePickerDialogue.show();
    }

    private void handleEndHour() {

        int endTimeHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int endTimeMinute = Calendar.getInstance().get(Calendar.MINUTE);

        TimePickerDialog.OnTimeSetListener listener = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                // Same padding as the start time, so both texts have the same HH:mm shape when
                // joined to the date.
                GlobalState.permissionEndHour = (selectedHour < 10 ? "0" : "")
                        + selectedHour + ":"
                        + (selectedMinute < 10 ? "0" : "") + selectedMinute;
                edtEndHour.setText(GlobalState.permissionEndHour);
                endHour = selectedHour;
                endMinute = selectedMinute;
            }
        };

        TimePickerDialog endHourTimePickerDialogue = new TimePickerDialog(
                this.getMainActivity(),
                listener,
                endTimeHour,
                endTimeMinute,
                false
        );

        endHourTimePickerDialogue.show();
    }

    private void loadRequestFragment()
    {
        // An hour below 0 is read as not picked; 0 is the midnight hour.
        if (this.startHour < 0 || this.endHour < 0) {
            Noty.show(this.getMainActivity(), "Seleccione una hora de ausencia y retorno.");
            return;
        }

        // Hours are compared first and minutes only on a tie: 09:50 to 10:10 passes since 9 is
        // less than 10, while 11:00 to 10:45 stops here.
        if (this.startHour > this.endHour) {
            Noty.show(this.getMainActivity(), "La hora de retorno debe ser mayor a la hora de ausencia.");
            return;
        }

        if (this.startHour == this.endHour) {
            // On the same hour, 10:30 to 10:15 is rejected here because 30 is more than 15.
            if (this.startMinute > this.endMinute) {
                Noty.show(this.getMainActivity(), "Los minutos de retorno deben ser mayores a los minutos de ausencia.");
                return;
            } else if (this.startMinute == this.endMinute) {
                Noty.show(this.getMainActivity(), "Los minutos de retorno deben ser mayores a los minutos de ausencia.");
                return;
            }
        }

        // Both strings use permissionStartDate, so start and end fall on the same day, each as the
        // dd/MM/yyyy day, a space and the HH:mm time.
        String start = GlobalState.permissionStartDate + " " + GlobalState.permissionStartHour;
        String end = GlobalState.permissionStartDate + " " + GlobalState.permissionEndHour;

        LinearLayout targetLayout = this.fragmentView.findViewById(R.id.FragmentNavigatorContent);
        this.setNavigatorContent(targetLayout);

        // Type 2 and the two joined strings go to the request form, the same call shape
        // PermissionByDateSelector uses with plain day texts.
        RequestFragment requestFragment = RequestFragment.newInstance(2, start, end);
        requestFragment.setNavigatorFragment(this.getNavigatorFragment());
        requestFragment.setNavigatorContent(targetLayout);
        requestFragment.setRequestObject(null);
        requestFragment.setMainActivity(this.getMainActivity());

        ((NavigatorFragment) this.getNavigatorFragment()).updateTitle(getString(R.string.menu_permissions));
        ((NavigatorFragment) this.getNavigatorFragment()).AddFragmentToNavigator(requestFragment, "RequestFragment");
    }

}
