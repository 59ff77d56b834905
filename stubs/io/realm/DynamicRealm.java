// Stand-in for Realm Java's io.realm.DynamicRealm: a by-class-name view of an in-memory Realm store,
// as a RealmMigration receives it. where(className) queries the stored objects of the entity class
// of that simple name and hands them out as DynamicRealmObject. The in-memory store keeps objects,
// not a schema: every store opens at the configuration's current version, so Realm never runs a
// migration; getInstance lets a caller drive one directly.
package io.realm;

import io.realm.Realm.Store;

import java.io.Closeable;

public class DynamicRealm implements Closeable {

    private final RealmConfiguration configuration;
    final Store store;
    private boolean closed;

    private DynamicRealm(RealmConfiguration configuration, Store store) {
        this.configuration = configuration;
        this.store = store;
    }

    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        return new DynamicRealm(configuration, Realm.getInstance(configuration).store);
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public RealmSchema getSchema() {
        return new RealmSchema(store);
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        Class<?> clazz = RealmSchema.modelClass(store, className);
        if (clazz == null) {
            throw new IllegalArgumentException("Class does not exist in the Realm and cannot be queried: " + className);
        }
        return new RealmQuery<>(new RealmQuery.Source<>(null, store, clazz, () -> store.all(clazz), DynamicRealmObject::new));
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        closed = true;
    }
}
