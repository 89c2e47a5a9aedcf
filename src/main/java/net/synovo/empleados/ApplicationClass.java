/*
 * Sets up the app process: it starts OneSignal with the two notification handler classes, then
 * makes a Realm file the default database. NotificationReceivedHandler later writes to that
 * database. The class also holds shared employee constants and the last stored notification.
 */
package net.synovo.empleados;

import android.app.Application;

import com.onesignal.OneSignal;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import net.synovo.empleados.data.entities.NotificationEntity;

@SuppressWarnings("WeakerAccess")
public class ApplicationClass extends Application {
    /**
     * NotificationReceivedHandler sets this after saving a notification, and
     * NotificationOpenedHandler passes it to MainActivity. It stays null until a notification with
     * a "notification" key arrives in this process.
     */
    public static NotificationEntity notificationEntity;

    //  EMPLOYEE TYPE
    public static final int EMPLOYEE_TYPE_PERMANENT = 1;
    public static final int EMPLOYEE_TYPE_TEMPORAL = 2;
    //  EMPLOYEE STATUS
    public static final int EMPLOYEE_NEW_DEFAULT_STATUS = 1;
    //  EMPLOYEE DEFAULT_COMPANY
    public static final int EMPLOYEE_NEW_DEFAULT_COMPANY = 1;
    //  EMPLOYEE DEFAULT_DOC_TYPE
    public static final int EMPLOYEE_NEW_DEFAULT_DOC_TYPE = 1;
    //  EMPLOYEE GENRE
    public static final int EMPLOYEE_GENRE_FEMALE = 0;
    public static final int EMPLOYEE_GENRE_MALE = 1;

    @Override
    public void onCreate() {
        super.onCreate();

        // Notifications that arrive while the app is in the foreground still appear as normal
        // notifications. The device unsubscribes when the user turns notifications off.
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .setNotificationOpenedHandler(new NotificationOpenedHandler())
                .setNotificationReceivedHandler(new NotificationReceivedHandler())
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();

        // Must run before the configuration is built and before any Realm.getDefaultInstance()
        // call.
        Realm.init(this);

        // If the stored schema no longer matches the model classes, the file is deleted instead of
        // migrated, so saved notifications are lost.
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name("exaempleados.realm")
                .deleteRealmIfMigrationNeeded()
                .build();

        Realm.setDefaultConfiguration(config);
    }
}
