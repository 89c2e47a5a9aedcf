/*
 * Fetches the employee profile over the API and clears the stored copy. get enqueues a token-only
 * call answered through the callback action.execute builds, while the static deleteProfile needs
 * no setup.
 */
package net.synovo.empleados.service;

import io.realm.Realm;
import io.realm.RealmResults;

import net.synovo.empleados.api.IEmployeeProfile;
import net.synovo.empleados.api.action.EmployeeProfileAction;
import net.synovo.empleados.api.responses.ApiResponse;
import net.synovo.empleados.api.responses.EmployeeProfileResponse;
import net.synovo.empleados.data.entities.EmployeeEntity;

import retrofit2.Call;

public class EmployeeService extends AppService<IEmployeeProfile> {

    public void get(EmployeeProfileAction action, final AppServiceCallback<EmployeeProfileResponse> callback) {
        Call<ApiResponse<EmployeeProfileResponse>> request = api.sendRequest(
                action.getToken()
        );
        request.enqueue(action.execute(callback));
    }

    /**
     * Deletes every EmployeeEntity row in one transaction and closes its own Realm instance; an
     * empty table leaves nothing to do.
     */
    public static void deleteProfile() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<EmployeeEntity> profiles = realm.where(EmployeeEntity.class).findAll();
        realm.beginTransaction();
        profiles.deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }

}
