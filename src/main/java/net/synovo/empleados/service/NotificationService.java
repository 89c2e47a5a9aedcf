/*
 * Keeps notifications in the default Realm and posts new ones to the API. get only hands the
 * caller's callback to the action; drop and save delete or add one NotificationEntity row; send
 * posts a notification and stores the server's reply through save. Inserts never match on id, so
 * the same id can be stored more than once.
 */
package net.synovo.empleados.service;

import io.realm.Realm;
import io.realm.RealmResults;

import net.synovo.empleados.api.INotificationApi;
import net.synovo.empleados.api.action.NotificationListAction;
import net.synovo.empleados.api.action.SendNotificationAction;
import net.synovo.empleados.api.responses.ApiResponse;
import net.synovo.empleados.api.responses.NotificationResponse;
import net.synovo.empleados.data.entities.NotificationEntity;

import retrofit2.Call;

public class NotificationService extends AppService<INotificationApi> {

    public void get(NotificationListAction action, final AppServiceCallback<RealmResults<NotificationEntity>> callback) {
        action.execute(callback);
    }

    /**
     * Precondition: a row with this id must exist, because the findFirst result is dereferenced
     * directly; when several rows share the id, only the first match is removed.
     */
    public void drop(NotificationEntity notificationEntity) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        NotificationEntity notification = realm.where(NotificationEntity.class)
                .equalTo("id", notificationEntity.getId()).findFirst();
        notification.deleteFromRealm();
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Copies the given entity's fields into a newly created managed row, so the argument may be an
     * unmanaged object built with new.
     */
    public void save(NotificationEntity notificationEntity) {
        Realm realm = Realm.getDefaultInstance();

        realm.beginTransaction();

        NotificationEntity entity = realm.createObject(NotificationEntity.class);
        entity.setId(notificationEntity.getId());
        entity.setTitle(notificationEntity.getTitle());
        entity.setCreatedAt(notificationEntity.getCreatedAt());
        entity.setMessage(notificationEntity.getMessage());
        entity.setSenderName(notificationEntity.getSenderName());

        realm.commitTransaction();
        realm.close();
    }

    public void send(SendNotificationAction action) {
        AppServiceCallback<ApiResponse<NotificationResponse>> callback = new AppServiceCallback<ApiResponse<NotificationResponse>>() {
            @Override
            public void finish(ApiResponse<NotificationResponse> response) {

                NotificationResponse apiEntity = response.getContent();

                NotificationEntity entity = new NotificationEntity();
                entity.setId(apiEntity.getId());
                entity.setCreatedAt(apiEntity.getCreatedAt());
                entity.setTitle(apiEntity.getTitle());
                // The API's description field is what the entity stores as its message.
                entity.setMessage(apiEntity.getDescription());
                entity.setSenderName(apiEntity.getSenderName());

                save(entity);
            }
        };

        Call<ApiResponse<NotificationResponse>> request = api.sendRequest(
                action.getToken(),
                action.getId(),
                action.getCreatedAt(),
                action.getTitle(),
                action.getDescription(),
                action.getSenderName()
        );

        // The reply is saved only if the Retrofit callback returned by action.execute calls finish
        // on this local callback; send itself takes no caller callback.
        request.enqueue(action.execute(callback));
    }
}
