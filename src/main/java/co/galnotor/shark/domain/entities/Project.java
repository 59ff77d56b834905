/*
 * A Realm-stored project keyed by an integer id, holding a name, a description and a key string,
 * with plain getters and setters.
 */
package co.galnotor.shark.domain.entities;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Project extends RealmObject {

    /**
     * Integer primary key, so Realm rejects a second project with the same id.
     */
    @PrimaryKey
    private int id;

    private String name;

    private String description;

    private String key;

    public Project() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

}
