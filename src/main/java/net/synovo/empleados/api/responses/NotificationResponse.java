/*
 * Holds one notification: an int id and four strings for creation time, title, description and
 * sender name, each stored and returned unchanged.
 */
package net.synovo.empleados.api.responses;

public class NotificationResponse {
    private int Id;
    /**
     * CreatedAt is a String here, not a date type, so no parsing happens in this class and its
     * format is whatever the setter received.
     */
    private String CreatedAt;
    private String Title;
    private String Description;
    private String SenderName;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getCreatedAt() {
        return CreatedAt;
    }

    public void setCreatedAt(String createdAt) {
        CreatedAt = createdAt;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getSenderName() {
        return SenderName;
    }

    public void setSenderName(String senderName) {
        SenderName = senderName;
    }
}
