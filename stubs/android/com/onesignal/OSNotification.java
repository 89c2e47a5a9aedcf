// Stand-in for OneSignal (com.onesignal.OSNotification), a push as delivered to the handlers, not
// the real SDK.
package com.onesignal;

public class OSNotification {

    public OSNotificationPayload payload;
}
