package net.synovo.empleados.data.entities;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.net_synovo_empleados_data_entities_NotificationEntityRealmProxyInterface;

/**
 * Realm model for a notification. id is an ordinary int column, not a primary key, so the database
 * does not keep it unique, and it reads 0 until set.
 */
public class NotificationEntity extends RealmObject
        implements net_synovo_empleados_data_entities_NotificationEntityRealmProxyInterface {
    private int id;
    /**
     * The timestamp is a string, so sorting on it in a query orders by text.
     */
    private String createdAt;
    private String title;
    private String message;
    private String senderName;

    /**
     * Lets the Realm-generated proxy attach its object context. A plain new instance stays
     * unmanaged.
     */
    public NotificationEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getCreatedAt() {
        return realmGet$createdAt();
    }

    public void setCreatedAt(String createdAt) {
        realmSet$createdAt(createdAt);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getMessage() {
        return realmGet$message();
    }

    public void setMessage(String message) {
        realmSet$message(message);
    }

    public String getSenderName() {
        return realmGet$senderName();
    }

    public void setSenderName(String senderName) {
        realmSet$senderName(senderName);
    }

    @Override
    public String realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$message() {
        return message;
    }

    @Override
    public String realmGet$senderName() {
        return senderName;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$createdAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$message(String message) {
        this.message = message;
    }

    @Override
    public void realmSet$senderName(String senderName) {
        this.senderName = senderName;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
