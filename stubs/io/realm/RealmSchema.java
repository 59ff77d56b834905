// Stand-in for Realm Java's io.realm.RealmSchema: the class list of an in-memory Realm store, as a
// migration sees it. The store keeps the app's entity objects, not a schema: a class is known once
// objects of it were stored or queried, and its fields are the entity class's fields, so create and
// rename change nothing (no migration ever runs, see DynamicRealm).
package io.realm;

import io.realm.Realm.Store;

public class RealmSchema {

    private final Store store;

    RealmSchema(Store store) {
        this.store = store;
    }

    /** The entity class the store knows under this simple class name, or null. */
    static Class<?> modelClass(Store store, String className) {
        synchronized (store) {
            for (Class<?> clazz : store.tables.keySet()) {
                if (clazz.getSimpleName().equals(className)) {
                    return clazz;
                }
            }
        }
        return null;
    }

    public RealmObjectSchema get(String className) {
        Class<?> clazz = modelClass(store, className);
        return clazz == null ? null : new RealmObjectSchema(store, className, clazz);
    }

    public RealmObjectSchema create(String className) {
        return new RealmObjectSchema(store, className, modelClass(store, className));
    }

    public boolean contains(String className) {
        return modelClass(store, className) != null;
    }

    public RealmSchema rename(String oldClassName, String newClassName) {
        return this;
    }
}
