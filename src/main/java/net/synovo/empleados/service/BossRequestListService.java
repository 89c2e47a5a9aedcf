/*
 * Fetches a boss request list from the API and mirrors it in the default Realm. get only enqueues
 * the network call, while the static helpers work on stored BossRequestListEntity rows:
 * createFromList writes response objects as new rows, getAll and getAllByType read every row back
 * as plain RequestListResponse copies, and deleteAll empties the table. Because createFromList
 * only appends, callers replace the cached list by calling deleteAll before it. Each static helper
 * opens and closes its own Realm instance, so Realm must already be initialised.
 */
package net.synovo.empleados.service;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import net.synovo.empleados.api.IBossRequestList;
import net.synovo.empleados.api.action.BossRequestListAction;
import net.synovo.empleados.api.responses.ApiResponse;
import net.synovo.empleados.api.responses.RequestListResponse;
import net.synovo.empleados.data.entities.BossRequestListEntity;

import retrofit2.Call;

public class BossRequestListService extends AppService<IBossRequestList> {

    /**
     * Passes the token and request type to the API and enqueues the call; the result reaches the
     * caller's callback through the wrapper that action.execute builds.
     */
    public void get(BossRequestListAction action, final AppServiceCallback<List<RequestListResponse>> callback) {
        Call<ApiResponse<List<RequestListResponse>>> request = api.sendRequest(
            action.getToken(),
            action.getRequestType()
        );
        request.enqueue(action.execute(callback));
    }

    /**
     * Returns every stored row as a detached RequestListResponse, in Realm's result order, or an
     * empty list when the table has no rows.
     */
    public static List<RequestListResponse> getAll() {
        Realm realm = Realm.getDefaultInstance();
        List<RequestListResponse> responses = new ArrayList<>();

        RealmResults<BossRequestListEntity> entities = realm.where(BossRequestListEntity.class).findAll();
        for (BossRequestListEntity entity: entities) {
            // Each field is copied into a new response object because managed Realm objects can no
            // longer be read once the instance is closed below.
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

            responses.add(response);
        }

        // Closing here works only because nothing managed escapes; returning the RealmResults
        // themselves would hand back unreadable objects.
        realm.close();
        return responses;
    }

    /**
     * Runs the same unfiltered query and field copy as getAll, so both return the same rows.
     */
    public static List<RequestListResponse> getAllByType() {
        Realm realm = Realm.getDefaultInstance();
        List<RequestListResponse> responses = new ArrayList<>();
        RealmResults<BossRequestListEntity> entities = realm.where(BossRequestListEntity.class).findAll();

        for (BossRequestListEntity entity: entities) {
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

            responses.add(response);
        }

        realm.close();
        return responses;
    }

    /**
     * Appends one new row per response and matches nothing against existing rows, so calling it
     * twice with the same list stores each request twice. An empty list writes nothing.
     */
    public static void createFromList(List<RequestListResponse> requestLists) {
        Realm realm = Realm.getDefaultInstance();

        for (RequestListResponse requestList: requestLists) {
            // Each element gets its own transaction, so rows committed before a failing element
            // stay stored.
            realm.beginTransaction();

            // The new row starts with default values and is filled from the response one setter at
            // a time before the commit.
            BossRequestListEntity entity = realm.createObject(BossRequestListEntity.class);
            entity.setAmountOfDays(requestList.getAmountOfDays());
            entity.setAmountOfHours(requestList.getAmountOfHours());
            entity.setComments(requestList.getComments());
            entity.setCompanyId(requestList.getCompanyId());
            entity.setCompanyName(requestList.getCompanyName());
            entity.setCurrentRequestStatus(requestList.getCurrentRequestStatus());
            entity.setRequestStatusCount(requestList.getRequestStatusCount());
            entity.setEmployeeId(requestList.getEmployeeId());
            entity.setEmployeeName(requestList.getEmployeeName());
            entity.setReason(requestList.getReason());
            entity.setReasonId(requestList.getReasonId());
            entity.setRequestCreatedAt(requestList.getRequestCreatedAt());
            entity.setRequestStartDate(requestList.getRequestStartDate());
            entity.setRequestEndDate(requestList.getRequestEndDate());
            entity.setRequestId(requestList.getRequestId());
            entity.setRequestTypeId(requestList.getRequestTypeId());

            realm.commitTransaction();
        }

        realm.close();
    }

    /**
     * Removes every stored row in one transaction; the query runs before the transaction begins,
     * and its live results still cover all rows when deleteAllFromRealm runs.
     */
    public static void deleteAll() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<BossRequestListEntity> entities = realm.where(BossRequestListEntity.class).findAll();
        realm.beginTransaction();
        entities.deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }

}
