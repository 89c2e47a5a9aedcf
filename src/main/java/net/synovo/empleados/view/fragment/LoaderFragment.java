/*
 * Screen made of one spinning progress bar built in code with no layout; the activity reference it
 * carries comes from the factory or the setter and is not used by the view.
 */
package net.synovo.empleados.view.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import net.synovo.empleados.view.activity.MainActivity;

/**
 * Loader screen shown first while MainActivity waits before choosing the login or menu screen.
 */
public class LoaderFragment extends Fragment {

    private MainActivity mainActivity;

    public static LoaderFragment newInstance(MainActivity mainActivity) {
        LoaderFragment fragment = new LoaderFragment();
        fragment.setMainActivity(mainActivity);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Built on getActivity(), so the view does not depend on setMainActivity having been
        // called.
        return new ProgressBar(getActivity());
    }

    public MainActivity getMainActivity() {
        return mainActivity;
    }

    public void setMainActivity(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }
}
