// Stand-in for Realm Java's io.realm.RealmModel: the marker interface of every class the in-memory
// Realm stand-in stores (the app's entities reach it through RealmObject).
package io.realm;

public interface RealmModel {
}
