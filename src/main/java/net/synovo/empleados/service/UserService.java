/*
 * Handles login and logout, and reads fields of the locally stored SessionEntity. login sends the
 * alias, the password and the action's device id as the push token, and the result goes to the
 * callback built by userLoginAction.execute(). logout deletes every session row, removes six
 * OneSignal tags, then shows the login fragment through the main activity. The static readers look
 * only at the first session row: getId, isBossDepartment and getImmediateBoss need one to exist,
 * while getUsername and getGenre fall back to defaults when none is stored.
 */
package net.synovo.empleados.service;

import com.onesignal.OneSignal;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collection;

import net.synovo.empleados.ApplicationClass;
import net.synovo.empleados.api.ILoginApi;
import net.synovo.empleados.api.action.UserLoginAction;
import net.synovo.empleados.data.entities.SessionEntity;

public class UserService extends AppService<ILoginApi> {


    public void login(final UserLoginAction userLoginAction) {
        String alias = userLoginAction.getAlias();
        String password = userLoginAction.getPassword();
        String pushToken = userLoginAction.getDeviceId();
        api.sendRequest(alias, password, pushToken).enqueue(userLoginAction.execute());
    }

    public void logout() {
        removeLocalSession();
        removeForNotifications();
        getMainActivity().AddLoginFragment();
    }

    private void removeForNotifications() {
        Collection<String> valueList = new ArrayList<>();
        // Only these six tag keys are deleted from the device's OneSignal tags, so any other key
        // stays on the device after logout.
        valueList.add("Boss");
        valueList.add("Company");
        valueList.add("Department");
        valueList.add("Position");
        valueList.add("Genre");
        valueList.add("JobStartYear");
        OneSignal.deleteTags(valueList);
    }

    //********************************************************************************************************************
    // LOCAL DATA BASE SESSION

    private void removeLocalSession() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Deletes all SessionEntity rows, not just the first one.
        realm.delete(SessionEntity.class);
        realm.commitTransaction();
        realm.close();
    }

    private static SessionEntity getEntity() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<SessionEntity> entityList = realm.where(SessionEntity.class).findAll();
        // Returns null both for a null result and for an empty table, and otherwise returns the
        // first stored row.
        if (entityList == null) return null;
        if (entityList.size() < 1) return null;
        return entityList.first();
    }

    public static int getId() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<SessionEntity> entityList = realm.where(SessionEntity.class).findAll();
        // first() fails on empty results, so this method needs a stored session row. The same
        // holds for isBossDepartment and getImmediateBoss.
        SessionEntity session = entityList.first();
        int id = session.getId();

        realm.close();
        return id;
    }

    public static boolean isBossDepartment() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<SessionEntity> entityList = realm.where(SessionEntity.class).findAll();
        SessionEntity session = entityList.first();
        // Any value above zero counts as boss: a stored 3 gives true, while 0 or a negative value
        // gives false.
        boolean boss = session.getBossDepartment() > 0;

        realm.close();
        return boss;
    }

    public static int getImmediateBoss() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<SessionEntity> entityList = realm.where(SessionEntity.class).findAll();
        SessionEntity session = entityList.first();
        int immediateBoss = session.getImmediateBoss();

        realm.close();
        return immediateBoss;
    }

    // LOCAL DATA BASE SESSION
    //********************************************************************************************************************

    public static String getUsername() {
        // Returns an empty string rather than null when no session row is stored.
        if (getEntity() == null) return "";
        return getEntity().getFullName();
    }

    /**
     * Returns the male genre when no session is stored or the stored genre hash equals the fixed
     * value below, and the female genre otherwise.
     */
    public static int getGenre() {
        SessionEntity entity = getEntity();
        if (entity == null) return ApplicationClass.EMPLOYEE_GENRE_MALE;
        if (entity.getGenreHash().equals("0xBC3E9577A67FB864A2751329733FAEA2"))
            return ApplicationClass.EMPLOYEE_GENRE_MALE;
        return ApplicationClass.EMPLOYEE_GENRE_FEMALE;
    }
}
