/*
 * Realm-persisted record keyed by a resource key, holding a last-update timestamp and a minimum
 * version code. Each public getter and setter goes through the matching realmGet$/realmSet$ method
 * rather than the field. Realm's proxy subclass overrides those methods to read and write the
 * database when the object is managed. On an unmanaged instance they simply use the plain fields
 * below.
 */
package co.galnotor.shark.domain.dtos;

import io.realm.RealmObject;
import io.realm.cf;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class Version extends RealmObject implements cf {

    /**
     * Primary key, so no two stored Version objects can share a resourceKey.
     */
    @PrimaryKey
    private String resourceKey;
    private Date latestUpdateAt;
    private int minVersionCode;

    /**
     * Only a Realm proxy instance takes this branch and receives its object context before any
     * accessor runs. A plain new Version() skips it.
     */
    public Version() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Date getLatestUpdateAt() {
        return realmGet$latestUpdateAt();
    }

    public void setLatestUpdateAt(Date latestUpdateAt) {
        realmSet$latestUpdateAt(latestUpdateAt);
    }

    public String getResourceKey() {
        return realmGet$resourceKey();
    }

    public void setResourceKey(String resourceKey) {
        realmSet$resourceKey(resourceKey);
    }

    public int getMinVersionCode() {
        return realmGet$minVersionCode();
    }

    public void setMinVersionCode(int minVersionCode) {
        realmSet$minVersionCode(minVersionCode);
    }

    /**
     * These field-backed accessors serve unmanaged objects; for managed ones the Realm proxy
     * replaces them.
     */
    @Override public Date realmGet$latestUpdateAt() {
        return latestUpdateAt;
    }

    @Override public int realmGet$minVersionCode() {
        return minVersionCode;
    }

    @Override public String realmGet$resourceKey() {
        return resourceKey;
    }

    @Override public void realmSet$latestUpdateAt(Date value) {
        latestUpdateAt = value;
    }

    @Override public void realmSet$minVersionCode(int value) {
        minVersionCode = value;
    }

    @Override public void realmSet$resourceKey(String value) {
        resourceKey = value;
    }
}
