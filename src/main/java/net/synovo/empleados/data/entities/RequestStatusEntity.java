/*
 * Stores one request status as a Realm model. It pairs RequestStatusId with text kept in the field
 * named RequestReason, and ids are not unique.
 */
package net.synovo.empleados.data.entities;

import io.realm.RealmObject;

public class RequestStatusEntity extends RealmObject {
    /**
     * The field is named RequestReason, so a Realm query on this text must use that name.
     */
    private String RequestReason;
    private int RequestStatusId;

    public int getRequestStatusId() {
        return RequestStatusId;
    }

    public void setRequestStatusId(int requestStatusId) {
        RequestStatusId = requestStatusId;
    }

    public String getRequestReason() {
        return RequestReason;
    }

    public void setRequestReason(String requestReason) {
        RequestReason = requestReason;
    }
}
