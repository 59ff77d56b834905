// Stand-in for Realm Java's io.realm.OrderedRealmCollection: the List view shared by RealmResults and
// RealmList in the in-memory Realm (first/last, sorting, queries and deletes over its objects).
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E extends RealmModel> extends List<E> {
    E first();

    E last();

    RealmResults<E> sort(String fieldName);

    RealmResults<E> sort(String fieldName, Sort sortOrder);

    RealmQuery<E> where();

    void deleteFromRealm(int location);

    boolean deleteAllFromRealm();

    boolean isLoaded();

    boolean isManaged();

    boolean isValid();
}
