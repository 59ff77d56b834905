// Stand-in for Realm Java's io.realm.RealmAsyncTask: the handle Realm.executeTransactionAsync returns;
// cancelling it keeps the transaction's callbacks from being delivered.
package io.realm;

public interface RealmAsyncTask {
    void cancel();

    boolean isCancelled();
}
