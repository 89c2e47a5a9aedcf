// Stand-in for OneSignal (com.onesignal.OSNotificationPayload), not the real SDK.
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationPayload {

    public JSONObject additionalData;
}
