/*
 * Offers two buttons that choose how a permission is requested, by hour or by date, store that
 * choice in the shared GlobalState.permissionType, and open a PermissionByStartDateSelector on the
 * owning NavigatorFragment. newInstance sets the navigator and main activity that the click
 * handlers and back handling later cast and call. onViewCreated binds the buttons before attaching
 * their listeners. A back press goes to a child ApplicationFragment when one is set, otherwise the
 * main activity reopens the permission list.
 */
package net.synovo.empleados.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import net.synovo.empleados.GlobalState;
import net.synovo.empleados.R;

public class PermissionTypeSelectorFragment extends ApplicationFragment {

    private Button btnPermissionByHour;
    private Button btnPermissionByDate;
    /**
     * Kept from onViewCreated so the load methods can later look up the navigator content layout
     * inside this view.
     */
    private View fragmentView;

    public PermissionTypeSelectorFragment() {
        // Required empty public constructor
    }

    /**
     * Reads the main activity from the given navigator, so a null navigatorFragment throws here.
     */
    public static PermissionTypeSelectorFragment newInstance(NavigatorFragment navigatorFragment) {
        PermissionTypeSelectorFragment fragment = new PermissionTypeSelectorFragment();
        fragment.setNavigatorFragment(navigatorFragment);
        fragment.setMainActivity(navigatorFragment.getMainActivity());

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_permission_type_selector, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setupControls(view);
        setupControlActions();
    }

    /**
     * Must run before setupControlActions, which dereferences both buttons to attach listeners.
     */
    private void setupControls(View view) {
        fragmentView = view;

        btnPermissionByHour = fragmentView.findViewById(R.id.btnPermissionByHour);
        btnPermissionByDate = fragmentView.findViewById(R.id.btnPermissionByDate);
    }

    private void setupControlActions() {
        btnPermissionByHour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadPermissionByHourFragment();
            }
        });

        btnPermissionByDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadPermissionByDateFragment();
            }
        });

    }

    private void loadPermissionByHourFragment() {
        // 1 = permission by hour
        GlobalState.permissionType = 1;

        // The layout is found inside this fragment's own view; both this fragment and the new
        // selector take it as their navigator content.
        LinearLayout fragmentContentLayout = fragmentView.findViewById(R.id.FragmentNavigatorContent);

        String fragmentTitle = this.getString(R.string.when_will_be_permission);

        setNavigatorContent(fragmentContentLayout);

        // newInstance already sets the navigator and activity; the setters below repeat them and
        // add the content layout, which newInstance does not set.
        PermissionByStartDateSelector fragment = PermissionByStartDateSelector.newInstance((NavigatorFragment) getNavigatorFragment());

        fragment.setNavigatorFragment(getNavigatorFragment());
        fragment.setNavigatorContent(fragmentContentLayout);
        fragment.setMainActivity(getMainActivity());
        ((NavigatorFragment) getNavigatorFragment()).updateTitle(fragmentTitle);
        ((NavigatorFragment) getNavigatorFragment()).AddFragmentToNavigator(fragment, "PermissionHourDateSelectorFragment");
    }

    /**
     * Same steps as loadPermissionByHourFragment except the stored type, with the same selector
     * class and the same tag, so from here on only GlobalState.permissionType tells the hour and
     * date flows apart.
     */
    private void loadPermissionByDateFragment() {

        // 2 = permission by day
        GlobalState.permissionType = 2;

        LinearLayout fragmentContentLayout = fragmentView.findViewById(R.id.FragmentNavigatorContent);

        String fragmentTitle = this.getString(R.string.when_will_be_permission);
        setNavigatorContent(fragmentContentLayout);

        PermissionByStartDateSelector fragment = PermissionByStartDateSelector.newInstance((NavigatorFragment) getNavigatorFragment());
        fragment.setNavigatorFragment(getNavigatorFragment());
        fragment.setNavigatorContent(fragmentContentLayout);
        fragment.setMainActivity(getMainActivity());

        ((NavigatorFragment) getNavigatorFragment()).updateTitle(fragmentTitle);
        ((NavigatorFragment) getNavigatorFragment()).AddFragmentToNavigator(fragment, "PermissionHourDateSelectorFragment");
    }

    /**
     * With no child fragment set, the main activity is asked to show the permission list,
     * receiving itself as the argument; otherwise the child handles the back press.
     */
    @Override
    public void handleBackPress() {
        ApplicationFragment fragment = getApplicationFragment();

        if (fragment == null) {
            getMainActivity().AddPermissionListFragment(getMainActivity());
        } else {
            fragment.handleBackPress();
        }

    }

}
