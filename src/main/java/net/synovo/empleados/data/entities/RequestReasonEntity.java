package net.synovo.empleados.data.entities;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.net_synovo_empleados_data_entities_RequestReasonEntityRealmProxyInterface;

/**
 * Realm model pairing a ReasonId with its text. There is no primary key, so storing the same list
 * again adds duplicate rows unless the old ones are removed first.
 */
public class RequestReasonEntity extends RealmObject
        implements net_synovo_empleados_data_entities_RequestReasonEntityRealmProxyInterface {
    private String RequestReason;
    private int ReasonId;

    /**
     * Lets the Realm-generated proxy attach its object context. A plain new instance stays
     * unmanaged.
     */
    public RequestReasonEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getReasonId() {
        return realmGet$ReasonId();
    }

    public void setReasonId(int reasonId) {
        realmSet$ReasonId(reasonId);
    }

    public String getRequestReason() {
        return realmGet$RequestReason();
    }

    public void setRequestReason(String requestReason) {
        realmSet$RequestReason(requestReason);
    }

    @Override
    public int realmGet$ReasonId() {
        return ReasonId;
    }

    @Override
    public String realmGet$RequestReason() {
        return RequestReason;
    }

    @Override
    public void realmSet$ReasonId(int reasonId) {
        ReasonId = reasonId;
    }

    @Override
    public void realmSet$RequestReason(String requestReason) {
        RequestReason = requestReason;
    }
}
