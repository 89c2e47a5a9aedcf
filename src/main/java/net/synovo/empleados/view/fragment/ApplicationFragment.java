/*
 * Content screen base that holds its navigator fragment; hosts call handleBackPress, which is
 * empty here, to pass back presses down to subclasses.
 */
package net.synovo.empleados.view.fragment;

import android.app.Fragment;

public class ApplicationFragment extends ApplicationBaseFragment {

    // Properties
    private Fragment navigatorFragment;

    // Methods
    public void handleBackPress() {
        // To override
    }

    // Getters & Setters
    public Fragment getNavigatorFragment() { return navigatorFragment; }
    public void setNavigatorFragment(Fragment navigatorFragment) { this.navigatorFragment = navigatorFragment; }
}
