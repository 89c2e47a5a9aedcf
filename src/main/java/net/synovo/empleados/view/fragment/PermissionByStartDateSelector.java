/*
 * First step of a permission request: the user picks the absence day as today, tomorrow, the day
 * after, or any day from a calendar dialog. Each choice writes that day to
 * GlobalState.permissionStartDate as dd/MM/yyyy text and then opens the next step according to
 * GlobalState.permissionType: value 1 leads to the hour selector, any other value to the
 * date-range selector. Each loader sets permissionType to the value of the screen it opens, hosts
 * that screen in the navigator content layout and updates the title. Back builds a new permission
 * type selector and adds it through the navigator.
 */
package net.synovo.empleados.view.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import net.synovo.empleados.GlobalState;
import net.synovo.empleados.R;

public class PermissionByStartDateSelector extends ApplicationFragment {
    /**
     * Run with the day chosen in the calendar dialog once it is confirmed; setAnotherDay supplies
     * the one that stores it and moves on.
     */
    private static interface AfterDateSelection {
        public void perform(Calendar calendar);
    }

    private View fragmentView;
    private Button btnPermissionToday, btnPermissionAfterTomorrow, btnPermissionTomorrow, btnPermissionAnotherDay;
    /**
     * Same pattern as the date-range screen's formatter, so the text stored here parses back
     * there.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
    /**
     * Set once when the fragment is created, so "today" is the day this screen was built, not the
     * day a button is pressed.
     */
    private Calendar calendar = Calendar.getInstance();

    public PermissionByStartDateSelector() {}
    public static PermissionByStartDateSelector newInstance(NavigatorFragment navigator) {
        PermissionByStartDateSelector fragment = new PermissionByStartDateSelector();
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
        return inflater.inflate(R.layout.fragment_permission_by_start_date_selector, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setupControls(view);
        setupActions();
    }

    private void setupControls(View v) {
        this.fragmentView = v;
        this.btnPermissionToday = this.fragmentView.findViewById(R.id.btnPermissionHourToday);
        this.btnPermissionTomorrow = this.fragmentView.findViewById(R.id.btnPermissionHourTomorrow);
        this.btnPermissionAfterTomorrow = this.fragmentView.findViewById(R.id.btnPermissionHourAfterTomorrow);
        this.btnPermissionAnotherDay = this.fragmentView.findViewById(R.id.btnPermissionHourAnotherDay);
    }

    private void setupActions() {
        btnPermissionToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setToday();
            }
        });
        btnPermissionTomorrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTomorrow();
            }
        });
        btnPermissionAfterTomorrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAfterTomorrow();
            }
        });
        btnPermissionAnotherDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAnotherDay();
            }
        });
    }

    private void setToday() {
        GlobalState.permissionStartDate = sdf.format(calendar.getTime());
        // Only 1 picks the hour flow; any other value goes to the date-range flow.
        if(GlobalState.permissionType == 1) {
            loadPermissionByHourTimeSelectorFragment();
        } else {
            loadPermissionByDateSelectorFragment();
        }
    }
    private void setTomorrow() {
        // Cloned so adding days leaves the shared calendar on today for the other buttons; without
        // it, pressing tomorrow twice would move it two days ahead.
        Calendar day = (Calendar) calendar.clone();
        day.add(Calendar.DAY_OF_MONTH, 1);
        GlobalState.permissionStartDate = sdf.format(day.getTime());
        if(GlobalState.permissionType == 1) {
            loadPermissionByHourTimeSelectorFragment();
        } else {
            loadPermissionByDateSelectorFragment();
        }
    }
    private void setAfterTomorrow() {
        Calendar day = (Calendar) calendar.clone();
        // Calendar.add carries into the next month, so the last day of a month plus 2 gives the
        // second day of the following month.
        day.add(Calendar.DAY_OF_MONTH, 2);
        GlobalState.permissionStartDate = sdf.format(day.getTime());
        if(GlobalState.permissionType == 1) {
            loadPermissionByHourTimeSelectorFragment();
        } else {
            loadPermissionByDateSelectorFragment();
        }
    }

    private void setAnotherDay()
    {
        displayDatePicker(new AfterDateSelection() {
            @Override
            public void perform(Calendar calendar) {
                // This calendar is the dialog's parameter, not the field of the same name, so the
                // picked day is what gets formatted.
                GlobalState.permissionStartDate = sdf.format(calendar.getTime());

                if(GlobalState.permissionType == 1) {
                    loadPermissionByHourTimeSelectorFragment();
                } else {
                    loadPermissionByDateSelectorFragment();
                }
            }
        });
    }

    private void displayDatePicker(final AfterDateSelection callback) {
        // Opens on the current day; only year, month and day are set from the dialog, so the time
        // of day stays at the moment the dialog was built, which the dd/MM/yyyy text drops.
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {

                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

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

    private void loadPermissionByHourTimeSelectorFragment()
    {
        // Stores 1 so GlobalState.permissionType matches the screen being opened; the set methods
        // above only read it.
        GlobalState.permissionType = 1;

        LinearLayout targetLayout = this.fragmentView.findViewById(R.id.FragmentNavigatorContent);

        String title = getString(R.string.time_duration);
        setNavigatorContent(targetLayout);

        // newInstance already sets the navigator and activity; the setters repeat those and add
        // the content layout, which newInstance does not set.
        PermissionByHourSelector permissionHourTimeSelectorFragment = PermissionByHourSelector.newInstance((NavigatorFragment)this.getNavigatorFragment());
        permissionHourTimeSelectorFragment.setNavigatorFragment(this.getNavigatorFragment());
        permissionHourTimeSelectorFragment.setNavigatorContent(targetLayout);
        permissionHourTimeSelectorFragment.setMainActivity(this.getMainActivity());

        ((NavigatorFragment) this.getNavigatorFragment()).updateTitle(title);
        ((NavigatorFragment) this.getNavigatorFragment()).AddFragmentToNavigator(permissionHourTimeSelectorFragment, "PermissionHourTimeSelectorFragment");
    }

    private void loadPermissionByDateSelectorFragment()
    {
        // Stores 2, the same type number the date-range screen passes to RequestFragment.
        GlobalState.permissionType = 2;

        LinearLayout targetLayout = this.fragmentView.findViewById(R.id.FragmentNavigatorContent);

        String title = getString(R.string.time_duration);
        setNavigatorContent(targetLayout);

        PermissionByDateSelector permissionByDateSelectorFragment = PermissionByDateSelector.newInstance((NavigatorFragment) this.getNavigatorFragment());
        permissionByDateSelectorFragment.setNavigatorFragment(this.getNavigatorFragment());
        permissionByDateSelectorFragment.setNavigatorContent(targetLayout);
        permissionByDateSelectorFragment.setMainActivity(this.getMainActivity());

        ((NavigatorFragment) this.getNavigatorFragment()).updateTitle(title);
        ((NavigatorFragment) this.getNavigatorFragment()).AddFragmentToNavigator(permissionByDateSelectorFragment, "PermissionDateSelectorFragment");
    }

    @Override
    public void handleBackPress() {

        // Back builds a fresh permission type selector, sets the navigator title for that step and
        // then adds the new fragment through the navigator.
        NavigatorFragment navigator = (NavigatorFragment) this.getNavigatorFragment();
        PermissionTypeSelectorFragment previousFragment = PermissionTypeSelectorFragment.newInstance(navigator);
        navigator.updateTitle(this.getString(R.string.permission_type_selector_title));
        navigator.AddFragmentToNavigator(previousFragment, "PermissionTypeSelectorFragment");
    }

}
