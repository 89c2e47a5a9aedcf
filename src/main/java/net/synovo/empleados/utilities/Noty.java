/*
 * Shows a message string as a long-duration toast over the given activity.
 */
package net.synovo.empleados.utilities;

import android.app.Activity;
import android.widget.Toast;

public class Noty {
    public static void show(Activity context, String message) {
        Toast toast = Toast.makeText(context, message,  Toast.LENGTH_LONG);
        toast.show();
    }
}
