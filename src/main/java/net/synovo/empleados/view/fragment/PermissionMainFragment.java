/*
 * Inflates the fragment_permission_main layout as this fragment's view and adds no behavior of its
 * own, since onCreate only defers to the base class and onViewCreated does nothing with the
 * inflated view.
 */
package net.synovo.empleados.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.synovo.empleados.R;

public class PermissionMainFragment extends ApplicationFragment {

    public PermissionMainFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_permission_main, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

    }
}
