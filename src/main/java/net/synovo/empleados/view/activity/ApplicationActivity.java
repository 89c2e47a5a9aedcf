/*
 * Base activity that swaps screens, as fragments, into a container view that the subclass
 * supplies. AddFragment replaces whatever is in that container with the new fragment under a tag,
 * using slide animations. It also records that fragment and tag, so subclasses can tell which
 * screen is current. setViewContainer must be called before the first AddFragment, because the
 * container's id is the replace target.
 */
package net.synovo.empleados.view.activity;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

import net.synovo.empleados.R;

public class ApplicationActivity extends AppCompatActivity {
    // Properties
    private ViewGroup viewContainer;
    private FragmentManager fragmentManager;
    private Fragment fragment;
    private String fragmentTag;

    // Methods
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached once here, so AddFragment and RemoveFragment must not run before onCreate.
        fragmentManager = getFragmentManager();
    }

    @SuppressLint("ResourceType")
    public void AddFragment(Fragment newFragment, String tag){
        fragmentTag = tag;
        fragment = newFragment;

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The first pair plays on this replacement; the second pair is the pop pair, used only
        // when a back-stack entry is popped.
        fragmentTransaction.setCustomAnimations(
            R.anim.fragment_slide_top_enter,
            R.anim.fragment_slide_top_exit,
            R.anim.fragment_slide_bottom_enter,
            R.anim.fragment_slide_bottom_exit);
        fragmentTransaction.replace(getViewContainer().getId(), newFragment, tag);
        fragmentTransaction.commit();
    }

    public void RemoveFragment(String tag) {
        // This overwrites the recorded fragment with the one found by tag, while fragmentTag keeps
        // its earlier value.
        fragment = fragmentManager.findFragmentByTag(tag);

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.remove(fragment);
        fragmentTransaction.commit();
    }

    // Getters & Setters
    public ViewGroup getViewContainer() { return viewContainer; }
    public void setViewContainer(ViewGroup viewContainer) { this.viewContainer = viewContainer; }

    public String getFragmentTag() { return fragmentTag; }
    public void setFragmentTag(String fragmentTag) { this.fragmentTag = fragmentTag; }

    public Fragment getFragment() { return fragment; }
}
