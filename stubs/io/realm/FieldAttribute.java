// Stand-in for Realm Java's io.realm.FieldAttribute: the attributes a migration may give a field
// through RealmObjectSchema.addField.
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
