// Stand-in for Realm Java's io.realm.RealmMigration: the interface a configuration's migration
// implements. The in-memory stand-in opens every store at the current schema version, so it never
// calls migrate (see DynamicRealm).
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
