// Stand-in for Realm Java's io.realm.RealmList: the list field type of the app's entities. Unmanaged it
// is a plain list; once its owner is stored in the in-memory Realm it is managed: adding an unmanaged
// object stores it (copyToRealmOrUpdate when it has a primary key, else copyToRealm, as Realm does),
// changes need a write transaction, objects deleted from the Realm disappear from it, and it can be
// queried, sorted and deleted from.
package io.realm;

import io.realm.Realm.Store;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;

public class RealmList<E extends RealmModel> extends AbstractList<E> implements OrderedRealmCollection<E> {

    private final List<E> items = new ArrayList<>();
    /** The store of the object that owns this list; null while unmanaged. */
    transient Store store;

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        Collections.addAll(items, objects);
    }

    /** The backing list, for the store (no checks, no copies). */
    List<E> elements() {
        return items;
    }

    @SuppressWarnings("unchecked")
    void setElements(List<?> elements, Store store) {
        List<Object> copy = new ArrayList<>(elements);
        items.clear();
        items.addAll((List<E>) (List<?>) copy);
        this.store = store;
        modCount++;
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public E set(int location, E object) {
        E stored = managedElement(object);
        return items.set(location, stored);
    }

    @Override
    public void add(int location, E object) {
        E stored = managedElement(object);
        items.add(location, stored);
        modCount++;
    }

    @Override
    public E remove(int location) {
        if (store != null) {
            RealmObject.checkWriteTransaction(store);
            store.version++;
        }
        modCount++;
        return items.remove(location);
    }

    /** For a managed list: checks the transaction and stores the object if it is not stored yet. */
    @SuppressWarnings("unchecked")
    private E managedElement(E object) {
        if (store == null) {
            return object;
        }
        if (object == null) {
            throw new IllegalArgumentException("RealmList does not accept null values");
        }
        RealmObject.checkWriteTransaction(store);
        synchronized (store) {
            store.version++;
            boolean update = Store.primaryKey(RealmQuery.unwrap(object).getClass()) != null;
            Object stored = store.copyOrUpdate(object, update, new IdentityHashMap<>());
            return object instanceof DynamicRealmObject ? object : (E) stored;
        }
    }

    @Override
    public E first() {
        if (items.isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return items.get(0);
    }

    @Override
    public E last() {
        if (items.isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return items.get(items.size() - 1);
    }

    @Override
    public RealmResults<E> sort(String fieldName) {
        return where().findAllSorted(fieldName);
    }

    @Override
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().findAllSorted(fieldName, sortOrder);
    }

    @Override
    public RealmQuery<E> where() {
        return RealmQuery.createQueryFromList(this);
    }

    @Override
    public void deleteFromRealm(int location) {
        checkManaged();
        RealmObject.checkWriteTransaction(store);
        Object object = items.get(location);
        synchronized (store) {
            store.delete(Collections.singletonList(object));
        }
    }

    @Override
    public boolean deleteAllFromRealm() {
        checkManaged();
        RealmObject.checkWriteTransaction(store);
        if (items.isEmpty()) {
            return false;
        }
        synchronized (store) {
            store.delete(new ArrayList<>(items));
        }
        return true;
    }

    @Override
    public boolean isLoaded() {
        return true;
    }

    @Override
    public boolean isManaged() {
        return store != null;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    private void checkManaged() {
        if (store == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode");
        }
    }
}
