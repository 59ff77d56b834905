// Stand-in for Realm Java's io.realm.Sort: the sort order RealmQuery/RealmResults apply when they
// order the stored objects by a field.
package io.realm;

public enum Sort {
    ASCENDING(true),
    DESCENDING(false);

    private final boolean value;

    Sort(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }
}
