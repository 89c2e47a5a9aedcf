/*
 * Connects the remote request list with a local Realm cache of RequestListEntity rows. get builds
 * a call from the action's token and request type with the api inherited from AppService, and
 * hands enqueue the callback made by action.execute, so the list reaches serviceCallback later.
 * The static methods copy the same seventeen fields between RequestListResponse and
 * RequestListEntity: getAll and getAllByType read rows into new response objects, and
 * createFromList writes responses as new rows. createFromList only inserts and never replaces, so
 * rows for a type build up unless deleteAll(typeId) runs first.
 */
package net.synovo.empleados.service;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import net.synovo.empleados.api.IRequestList;
import net.synovo.empleados.api.action.RequestListAction;
import net.synovo.empleados.api.responses.RequestListResponse;
import net.synovo.empleados.data.entities.RequestListEntity;

public class RequestListService extends AppService<IRequestList> {

    /**
     * Returns as soon as the call is enqueued, and the action's execute callback handles success
     * and failure.
     */
    public void get(RequestListAction action, final AppServiceCallback<List<RequestListResponse>> serviceCallback) {
        api.sendRequest(action.getToken(), action.getRequestType()).enqueue(action.execute(serviceCallback));
    }

    //****************************************************************************************************************************************************
    // DATA BASE

    public static List<RequestListResponse> getAll() {

        // Rows are copied into plain response objects because the live RealmResults can no longer
        // be read once realm.close() runs below.
        List<RequestListResponse> requestListResponseList = new ArrayList<>();

        Realm realm = Realm.getDefaultInstance();
        // No filter is applied, so rows of every request type are returned, and an empty table
        // gives an empty list rather than null.
        RealmResults<RequestListEntity> entityList = realm.where(RequestListEntity.class).findAll();
        for(RequestListEntity entity : entityList) {
            RequestListResponse response = new RequestListResponse();
            response.setAmountOfDays(entity.getAmountOfDays());
            response.setAmountOfHours(entity.getAmountOfHours());
            response.setComments(entity.getComments());
            response.setCompanyId(entity.getCompanyId());
            response.setCompanyName(entity.getCompanyName());
            response.setCurrentRequestStatus(entity.getCurrentRequestStatus());
            response.setRequestStatusCount(entity.getRequestStatusCount());
            response.setEmployeeId(entity.getEmployeeId());
            response.setEmployeeName(entity.getEmployeeName());
            response.setReason(entity.getReason());
            response.setReasonId(entity.getReasonId());
            response.setRequestCreatedAt(entity.getRequestCreatedAt());
            response.setRequestStartDate(entity.getRequestStartDate());
            response.setRequestEndDate(entity.getRequestEndDate());
            response.setRequestId(entity.getRequestId());
            response.setRequestTypeId(entity.getRequestTypeId());
            response.setLastComment(entity.getLastComment());
            requestListResponseList.add(response);
        }
        realm.close();
        return requestListResponseList;
    }

    public static List<RequestListResponse> getAllByType(int typeId) {

        List<RequestListResponse> requestListResponseList = new ArrayList<>();

        Realm realm = Realm.getDefaultInstance();
        // The string must match the entity's field name in the Realm schema; with typeId 2, only
        // rows whose RequestTypeId is 2 are copied.
        RealmResults<RequestListEntity> entityList = realm.where(RequestListEntity.class).equalTo("RequestTypeId", typeId).findAll();
        for(RequestListEntity entity : entityList) {
            RequestListResponse response = new RequestListResponse();

            response.setAmountOfDays(entity.getAmountOfDays());
            response.setAmountOfHours(entity.getAmountOfHours());
            response.setComments(entity.getComments());
            response.setCompanyId(entity.getCompanyId());
            response.setCompanyName(entity.getCompanyName());
            response.setCurrentRequestStatus(entity.getCurrentRequestStatus());
            response.setRequestStatusCount(entity.getRequestStatusCount());
            response.setEmployeeId(entity.getEmployeeId());
            response.setEmployeeName(entity.getEmployeeName());
            response.setReason(entity.getReason());
            response.setReasonId(entity.getReasonId());
            response.setRequestCreatedAt(entity.getRequestCreatedAt());
            response.setRequestStartDate(entity.getRequestStartDate());
            response.setRequestEndDate(entity.getRequestEndDate());
            response.setRequestId(entity.getRequestId());
            response.setRequestTypeId(entity.getRequestTypeId());
            response.setLastComment(entity.getLastComment());

            requestListResponseList.add(response);
        }
        realm.close();
        return requestListResponseList;
    }

    /**
     * Each response gets its own transaction, so if one fails partway through the list, the rows
     * already committed stay in the cache. An empty list opens and closes the instance and writes
     * nothing.
     */
    public static void createFromList(List<RequestListResponse> requestListResponseList) {
        Realm realm = Realm.getDefaultInstance();
        for(RequestListResponse response : requestListResponseList) {
            realm.beginTransaction();
            // createObject adds a new row on every pass, and nothing here looks for an existing
            // row with the same RequestId.
            RequestListEntity entity = realm.createObject(RequestListEntity.class);
            entity.setAmountOfDays(response.getAmountOfDays());
            entity.setAmountOfHours(response.getAmountOfHours());
            entity.setComments(response.getComments());
            entity.setCompanyId(response.getCompanyId());
            entity.setCompanyName(response.getCompanyName());
            entity.setCurrentRequestStatus(response.getCurrentRequestStatus());
            entity.setRequestStatusCount(response.getRequestStatusCount());
            entity.setEmployeeId(response.getEmployeeId());
            entity.setEmployeeName(response.getEmployeeName());
            entity.setReason(response.getReason());
            entity.setReasonId(response.getReasonId());
            entity.setRequestCreatedAt(response.getRequestCreatedAt());
            entity.setRequestStartDate(response.getRequestStartDate());
            entity.setRequestEndDate(response.getRequestEndDate());
            entity.setRequestId(response.getRequestId());
            entity.setRequestTypeId(response.getRequestTypeId());
            entity.setLastComment(response.getLastComment());
            realm.commitTransaction();
        }
        realm.close();
    }

    /**
     * Despite the name, only rows whose RequestTypeId equals typeId are removed, and cached rows
     * of other types are kept.
     */
    public static void deleteAll(int typeId) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<RequestListEntity> entityList = realm.where(RequestListEntity.class).equalTo("RequestTypeId", typeId).findAll();
        // The query runs outside the transaction, but deleteAllFromRealm changes data, so it must
        // run between beginTransaction and commitTransaction.
        realm.beginTransaction();
        entityList.deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }
    // DATA BASE
    //****************************************************************************************************************************************************
}
