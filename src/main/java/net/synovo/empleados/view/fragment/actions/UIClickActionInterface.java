package net.synovo.empleados.view.fragment.actions;

import android.view.View;

/**
 * A click listener that also exposes perform() for the action's work.
 */
public interface UIClickActionInterface extends View.OnClickListener {
    /**
     * Perform an action here.
     */
    void perform();
}
