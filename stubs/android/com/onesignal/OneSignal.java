// Stand-in for OneSignal (com.onesignal.OneSignal), the push service, not the real SDK. No
// network: it keeps the tags and the registered handlers in memory and gives a user id.
package com.onesignal;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;
import java.util.Iterator;
import java.util.UUID;

public class OneSignal {

    public enum OSInFocusDisplayOption {
        Notification
    }

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public interface NotificationReceivedHandler {
        void notificationReceived(OSNotification notification);
    }

    public interface GetTagsHandler {
        void tagsAvailable(JSONObject tags);
    }

    public static class Builder {
        private NotificationOpenedHandler notificationOpenedHandler;
        private NotificationReceivedHandler notificationReceivedHandler;

        private Builder() {
        }

        /**
         * Nothing is displayed here, so the option changes nothing.
         */
        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            return this;
        }

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            notificationOpenedHandler = handler;
            return this;
        }

        public Builder setNotificationReceivedHandler(NotificationReceivedHandler handler) {
            notificationReceivedHandler = handler;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean set) {
            return this;
        }

        public void init() {
            OneSignal.init(this);
        }
    }

    private static NotificationOpenedHandler notificationOpenedHandler;
    private static NotificationReceivedHandler notificationReceivedHandler;
    private static String userId;
    private static final JSONObject tags = new JSONObject();

    public static Builder startInit(Context context) {
        return new Builder();
    }

    private static void init(Builder builder) {
        notificationOpenedHandler = builder.notificationOpenedHandler;
        notificationReceivedHandler = builder.notificationReceivedHandler;
        // The user id stays the same for the whole process, as the real one stays for the device.
        if (userId == null) {
            userId = UUID.randomUUID().toString();
        }
    }

    public static OSPermissionSubscriptionState getPermissionSubscriptionState() {
        return new OSPermissionSubscriptionState(new OSSubscriptionState(userId));
    }

    public static void sendTags(JSONObject keyValues) {
        try {
            Iterator<String> keys = keyValues.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                tags.put(key, keyValues.get(key));
            }
        } catch (JSONException exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void deleteTags(Collection<String> keys) {
        for (String key : keys) {
            tags.remove(key);
        }
    }

    /**
     * Hands the tags kept so far to the handler, before returning.
     */
    public static void getTags(GetTagsHandler getTagsHandler) {
        try {
            getTagsHandler.tagsAvailable(new JSONObject(tags.toString()));
        } catch (JSONException exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Not in the real SDK: the stand-in's way for a host to deliver a push, calling the received
     * handler registered at init as the service would.
     */
    public static void handleNotificationReceived(OSNotification notification) {
        if (notificationReceivedHandler != null) {
            notificationReceivedHandler.notificationReceived(notification);
        }
    }

    /**
     * Not in the real SDK: the stand-in's way for a host to deliver the user's opening of a push,
     * calling the opened handler registered at init as the service would.
     */
    public static void handleNotificationOpened(OSNotificationOpenResult result) {
        if (notificationOpenedHandler != null) {
            notificationOpenedHandler.notificationOpened(result);
        }
    }
}
