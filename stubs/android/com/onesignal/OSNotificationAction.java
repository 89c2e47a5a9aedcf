// Stand-in for OneSignal (com.onesignal.OSNotificationAction), not the real SDK.
package com.onesignal;

public class OSNotificationAction {

    public enum ActionType {
        Opened
    }

    public ActionType type;
}
