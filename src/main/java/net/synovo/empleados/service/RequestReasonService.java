/*
 * Fetches request reasons from the server and caches them as RequestReasonEntity rows in Realm.
 * get enqueues a request built only from the token, and the callback type is the live RealmResults
 * of the cached entities. createFromList inserts one entity per response with its reason id and
 * text, deleteAll clears the whole table, and getAll returns a live query over it.
 */
package net.synovo.empleados.service;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import net.synovo.empleados.api.IRequestReason;
import net.synovo.empleados.api.action.RequestReasonsAction;
import net.synovo.empleados.api.responses.RequestReasonResponse;
import net.synovo.empleados.data.entities.RequestReasonEntity;

public class RequestReasonService extends AppService<IRequestReason> {

    public void get(RequestReasonsAction action, final AppServiceCallback<RealmResults<RequestReasonEntity>> serviceCallback) {
        api.sendRequest(action.getToken()).enqueue(action.execute(serviceCallback));
    }

    //********************************************************************************************************************
    // DATA BASE

    public static RealmResults<RequestReasonEntity> getAll() {
        Realm realm = Realm.getDefaultInstance();
        // The instance is left open here, so the caller can still read the returned live results.
        return realm.where(RequestReasonEntity.class).findAll();
    }

    public static void createFromList(List<RequestReasonResponse> responseList) {
        // Each response opens its own instance and transaction and closes it after the commit. An
        // empty list does nothing.
        for(RequestReasonResponse response : responseList) {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            RequestReasonEntity reasonEntity = realm.createObject(RequestReasonEntity.class);
            reasonEntity.setReasonId(response.getReasonId());
            reasonEntity.setRequestReason(response.getRequestReason());
            realm.commitTransaction();
            realm.close();
        }
    }

    /**
     * Clears every reason row, with no filter by type.
     */
    public static void deleteAll() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<RequestReasonEntity> entityList = realm.where(RequestReasonEntity.class).findAll();
        realm.beginTransaction();
        entityList.deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }

    // DATA BASE
    //********************************************************************************************************************
}
