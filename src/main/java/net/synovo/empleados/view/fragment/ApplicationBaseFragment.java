/*
 * Base for fragments that host a nested content area. It can build a content fragment by
 * reflection from a fully qualified class name and wire it to the main activity and to itself. It
 * places content fragments in the navigatorContent layout through the fragment manager that the
 * subclass assigns. AddFragment records the latest content fragment and, when a content tag is
 * set, passes that tag to the activity as the current tag. fragmentManager and navigatorContent
 * must be set before setupFragmentClass or AddFragment runs.
 */
package net.synovo.empleados.view.fragment;

import android.annotation.SuppressLint;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.synovo.empleados.R;
import net.synovo.empleados.view.activity.MainActivity;

/**
 * This component is a basic class for all fragments, this allows to support
 * all common functionalities for fragments.
 *
 * All common and non-common methods for fragments can be found here.
 */
public class ApplicationBaseFragment extends ApplicationBaseComponentFragment {
    protected MainActivity mainActivity;
    protected String title;
    protected TextView tvTitle;
    protected LinearLayout navigatorContent;
    protected String fragmentClassName;
    protected FragmentManager fragmentManager;
    /**
     * Content fragment built by setupFragmentClass or looked up by RemoveFragment.
     */
    protected ApplicationFragment fragment;
    /**
     * Latest content fragment placed by AddFragment; subclasses forward back presses to it.
     */
    protected ApplicationFragment applicationFragment;

    protected void setupFragmentClass() {
        // Without a class name, nothing is built or added.
        if (this.fragmentClassName == null) return;

        try {
            // The class needs a public no-argument constructor, and it must extend
            // ApplicationFragment, or the cast throws ClassCastException, which is not caught
            // here.
            this.fragment = (ApplicationFragment) Class.forName(this.fragmentClassName).newInstance();
            this.fragment.setMainActivity(this.getMainActivity());
            this.fragment.setNavigatorFragment(this);
            applicationFragment = fragment;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        }

        this.AddFragment(this.fragment, "ContentFragment");
    }

    @SuppressLint("ResourceType")
    protected void AddFragment(ApplicationFragment newFragment, String tag){
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.setCustomAnimations(
            R.anim.fragment_slide_top_enter,
            R.anim.fragment_slide_top_exit,
            R.anim.fragment_slide_bottom_enter,
            R.anim.fragment_slide_bottom_exit);
        // Replace removes whatever sits in navigatorContent, so one content fragment shows at a
        // time.
        fragmentTransaction.replace(this.getNavigatorContent().getId(), newFragment, tag);
        fragmentTransaction.commit();

        // Recorded right away, even though the commit is carried out later, so
        // getApplicationFragment reflects it at once.
        applicationFragment = newFragment;

        // The activity's current tag changes only when a content tag is set, and
        // MainActivity.onBackPressed reads that tag.
        if (this.getContentFragmentTag() != null)
            getMainActivity().setFragmentTag(this.getContentFragmentTag());
    }

    protected void RemoveFragment(String tag) {
        // This overwrites the fragment field with the one found by tag.
        fragment = (ApplicationFragment)fragmentManager.findFragmentByTag(tag);

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.remove(fragment);
        fragmentTransaction.commit();
    }

    public MainActivity getMainActivity() { return mainActivity; }
    public void setMainActivity(MainActivity mainActivity) { this.mainActivity = mainActivity; }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public String getFragmentClassName() { return fragmentClassName; }
    public LinearLayout getNavigatorContent() { return navigatorContent; }
    public void setNavigatorContent(LinearLayout navigatorContent) { this.navigatorContent = navigatorContent; }
    public void setFragmentClassName(String value) { this.fragmentClassName = value; }
    public ApplicationFragment getApplicationFragment() { return applicationFragment; }
}
