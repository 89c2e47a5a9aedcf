/*
 * Stores one notification as a Realm model with a numeric id and four text fields behind plain
 * getters and setters. Writes to a managed instance need a Realm write transaction.
 */
package net.synovo.empleados.data.entities;

import io.realm.RealmObject;

public class NotificationEntity extends RealmObject {
    /**
     * Not marked as a primary key, so Realm keeps duplicate ids. An id that was never set reads as
     * 0.
     */
    private int id;
    private String createdAt;
    private String title;
    private String message;
    private String senderName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }
}
