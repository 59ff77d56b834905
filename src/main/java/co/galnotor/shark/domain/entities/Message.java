/*
 * A Realm-stored message with a string key, a title, content, a creation time and an optional
 * display name. When no display name is set, the title is shown in its place.
 */
package co.galnotor.shark.domain.entities;

import co.galnotor.shark.domain.entities.notpersistent.Providable;
import co.galnotor.shark.util.StringUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class Message extends RealmObject implements Providable {

    @PrimaryKey
    private String id;

    private String title;

    private String content;

    private Date createdAt;

    private String displayName;

    public Message() {
    }

    /**
     * Leaves createdAt and displayName null, so getDisplayName returns the title until a display
     * name is set.
     */
    public Message(String id, String title, String content) {
        setId(id);
        setTitle(title);
        setContent(content);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public String getDisplayName() {
        // A null or empty display name falls back to the title, which may itself be null.
        return StringUtils.isNullOrEmpty(displayName) ? getTitle() : displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

}
