// Stand-in for Realm Java's io.realm.RealmObject: the superclass of the app's entities. It holds the
// entity's place in the in-memory Realm (which store holds it, whether it was deleted) and gives the
// managed/valid checks and deleteFromRealm.
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** The store that holds (or held) this object; null while unmanaged. */
    transient Realm.Store store;
    /** Set once the object was deleted from its store. */
    transient boolean deleted;

    public boolean isManaged() {
        return isManaged(this);
    }

    public boolean isValid() {
        return isValid(this);
    }

    public void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return Realm.Store.owner(object) != null;
    }

    /** Unmanaged objects are valid; managed ones until they are deleted. */
    public static <E extends RealmModel> boolean isValid(E object) {
        return Realm.Store.owner(object) == null || Realm.Store.isStored(object);
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        Realm.Store store = Realm.Store.owner(object);
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (!Realm.Store.isStored(object)) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        checkWriteTransaction(store);
        synchronized (store) {
            store.delete(java.util.Collections.singletonList(object));
        }
    }

    /** Realm refuses writes outside a write transaction of the calling thread. */
    static void checkWriteTransaction(Realm.Store store) {
        if (!store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }
}
