// Stand-in for Realm Java's io.realm.Realm: an in-memory object store for the app under Robolectric.
// Stores are kept per configuration file name for the life of the JVM (one app session per process);
// Realm.deleteRealm(config) empties one. The stored objects are the app's own entity instances:
// copyToRealm adopts the given instance (and, as Realm does, every object reachable from it through
// link and RealmList fields), copyToRealmOrUpdate writes the given values into the object stored under
// the same @PrimaryKey, copyFromRealm makes detached deep copies, deletes remove objects from the store
// and from the links and lists of stored objects. Fields are read and written by reflection (the field
// name is the query field name). Write transactions take a per-store lock; cancelTransaction, and an
// exception inside executeTransaction, restore the values the stored objects had when it began. On
// commit, unmanaged objects that setters linked into stored objects are stored too (as Realm's proxies
// copy them on set). executeTransactionAsync runs the transaction at once on the calling thread and
// posts onSuccess/onError to the calling thread's Looper (Robolectric: idle the looper to deliver them);
// on a thread without a Looper the callbacks run directly. Reads see other threads' writes at once
// (no snapshot isolation; but results read on a thread without a Looper, which Realm does not refresh,
// change only with that thread's own writes), objects stay valid after close, and there is no schema: every store opens at
// the configuration's current version and no migration runs.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.Ignore;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class Realm implements Closeable {

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    private static final Map<String, Store> STORES = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;
    static volatile Context applicationContext;

    private final RealmConfiguration configuration;
    final Store store;
    private boolean closed;
    private boolean inTransaction;

    private Realm(RealmConfiguration configuration, Store store) {
        this.configuration = configuration;
        this.store = store;
    }

    // ---- instances and configuration ----

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (applicationContext == null) {
            Context app = context.getApplicationContext();
            applicationContext = app != null ? app : context;
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static synchronized void removeDefaultConfiguration() {
        defaultConfiguration = null;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new Realm(configuration, storeFor(configuration));
    }

    /** Empties the store of this configuration. Unlike Realm, instances still open then see an empty realm. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        Store store = storeFor(configuration);
        synchronized (store) {
            store.clear();
        }
        return true;
    }

    private static synchronized Store storeFor(RealmConfiguration configuration) {
        return STORES.computeIfAbsent(configuration.getRealmFileName(), Store::new);
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }

    public long getVersion() {
        return configuration.getSchemaVersion();
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        if (inTransaction) {
            cancelTransaction();
        }
        closed = true;
    }

    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkIfInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    // ---- transactions ----

    public void beginTransaction() {
        checkIfValid();
        if (inTransaction || store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.writeLock.lock();
        synchronized (store) {
            store.snapshot = store.capture();
        }
        inTransaction = true;
    }

    public void commitTransaction() {
        checkIfValid();
        checkIfInTransaction();
        synchronized (store) {
            store.adoptReachable();
            store.snapshot = null;
            store.version++;
            store.written.set(store.version);
        }
        inTransaction = false;
        store.writeLock.unlock();
        store.notifyListeners();
    }

    public void cancelTransaction() {
        checkIfValid();
        checkIfInTransaction();
        synchronized (store) {
            store.restore(store.snapshot);
            store.snapshot = null;
            store.version++;
            store.written.set(store.version);
        }
        inTransaction = false;
        store.writeLock.unlock();
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw new RealmException("Error during transaction.", e);
        }
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        return executeTransactionAsync(transaction, null, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        if (onSuccess == null) {
            throw new IllegalArgumentException("onSuccess callback can't be null");
        }
        return executeTransactionAsync(transaction, onSuccess, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnError onError) {
        if (onError == null) {
            throw new IllegalArgumentException("onError callback can't be null");
        }
        return executeTransactionAsync(transaction, null, onError);
    }

    /**
     * Runs the transaction in a Realm of its own on the calling thread (inside a write transaction of
     * this thread: through the Looper, once that one has ended), then delivers onSuccess or onError
     * through the calling thread's Looper (directly where the thread has none).
     */
    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess,
                                                  Transaction.OnError onError) {
        checkIfValid();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        final boolean[] cancelled = new boolean[1];
        Looper looper = Looper.myLooper();
        Runnable job = () -> {
            Throwable failure = null;
            Realm background = getInstance(configuration);
            try {
                background.executeTransaction(transaction);
            } catch (Throwable e) {
                failure = e;
            } finally {
                background.close();
            }
            final Throwable error = failure;
            Runnable callback = () -> {
                if (cancelled[0]) {
                    return;
                }
                if (error == null) {
                    if (onSuccess != null) {
                        onSuccess.onSuccess();
                    }
                } else if (onError != null) {
                    onError.onError(error);
                }
            };
            if (looper != null) {
                new Handler(looper).post(callback);
            } else {
                callback.run();
            }
        };
        if (!store.writeLock.isHeldByCurrentThread()) {
            job.run();
        } else if (looper != null) {
            // called inside a write transaction of this thread: runs once that transaction has ended
            new Handler(looper).post(job);
        } else {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        return new RealmAsyncTask() {
            @Override
            public void cancel() {
                cancelled[0] = true;
            }

            @Override
            public boolean isCancelled() {
                return cancelled[0];
            }
        };
    }

    // ---- queries ----

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return RealmQuery.createQuery(this, clazz);
    }

    // ---- copies ----

    public <E extends RealmModel> E copyToRealm(E object) {
        return copy(object, false);
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        return copyAll(objects, false);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkHasPrimaryKey(object);
        return copy(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        if (objects == null) {
            return new ArrayList<>();
        }
        for (E object : objects) {
            checkHasPrimaryKey(object);
        }
        return copyAll(objects, true);
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return copyFromRealm(realmObject, Integer.MAX_VALUE);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject, int maxDepth) {
        checkIfValid();
        checkValidManagedObject(realmObject);
        synchronized (store) {
            return (E) Store.detachedCopy(realmObject, 0, maxDepth, new IdentityHashMap<>());
        }
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        return copyFromRealm(realmObjects, Integer.MAX_VALUE);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects, int maxDepth) {
        checkIfValid();
        List<E> copies = new ArrayList<>();
        if (realmObjects == null) {
            return copies;
        }
        Map<Object, Object> done = new IdentityHashMap<>();
        synchronized (store) {
            for (E object : realmObjects) {
                checkValidManagedObject(object);
                copies.add((E) Store.detachedCopy(object, 0, maxDepth, done));
            }
        }
        return copies;
    }

    // ---- deletes ----

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        checkIfInTransaction();
        synchronized (store) {
            store.delete(new ArrayList<>(store.table(clazz)));
        }
    }

    public void deleteAll() {
        checkIfValid();
        checkIfInTransaction();
        synchronized (store) {
            List<Object> all = new ArrayList<>();
            for (List<Object> table : store.tables.values()) {
                all.addAll(table);
            }
            store.delete(all);
        }
    }

    // ---- helpers ----

    @SuppressWarnings("unchecked")
    private <E extends RealmModel> E copy(E object, boolean update) {
        checkIfValid();
        checkIfInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        synchronized (store) {
            return (E) store.copyOrUpdate(object, update, new IdentityHashMap<>());
        }
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmModel> List<E> copyAll(Iterable<E> objects, boolean update) {
        checkIfValid();
        checkIfInTransaction();
        List<E> managed = new ArrayList<>();
        if (objects == null) {
            return managed;
        }
        Map<Object, Object> done = new IdentityHashMap<>();
        synchronized (store) {
            for (E object : objects) {
                if (object == null) {
                    throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
                }
                managed.add((E) store.copyOrUpdate(object, update, done));
            }
        }
        return managed;
    }

    private static void checkHasPrimaryKey(Object object) {
        if (object != null && Store.primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
    }

    private static void checkValidManagedObject(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        if (!Store.isStored(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }

    /**
     * One in-memory realm: per model class, the stored objects in insertion order. All reads and
     * writes of the tables hold the store's monitor; write transactions also hold writeLock.
     */
    static final class Store {
        private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();
        private static final Map<Class<?>, List<Field>> BACKLINKS = new ConcurrentHashMap<>();

        final String name;
        final ReentrantLock writeLock = new ReentrantLock();
        final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
        /** Objects that are RealmModel but not RealmObject keep their owner here. */
        private final Set<Object> plainModels = Collections.newSetFromMap(new IdentityHashMap<>());
        final List<Listener> listeners = new CopyOnWriteArrayList<>();
        volatile long version;
        /** The version of this thread's last commit (a thread without a Looper sees others' commits from its own next one). */
        final ThreadLocal<Long> written = new ThreadLocal<>();
        Snapshot snapshot;

        Store(String name) {
            this.name = name;
        }

        // -- reflection over the model classes --

        /** Persisted fields of a model class: instance fields up to RealmObject, without @Ignore, static, transient or @LinkingObjects ones. */
        static List<Field> fields(Class<?> clazz) {
            return FIELDS.computeIfAbsent(clazz, c -> scan(c, false));
        }

        static List<Field> backlinkFields(Class<?> clazz) {
            return BACKLINKS.computeIfAbsent(clazz, c -> scan(c, true));
        }

        private static List<Field> scan(Class<?> clazz, boolean backlinks) {
            List<Field> result = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || f.isAnnotationPresent(Ignore.class)) {
                        continue;
                    }
                    if (f.isAnnotationPresent(LinkingObjects.class) != backlinks) {
                        continue;
                    }
                    f.setAccessible(true);
                    result.add(f);
                }
            }
            return Collections.unmodifiableList(result);
        }

        static Field field(Class<?> clazz, String name) {
            for (Field f : fields(clazz)) {
                if (f.getName().equals(name)) {
                    return f;
                }
            }
            for (Field f : backlinkFields(clazz)) {
                if (f.getName().equals(name)) {
                    return f;
                }
            }
            return null;
        }

        static Field primaryKey(Class<?> clazz) {
            for (Field f : fields(clazz)) {
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    return f;
                }
            }
            return null;
        }

        /** The element class of a RealmList/RealmResults field, or the field's type. */
        static Class<?> targetClass(Field f) {
            if (List.class.isAssignableFrom(f.getType())) {
                Type t = f.getGenericType();
                if (t instanceof ParameterizedType) {
                    Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                    if (arg instanceof Class) {
                        return (Class<?>) arg;
                    }
                }
                return null;
            }
            return f.getType();
        }

        static Object get(Field f, Object o) {
            try {
                return f.get(o);
            } catch (IllegalAccessException e) {
                throw new RealmException("Cannot read field " + f.getName(), e);
            }
        }

        static void set(Field f, Object o, Object value) {
            try {
                f.set(o, value);
            } catch (IllegalAccessException e) {
                throw new RealmException("Cannot write field " + f.getName(), e);
            }
        }

        // -- object state --

        static Store owner(Object o) {
            if (o instanceof RealmObject) {
                return ((RealmObject) o).store;
            }
            synchronized (Realm.class) {
                for (Store s : STORES.values()) {
                    synchronized (s) {
                        if (s.plainModels.contains(o)) {
                            return s;
                        }
                    }
                }
            }
            return null;
        }

        static boolean isStored(Object o) {
            if (o instanceof RealmObject) {
                return ((RealmObject) o).store != null && !((RealmObject) o).deleted;
            }
            return owner(o) != null;
        }

        private void markStored(Object o) {
            if (o instanceof RealmObject) {
                ((RealmObject) o).store = this;
                ((RealmObject) o).deleted = false;
            } else {
                plainModels.add(o);
            }
        }

        private void markRemoved(Object o, boolean deleted) {
            if (o instanceof RealmObject) {
                if (deleted) {
                    ((RealmObject) o).deleted = true;
                } else {
                    ((RealmObject) o).store = null;
                    ((RealmObject) o).deleted = false;
                }
            } else {
                plainModels.remove(o);
            }
        }

        // -- tables --

        List<Object> table(Class<?> clazz) {
            return tables.computeIfAbsent(clazz, c -> new ArrayList<>());
        }

        /** The stored objects of a class, copied (the caller may iterate while the store changes). */
        synchronized List<Object> all(Class<?> clazz) {
            List<Object> table = tables.get(clazz);
            return table == null ? new ArrayList<>() : new ArrayList<>(table);
        }

        Object findByPrimaryKey(Class<?> clazz, Field pk, Object value) {
            List<Object> table = tables.get(clazz);
            if (table == null) {
                return null;
            }
            for (Object o : table) {
                Object v = get(pk, o);
                if (v == null ? value == null : v.equals(value)) {
                    return o;
                }
            }
            return null;
        }

        void clear() {
            for (List<Object> table : tables.values()) {
                for (Object o : table) {
                    markRemoved(o, true);
                }
            }
            tables.clear();
            plainModels.clear();
            version++;
        }

        // -- copy in --

        /**
         * Stores the object (or, with update, writes its values into the one stored under the same
         * primary key) and everything reachable from it; returns the stored object.
         */
        Object copyOrUpdate(Object object, boolean update, Map<Object, Object> done) {
            if (object == null) {
                return null;
            }
            Object known = done.get(object);
            if (known != null) {
                return known;
            }
            if (object instanceof DynamicRealmObject) {
                object = ((DynamicRealmObject) object).object;
            }
            Store owner = owner(object);
            if (owner == this && isStored(object)) {
                done.put(object, object);
                return object;
            }
            if (owner != null) {
                // an object of another realm (or a deleted one): store a detached copy of it
                object = detachedCopy(object, 0, Integer.MAX_VALUE, new IdentityHashMap<>());
            }
            Class<?> clazz = object.getClass();
            Field pk = primaryKey(clazz);
            Object existing = pk == null ? null : findByPrimaryKey(clazz, pk, get(pk, object));
            version++;
            if (existing != null) {
                if (!update) {
                    throw new RealmPrimaryKeyConstraintException("Value already exists: " + get(pk, object));
                }
                done.put(object, existing);
                for (Field f : fields(clazz)) {
                    Object value = get(f, object);
                    if (value instanceof RealmList) {
                        RealmList<?> list = (RealmList<?>) get(f, existing);
                        if (list == null || list == value) {
                            list = new RealmList<>();
                            set(f, existing, list);
                        }
                        List<Object> elements = new ArrayList<>();
                        for (Object e : ((RealmList<?>) value).elements()) {
                            elements.add(copyOrUpdate(e, update, done));
                        }
                        list.setElements(elements, this);
                    } else if (value instanceof RealmModel) {
                        set(f, existing, copyOrUpdate(value, update, done));
                    } else if (RealmList.class.isAssignableFrom(f.getType()) && value == null) {
                        RealmList<?> list = (RealmList<?>) get(f, existing);
                        if (list != null) {
                            list.setElements(new ArrayList<>(), this);
                        }
                    } else {
                        set(f, existing, value);
                    }
                }
                return existing;
            }
            done.put(object, object);
            markStored(object);
            table(clazz).add(object);
            adoptFields(object, update, done);
            return object;
        }

        /** Makes the links and lists of a stored object point at stored objects. */
        private void adoptFields(Object object, boolean update, Map<Object, Object> done) {
            Class<?> clazz = object.getClass();
            for (Field f : fields(clazz)) {
                Object value = get(f, object);
                if (RealmList.class.isAssignableFrom(f.getType())) {
                    RealmList<?> list = (RealmList<?>) value;
                    if (list == null) {
                        list = new RealmList<>();
                        set(f, object, list);
                    }
                    List<Object> elements = new ArrayList<>();
                    boolean changed = list.store != this;
                    for (Object e : list.elements()) {
                        Object stored = copyOrUpdate(e, update, done);
                        changed |= stored != e;
                        elements.add(stored);
                    }
                    if (changed) {
                        list.setElements(elements, this);
                    }
                } else if (value instanceof RealmModel) {
                    Object stored = copyOrUpdate(value, update, done);
                    if (stored != value) {
                        set(f, object, stored);
                    }
                }
            }
            for (Field f : backlinkFields(clazz)) {
                if (get(f, object) == null && RealmResults.class.isAssignableFrom(f.getType())) {
                    set(f, object, RealmResults.backlinks(this, object, targetClass(f), f.getAnnotation(LinkingObjects.class).value()));
                }
            }
        }

        /** On commit: store what setters linked into stored objects (Realm's proxies copy on set). */
        void adoptReachable() {
            Map<Object, Object> done = new IdentityHashMap<>();
            for (List<Object> table : new ArrayList<>(tables.values())) {
                for (Object o : new ArrayList<>(table)) {
                    adoptFields(o, primaryKey(o.getClass()) != null, done);
                }
            }
        }

        // -- copy out --

        static Object detachedCopy(Object object, int depth, int maxDepth, Map<Object, Object> done) {
            if (object == null) {
                return null;
            }
            if (object instanceof DynamicRealmObject) {
                object = ((DynamicRealmObject) object).object;
            }
            Object known = done.get(object);
            if (known != null) {
                return known;
            }
            Object copy = newInstance(object.getClass());
            done.put(object, copy);
            for (Field f : fields(object.getClass())) {
                Object value = get(f, object);
                if (value instanceof RealmList) {
                    if (depth >= maxDepth) {
                        set(f, copy, null);
                        continue;
                    }
                    List<Object> elements = new ArrayList<>();
                    for (Object e : ((RealmList<?>) value).elements()) {
                        elements.add(detachedCopy(e, depth + 1, maxDepth, done));
                    }
                    RealmList<?> list = new RealmList<>();
                    list.setElements(elements, null);
                    set(f, copy, list);
                } else if (value instanceof RealmModel) {
                    set(f, copy, depth >= maxDepth ? null : detachedCopy(value, depth + 1, maxDepth, done));
                } else if (value instanceof byte[]) {
                    set(f, copy, ((byte[]) value).clone());
                } else if (value instanceof java.util.Date) {
                    set(f, copy, new java.util.Date(((java.util.Date) value).getTime()));
                } else {
                    set(f, copy, value);
                }
            }
            for (Field f : backlinkFields(object.getClass())) {
                set(f, copy, null);
            }
            return copy;
        }

        static Object newInstance(Class<?> clazz) {
            try {
                java.lang.reflect.Constructor<?> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                return constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RealmException("Could not create an instance of " + clazz.getName(), e);
            }
        }

        // -- delete --

        /** Removes the objects from the store, from the lists of stored objects, and nulls links to them. */
        void delete(Collection<?> objects) {
            Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
            for (Object o : objects) {
                if (o instanceof DynamicRealmObject) {
                    o = ((DynamicRealmObject) o).object;
                }
                if (o != null && isStored(o) && owner(o) == this) {
                    gone.add(o);
                }
            }
            if (gone.isEmpty()) {
                return;
            }
            version++;
            for (Object o : gone) {
                List<Object> table = tables.get(o.getClass());
                if (table != null) {
                    table.removeIf(x -> x == o);
                }
                markRemoved(o, true);
            }
            for (List<Object> table : tables.values()) {
                for (Object o : table) {
                    for (Field f : fields(o.getClass())) {
                        Object value = get(f, o);
                        if (value instanceof RealmList) {
                            ((RealmList<?>) value).elements().removeIf(gone::contains);
                        } else if (value != null && gone.contains(value)) {
                            set(f, o, null);
                        }
                    }
                }
            }
        }

        // -- rollback --

        static final class Snapshot {
            final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
            final Map<Object, Object[]> values = new IdentityHashMap<>();
            final Map<Object, List<Object>> lists = new IdentityHashMap<>();
        }

        Snapshot capture() {
            Snapshot s = new Snapshot();
            for (Map.Entry<Class<?>, List<Object>> e : tables.entrySet()) {
                s.tables.put(e.getKey(), new ArrayList<>(e.getValue()));
                for (Object o : e.getValue()) {
                    List<Field> fs = fields(o.getClass());
                    Object[] vs = new Object[fs.size()];
                    for (int i = 0; i < vs.length; i++) {
                        vs[i] = get(fs.get(i), o);
                        if (vs[i] instanceof RealmList) {
                            s.lists.put(vs[i], new ArrayList<>(((RealmList<?>) vs[i]).elements()));
                        }
                    }
                    s.values.put(o, vs);
                }
            }
            return s;
        }

        void restore(Snapshot s) {
            for (List<Object> table : tables.values()) {
                for (Object o : table) {
                    if (!s.values.containsKey(o)) {
                        markRemoved(o, false);
                        for (Field f : fields(o.getClass())) {
                            Object value = get(f, o);
                            if (value instanceof RealmList && !s.lists.containsKey(value)) {
                                ((RealmList<?>) value).store = null;
                            }
                        }
                    }
                }
            }
            tables.clear();
            for (Map.Entry<Class<?>, List<Object>> e : s.tables.entrySet()) {
                tables.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
            for (Map.Entry<Object, Object[]> e : s.values.entrySet()) {
                Object o = e.getKey();
                markStored(o);
                List<Field> fs = fields(o.getClass());
                for (int i = 0; i < fs.size(); i++) {
                    set(fs.get(i), o, e.getValue()[i]);
                }
            }
            for (Map.Entry<Object, List<Object>> e : s.lists.entrySet()) {
                ((RealmList<?>) e.getKey()).setElements(e.getValue(), this);
            }
        }

        // -- change listeners --

        static final class Listener {
            final Runnable action;
            final Handler handler;

            Listener(Runnable action, Looper looper) {
                this.action = action;
                this.handler = looper == null ? null : new Handler(looper);
            }
        }

        Listener addListener(Runnable action) {
            Listener listener = new Listener(action, Looper.myLooper());
            listeners.add(listener);
            return listener;
        }

        void removeListener(Listener listener) {
            listeners.remove(listener);
        }

        /** After a commit: each listener runs on its own thread's Looper (directly where it had none). */
        void notifyListeners() {
            for (Listener listener : listeners) {
                if (listener.handler != null) {
                    listener.handler.post(() -> {
                        if (listeners.contains(listener)) {
                            listener.action.run();
                        }
                    });
                } else {
                    listener.action.run();
                }
            }
        }
    }
}
