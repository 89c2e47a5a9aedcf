/*
 * Stores one request reason as a Realm model, pairing a numeric ReasonId with its text. There is
 * no primary key, so ids may repeat.
 */
package net.synovo.empleados.data.entities;

import io.realm.RealmObject;

public class RequestReasonEntity extends RealmObject {
    private String RequestReason;
    private int ReasonId;

    public int getReasonId() {
        return ReasonId;
    }

    public void setReasonId(int reasonId) {
        ReasonId = reasonId;
    }

    public String getRequestReason() {
        return RequestReason;
    }

    public void setRequestReason(String requestReason) {
        RequestReason = requestReason;
    }
}
