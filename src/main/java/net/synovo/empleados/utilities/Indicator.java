/*
 * Keeps at most one spinner dialog in a static field. show builds an indeterminate spinner titled
 * with the company and app names and showing the given message resource, and dismiss hides it and
 * clears the field so a later show can create a new one.
 */
package net.synovo.empleados.utilities;

import android.app.Activity;
import android.app.ProgressDialog;

import net.synovo.empleados.R;

/**
 * Class that allow to manage loading bars.
 */
public class Indicator {

    /**
     * Shared by every caller; it is non-null from show until dismiss is called.
     */
    private static ProgressDialog progressDialog;

    /**
     * Shows a loading dialog unless one is already showing.
     */
    public static void show(Activity context, int messageId){
        if(progressDialog != null) return;

        progressDialog = new ProgressDialog(context);
        progressDialog.setIndeterminate(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        String company = context.getString(R.string.company);
        String appName = context.getString(R.string.app_name);
        String title   = company + " " + appName;
        progressDialog.setTitle(title);

        String message = context.getString(messageId);
        progressDialog.setMessage(message);

        progressDialog.show();
    }

    public static void dismiss(){
        if (progressDialog == null) return;

        progressDialog.dismiss();
        // Cleared so the guard in show lets the next call build a fresh dialog.
        progressDialog = null;
    }
}
