// Stand-in for OneSignal (com.onesignal.OSPermissionSubscriptionState), not the real SDK.
package com.onesignal;

/**
 * Unlike OneSignal's class, this stub offers only the subscription status.
 */
public class OSPermissionSubscriptionState {

    private final OSSubscriptionState subscriptionStatus;

    OSPermissionSubscriptionState(OSSubscriptionState subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }

    public OSSubscriptionState getSubscriptionStatus() {
        return subscriptionStatus;
    }
}
