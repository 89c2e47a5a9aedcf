/*
 * Runs when the user opens a OneSignal notification and hands its extra data to MainActivity
 * through static fields. It passes an approval request number and, when present, the notification
 * that NotificationReceivedHandler stored last.
 */
package net.synovo.empleados;

import android.util.Log;

import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import net.synovo.empleados.view.activity.MainActivity;

import org.json.JSONObject;

class NotificationOpenedHandler implements OneSignal.NotificationOpenedHandler {

    @Override
    public void notificationOpened(OSNotificationOpenResult result) {
        OSNotificationAction.ActionType actionType = result.action.type;

        JSONObject data = result.notification.payload.additionalData;

        if (data != null) {
            // optString with a null fallback returns null for a missing key, so each branch below
            // runs only for keys that were sent.
            String requestData = data.optString("request_for_approval", null);
            String notification = data.optString("notification", null);

            if (requestData != null) {
                Log.i("SYNOVO", "request_for_approval with: " + requestData);
                // Throws NumberFormatException if the value is not a decimal integer; for example
                // "12" gives 12, but "12a" throws.
                MainActivity.requestForApproval = Integer.parseInt(requestData);
            }
            if (notification != null) {
                // Does not parse this payload; it reuses the entity saved by the received handler,
                // which is null if none was stored in this process.
                MainActivity.notificationContent = ApplicationClass.notificationEntity;
            }
        }
    } // end-notificationOpened
}
