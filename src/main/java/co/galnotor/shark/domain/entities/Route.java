/*
 * Persisted route record holding a key, a title, an optional display name, an update time and a
 * list of Store objects. Every public getter and setter goes through the matching realmGet$ or
 * realmSet$ method rather than the field, so an override of those methods sees each read and
 * write. The plain versions at the bottom only read or assign the fields.
 */
package co.galnotor.shark.domain.entities;

import co.galnotor.shark.util.StringUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RouteRealmProxyInterface;

import java.util.Date;

public class Route extends RealmObject implements RouteRealmProxyInterface {
    private Date updatedAt;
    /**
     * This class never creates the list, so it stays null until setStores is called.
     */
    private RealmList<Store> stores;
    private String key;
    /**
     * Has no public getter; it is read only as the fallback in getDisplayName.
     */
    private String title;
    private String displayName;

    public Route() {
    }
    public void setTitle(String title) {
        this.realmSet$title(title);
    }

    public Date getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public void setUpdatedAt(Date updatedAt) {
        this.realmSet$updatedAt(updatedAt);
    }

    public RealmList<Store> getStores() {
        return realmGet$stores();
    }

    public void setStores(RealmList<Store> stores) {
        this.realmSet$stores(stores);
    }


    public String getKey() {
        return realmGet$key();
    }

    public void setKey(String key) {
        this.realmSet$key(key);
    }

    /**
     * Falls back to the title when StringUtils.isNullOrEmpty reports the display name as null or
     * empty; for example, display name "" with title "North" gives "North", and any other display
     * name is returned as stored.
     */
    public String getDisplayName() {
        return StringUtils.isNullOrEmpty(realmGet$displayName()) ? realmGet$title() : realmGet$displayName() ;
    }

    public void setDisplayName(String displayName) {
        this.realmSet$displayName(displayName);
    }

    @Override
    public String realmGet$displayName() {
        return displayName;
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public RealmList realmGet$stores() {
        return stores;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public Date realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public void realmSet$displayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$stores(RealmList stores) {
        this.stores = stores;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$updatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }
}
