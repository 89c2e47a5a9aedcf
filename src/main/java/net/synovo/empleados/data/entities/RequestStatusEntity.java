package net.synovo.empleados.data.entities;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.net_synovo_empleados_data_entities_RequestStatusEntityRealmProxyInterface;

/**
 * Separate Realm table from RequestReasonEntity, even though both have a RequestReason column;
 * here that column is paired with RequestStatusId. There is no primary key, so the database does
 * not keep ids unique.
 */
public class RequestStatusEntity extends RealmObject
        implements net_synovo_empleados_data_entities_RequestStatusEntityRealmProxyInterface {
    private String RequestReason;
    private int RequestStatusId;

    /**
     * Lets the Realm-generated proxy attach its object context. A plain new instance stays
     * unmanaged.
     */
    public RequestStatusEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getRequestStatusId() {
        return realmGet$RequestStatusId();
    }

    public void setRequestStatusId(int requestStatusId) {
        realmSet$RequestStatusId(requestStatusId);
    }

    public String getRequestReason() {
        return realmGet$RequestReason();
    }

    public void setRequestReason(String requestReason) {
        realmSet$RequestReason(requestReason);
    }

    @Override
    public String realmGet$RequestReason() {
        return RequestReason;
    }

    @Override
    public int realmGet$RequestStatusId() {
        return RequestStatusId;
    }

    @Override
    public void realmSet$RequestReason(String requestReason) {
        RequestReason = requestReason;
    }

    @Override
    public void realmSet$RequestStatusId(int requestStatusId) {
        RequestStatusId = requestStatusId;
    }
}
