/*
 * Fetches request statuses from the server and caches them as RequestStatusEntity rows in Realm.
 * get enqueues a request built only from the token, and its callback receives live RealmResults of
 * the cached entities. createFromList stores each response's status id and text through
 * setRequestReason, deleteAll clears the table, and getAll returns a live query over it.
 */
package net.synovo.empleados.service;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import net.synovo.empleados.api.IRequestStatus;
import net.synovo.empleados.api.action.RequestStatusAction;
import net.synovo.empleados.api.responses.RequestStatusResponse;
import net.synovo.empleados.data.entities.RequestStatusEntity;

public class RequestStatusService extends AppService<IRequestStatus>{

    public void get(RequestStatusAction action, final AppServiceCallback<RealmResults<RequestStatusEntity>> serviceCallback) {
        api.sendRequest(action.getToken()).enqueue(action.execute(serviceCallback));
    }

    //********************************************************************************************************************
    // DATA BASE

    public static RealmResults<RequestStatusEntity> getAll() {
        Realm realm = Realm.getDefaultInstance();
        // The instance stays open, so the live results returned here can still be read by the
        // caller.
        return realm.where(RequestStatusEntity.class).findAll();
    }

    public static void createFromList(List<RequestStatusResponse> responseList) {
        // Each response is written in its own instance and transaction. An empty list writes
        // nothing.
        for(RequestStatusResponse response : responseList) {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            RequestStatusEntity statusEntity = realm.createObject(RequestStatusEntity.class);
            statusEntity.setRequestStatusId(response.getRequestStatusId());
            statusEntity.setRequestReason(response.getRequestReason());
            realm.commitTransaction();
            realm.close();
        }
    }

    /**
     * Removes every cached status row, whatever its values.
     */
    public static void deleteAll() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<RequestStatusEntity> entityList = realm.where(RequestStatusEntity.class).findAll();
        realm.beginTransaction();
        entityList.deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }

    // DATA BASE
    //********************************************************************************************************************
}
