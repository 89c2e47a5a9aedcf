// Stand-in for OneSignal (com.onesignal.OSSubscriptionState), not the real SDK.
package com.onesignal;

public class OSSubscriptionState {

    private final String userId;

    OSSubscriptionState(String userId) {
        this.userId = userId;
    }

    /**
     * Null until OneSignal's init has run.
     */
    public String getUserId() {
        return userId;
    }
}
