/*
 * Checks a login token with the server and reads the stored token from the local Realm session
 * table. validateToken takes the token from the action and enqueues the request with the callback
 * from userLoginTokenAction.execute(), so any response to the check is handled inside that action.
 */
package net.synovo.empleados.service;

import io.realm.Realm;
import io.realm.RealmResults;

import net.synovo.empleados.api.ILoginValidateApi;
import net.synovo.empleados.api.action.UserLoginTokenAction;
import net.synovo.empleados.data.entities.SessionEntity;

public class TokenService extends AppService<ILoginValidateApi> {

    public void validateToken(final UserLoginTokenAction userLoginTokenAction) {
        String token = userLoginTokenAction.getToken();

        api.sendRequest(token).enqueue(userLoginTokenAction.execute());
    }


    //********************************************************************************************************************
    // LOCAL DATA BASE SESSION

    public static String getToken() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<SessionEntity> entityList = realm.where(SessionEntity.class).findAll();
        // Only the first SessionEntity row is read. With no stored session the result is an empty
        // string, never null.
        String token = entityList.size() > 0 ? entityList.get(0).getToken() : "";
        realm.close();
        return token;
    }

    // LOCAL DATA BASE SESSION
    //********************************************************************************************************************
}
