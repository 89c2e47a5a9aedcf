package net.synovo.empleados.view.fragment;

import android.app.Fragment;

/**
 * This component is a basic class for all common and non-common properties for all fragments.
 *
 * All common and non-common properties for fragments can be found here.
 */
public class ApplicationBaseComponentFragment extends Fragment {
    /**
     * When set, ApplicationBaseFragment.AddFragment copies this tag onto the activity after each
     * content swap. When null, the activity tag is left unchanged.
     */
    private String contentFragmentTag;

    protected String getContentFragmentTag() { return contentFragmentTag; }
    protected void setContentFragmentTag(String contentFragmentTag) { this.contentFragmentTag = contentFragmentTag; }
}
