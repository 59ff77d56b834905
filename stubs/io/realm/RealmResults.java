// Stand-in for Realm Java's io.realm.RealmResults: the live result of a RealmQuery over the in-memory
// Realm. It keeps the query's frozen conditions and order and runs them again whenever the store has
// changed since the last read (on a thread without a Looper: since its own last commit, as Realm does
// not refresh such a thread's Realm) and on every read while this thread is in a write transaction;
// iteration walks a snapshot, so deleting while iterating is safe, as in Realm 3. asObservable emits
// the results on subscription and again after every commit to the store, on the subscriber's Looper.
package io.realm;

import io.realm.Realm.Store;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.subscriptions.Subscriptions;

public class RealmResults<E extends RealmModel> extends AbstractList<E> implements OrderedRealmCollection<E> {

    final RealmQuery.Spec<E> spec;
    private List<E> cache;
    private long cachedVersion;

    RealmResults(RealmQuery.Spec<E> spec) {
        this.spec = spec;
    }

    /** The live set of sourceClass objects whose link or list field sourceField points at target. */
    static <E extends RealmModel> RealmResults<E> backlinks(Store store, Object target, Class<?> sourceClass, String sourceField) {
        RealmQuery.Source<E> source = new RealmQuery.Source<>(null, store, sourceClass, () -> store.all(sourceClass),
                RealmQuery.Source.identity());
        return new RealmResults<>(new RealmQuery.Spec<>(source, o -> {
            Object value = Store.get(Store.field(o.getClass(), sourceField), o);
            if (value instanceof List) {
                for (Object e : (List<?>) value) {
                    if (e == target) {
                        return true;
                    }
                }
                return false;
            }
            return value == target;
        }, new String[0], new Sort[0], null));
    }

    List<E> current() {
        Store store = spec.source.store;
        long version = store.version;
        Long written = store.written.get();
        boolean refreshed = android.os.Looper.myLooper() != null || (written != null && written > cachedVersion);
        if (cache == null || (version != cachedVersion && refreshed) || store.writeLock.isHeldByCurrentThread()) {
            cache = spec.evaluate();
            cachedVersion = version;
        }
        return cache;
    }

    @Override
    public E get(int location) {
        return current().get(location);
    }

    @Override
    public int size() {
        return current().size();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(current()).iterator();
    }

    @Override
    public E first() {
        List<E> all = current();
        if (all.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return all.get(0);
    }

    @Override
    public E last() {
        List<E> all = current();
        if (all.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return all.get(all.size() - 1);
    }

    @Override
    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    @Override
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        return RealmQuery.createQueryFromResult(this).findAllSorted(fieldNames, sortOrders);
    }

    @Override
    public RealmQuery<E> where() {
        return RealmQuery.createQueryFromResult(this);
    }

    @Override
    public void deleteFromRealm(int location) {
        Store store = spec.source.store;
        RealmObject.checkWriteTransaction(store);
        E object = current().get(location);
        synchronized (store) {
            store.delete(java.util.Collections.singletonList(object));
        }
    }

    @Override
    public boolean deleteAllFromRealm() {
        Store store = spec.source.store;
        RealmObject.checkWriteTransaction(store);
        List<E> all = current();
        if (all.isEmpty()) {
            return false;
        }
        synchronized (store) {
            store.delete(new ArrayList<>(all));
        }
        return true;
    }

    @Override
    public boolean isLoaded() {
        return true;
    }

    public boolean load() {
        return true;
    }

    @Override
    public boolean isManaged() {
        return true;
    }

    @Override
    public boolean isValid() {
        return spec.source.realm == null || !spec.source.realm.isClosed();
    }

    public Observable<RealmResults<E>> asObservable() {
        Store store = spec.source.store;
        return Observable.unsafeCreate(subscriber -> {
            Store.Listener listener = store.addListener(() -> {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(this);
                }
            });
            subscriber.add(Subscriptions.create(() -> store.removeListener(listener)));
            if (!subscriber.isUnsubscribed()) {
                subscriber.onNext(this);
            }
        });
    }
}
