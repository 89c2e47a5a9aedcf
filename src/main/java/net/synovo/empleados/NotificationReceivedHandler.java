/*
 * Runs for each incoming OneSignal notification. It parses the JSON string stored under the
 * "notification" key with Gson and saves its fields as a new NotificationEntity in the default
 * Realm. It then publishes that entity in ApplicationClass for the opened handler. Payloads
 * without that key are ignored.
 */
package net.synovo.empleados;

import com.google.gson.Gson;
import com.onesignal.OSNotification;
import com.onesignal.OneSignal;

import io.realm.Realm;

import net.synovo.empleados.api.responses.NotificationResponse;
import net.synovo.empleados.data.entities.NotificationEntity;

import org.json.JSONObject;

public class NotificationReceivedHandler implements OneSignal.NotificationReceivedHandler {
    @Override
    public void notificationReceived(OSNotification notification) {
        JSONObject data = notification.payload.additionalData;
        String notificationString;

        if (data == null) {
            return;
        }

        if ((notificationString = data.optString("notification", null)) == null)
            return;

        // The value is itself a JSON string; Gson throws JsonSyntaxException if it is malformed,
        // and that happens before any transaction begins.
        NotificationResponse notificationResponse = new Gson().fromJson(notificationString, NotificationResponse.class);

        Realm realm = Realm.getDefaultInstance();

        realm.beginTransaction();

        // createObject adds a new managed row and must be called between beginTransaction and
        // commitTransaction.
        NotificationEntity notificationEntity = realm.createObject(NotificationEntity.class);

        notificationEntity.setId(notificationResponse.getId());
        notificationEntity.setCreatedAt(notificationResponse.getCreatedAt());
        notificationEntity.setTitle(notificationResponse.getTitle());
        // The response's description is stored as the entity's message.
        notificationEntity.setMessage(notificationResponse.getDescription());
        notificationEntity.setSenderName(notificationResponse.getSenderName());

        realm.commitTransaction();

        // This is a managed Realm object, so it can only be read on the thread whose Realm
        // instance created it.
        ApplicationClass.notificationEntity = notificationEntity;
    }
}
