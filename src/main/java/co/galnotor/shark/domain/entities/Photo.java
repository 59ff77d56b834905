/*
 * A Realm-stored photo entry that wraps a RemotePhoto together with a description, a name and an
 * integer position. The entry has no primary key, so Realm stores it without enforcing unique ids.
 */
package co.galnotor.shark.domain.entities;

import co.galnotor.shark.domain.entities.notpersistent.Providable;

import io.realm.RealmObject;

public class Photo extends RealmObject implements Providable {

    /**
     * Not marked as a primary key, so two Photo rows may share the same id.
     */
    private int id;

    /**
     * Links to a RemotePhoto object, which is stored as a Realm relation.
     */
    private RemotePhoto photo;

    private String description;

    private int position;

    private String name;

    public Photo() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public RemotePhoto getPhoto() {
        return photo;
    }

    public void setPhoto(RemotePhoto photo) {
        this.photo = photo;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
