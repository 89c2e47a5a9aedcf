// Stand-in for OneSignal (com.onesignal.OSNotificationOpenResult), the user's opening of a push,
// not the real SDK.
package com.onesignal;

public class OSNotificationOpenResult {

    public OSNotification notification;
    public OSNotificationAction action;
}
