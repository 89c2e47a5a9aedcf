/*
 * Hosts a titled screen whose body is a content container filled by child fragments. onViewCreated
 * shows the title, finds the container and then calls the inherited setupFragmentClass. Children
 * are added through AddFragmentToNavigator. Back presses go to the current child, or to the main
 * menu when there is none.
 */
package net.synovo.empleados.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.synovo.empleados.R;
import net.synovo.empleados.view.activity.MainActivity;

public class NavigatorFragment extends ApplicationBaseFragment {

    /**
     * Set from the menu entry that opened this screen; it is 0 when the entry defines none.
     */
    private int requestTypeId;

    public static NavigatorFragment newInstance(MainActivity mainActivity, String title, String fragmentClassName) {
        NavigatorFragment fragment = new NavigatorFragment();
        fragment.setMainActivity(mainActivity);
        fragment.setTitle(title);
        fragment.setFragmentClassName(fragmentClassName);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored in the inherited field before the view or any child fragment is set up.
        fragmentManager = getFragmentManager();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_navigator, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        tvTitle = getView().findViewById(R.id.tvFragmentNavigatorTitle);
        navigatorContent = getView().findViewById(R.id.FragmentNavigatorContent);
        tvTitle.setText(getTitle());
        setupFragmentClass();
    }

    public void setRequestTypeId(int requestTypeId) {
        this.requestTypeId = requestTypeId;
    }

    public int getRequestTypeId() {
        return requestTypeId;
    }

    public void handleBackPress() {
        ApplicationFragment fragment = getApplicationFragment();

        // A child, if one is present, handles back itself; only an empty navigator returns to the
        // menu.
        if(fragment != null) {
            fragment.handleBackPress();
        } else {
            getMainActivity().AddMenuFragment();
        }

    }

    public void AddFragmentToNavigator(ApplicationFragment fragment, String tag) {
        // A public entry point to the inherited AddFragment, so that child screens can be placed
        // from outside this class.
        AddFragment(fragment, tag);
    }

    public void updateTitle(String title) {
        // tvTitle is assigned in onViewCreated, so this should only be called after the view
        // exists.
        tvTitle.setText(title);
    }

}
