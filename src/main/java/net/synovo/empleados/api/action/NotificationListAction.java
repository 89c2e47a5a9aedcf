/*
 * Reads every stored notification from the local Realm database and hands it to the caller
 * synchronously, with no network request.
 */
package net.synovo.empleados.api.action;

import io.realm.Realm;
import io.realm.RealmResults;

import net.synovo.empleados.R;
import net.synovo.empleados.api.responses.ApiResponse;
import net.synovo.empleados.data.entities.NotificationEntity;
import net.synovo.empleados.service.AppServiceCallback;
import net.synovo.empleados.utilities.Indicator;
import net.synovo.empleados.view.activity.MainActivity;

import retrofit2.Callback;

/**
 * Gets the notifications from local data.
 * */
public class NotificationListAction implements IAction {
    private ApiResponse<RealmResults<NotificationEntity>> result;
    private MainActivity mainActivity;

    public NotificationListAction(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    /**
     * Returns null and only satisfies IAction; the work is done in the overload that takes a
     * callback.
     */
    @Override
    public Callback<ApiResponse> execute() {
        return null;
    }

    /**
     * Obtiene las notificaciones.
     */
    public void execute(final AppServiceCallback<RealmResults<NotificationEntity>> callback) {

        Indicator.show(mainActivity, R.string.app_getting_data);
        // The results are tied to this default Realm instance and stay usable only while it is
        // open and on the thread that opened it.
        Realm realm = Realm.getDefaultInstance();
        // findAll gives an empty result rather than null when no rows exist, so the callback
        // always receives a collection.
        RealmResults<NotificationEntity> results = realm.where(NotificationEntity.class).findAll();
        // The query has already finished at this point, so the indicator is closed before the
        // callback runs.
        Indicator.dismiss();
        callback.finish(results);
    }
}
