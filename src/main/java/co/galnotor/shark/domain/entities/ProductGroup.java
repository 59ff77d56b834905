/*
 * A Realm-stored product group keyed by a string id. Its display name falls back to the title when
 * no display name is set.
 */
package co.galnotor.shark.domain.entities;

import co.galnotor.shark.util.StringUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ProductGroup extends RealmObject {

    @PrimaryKey
    private String id;

    private String name;

    private String title;

    private String displayName;

    public ProductGroup() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The title has no getter and is read only through the fallback in getDisplayName.
     */
    public void setTitle(String title) { this.title = title; }

    public String getDisplayName() {
        // A null or empty display name gives the title instead.
        return StringUtils.isNullOrEmpty(displayName) ? title : displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

}
