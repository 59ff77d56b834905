// Stand-in for Realm Java's io.realm.exceptions.RealmPrimaryKeyConstraintException: thrown by the
// in-memory Realm when copyToRealm meets an object whose primary key is already stored.
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String detailMessage) {
        super(detailMessage);
    }
}
