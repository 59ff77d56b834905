/*
 * Binds the Route entity to a five-column table: a nested column-info type maps the columns title,
 * displayName, key, updatedAt and stores to indices, and each accessor reads or writes the current
 * row at those indices through proxyState. The static methods check or create the schema, copy
 * unmanaged Route graphs into a Realm, and detach managed ones into plain objects up to a depth
 * limit. a() must set proxyState and columnInfo before any accessor runs, because every getter and
 * setter dereferences both. Store links go through StoreRealmProxy, and one identity cache passed
 * through the copy calls stops shared objects from being copied twice.
 */
package io.realm;

import co.galnotor.shark.domain.entities.Route;
import co.galnotor.shark.domain.entities.Store;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RouteRealmProxy extends Route
    implements RealmObjectProxy, RouteRealmProxyInterface {

    /**
     * Holds the table index of each Route column, each looked up by name and type in the
     * constructor; copy(src, dst) must list every index field, or a copy made through
     * copy(boolean) keeps the default 0 for a field it leaves out.
     */
    static final class RouteColumnInfo extends ColumnInfo {
        long titleIndex;
        long displayNameIndex;
        long keyIndex;
        long updatedAtIndex;
        long storesIndex;

        RouteColumnInfo(SharedRealm realm, Table table) {
            super(5);
            this.titleIndex = addColumnDetails(table, "title", RealmFieldType.STRING);
            this.displayNameIndex = addColumnDetails(table, "displayName", RealmFieldType.STRING);
            this.keyIndex = addColumnDetails(table, "key", RealmFieldType.STRING);
            this.updatedAtIndex = addColumnDetails(table, "updatedAt", RealmFieldType.DATE);
            this.storesIndex = addColumnDetails(table, "stores", RealmFieldType.LIST);
        }

        /**
         * Clones another column info: super copies the base state, then copy(src, this) fills the
         * five indices, so src must be a RouteColumnInfo or the cast in copy throws
         * ClassCastException.
         */
        RouteColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RouteColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RouteColumnInfo src = (RouteColumnInfo) rawSrc;
            final RouteColumnInfo dst = (RouteColumnInfo) rawDst;
            dst.titleIndex = src.titleIndex;
            dst.displayNameIndex = src.displayNameIndex;
            dst.keyIndex = src.keyIndex;
            dst.updatedAtIndex = src.updatedAtIndex;
            dst.storesIndex = src.storesIndex;
        }
    }

    private RouteColumnInfo columnInfo;
    private ProxyState<Route> proxyState;
    private RealmList<Store> storesCache;
    /**
     * Column names in the same order the column-info constructor registers them; the list is
     * unmodifiable, so add throws UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("title");
        fieldNames.add("displayName");
        fieldNames.add("key");
        fieldNames.add("updatedAt");
        fieldNames.add("stores");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    RouteRealmProxy() {
        // proxyState is read here, so it must already be non-null when this constructor body runs,
        // or this line throws NullPointerException.
        proxyState.g();
    }

    /**
     * Fills columnInfo and proxyState from the per-thread BaseRealm.objectContext only on the
     * first call; later calls keep the existing state, so the values taken on that first call stay
     * for the proxy's life.
     */
    @Override
    public void a() {
        if (proxyState == null) {
            final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            columnInfo = (RouteColumnInfo) context.c();
            proxyState = new ProxyState<Route>(this);
            proxyState.a(context.a());
            proxyState.a(context.b());
            proxyState.a(context.d());
            proxyState.a(context.e());
        }
    }

    /**
     * Each getter first calls proxyState.a().f(), then reads the column at its index from
     * proxyState.b(); the other string getters follow the same pattern.
     */
    @Override
    public String realmGet$title() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.titleIndex);
    }

    /**
     * Setters take one of two paths chosen by proxyState.f(). When it is true, they return without
     * writing unless proxyState.c() is true, and they write through the row's b() with the row
     * index c() and a trailing true. Otherwise they call proxyState.a().f() first and write
     * through the row directly. In both paths a null value goes to the overload without a value
     * argument, so null is never passed as the value itself.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.titleIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.titleIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.titleIndex);
            } else {
                proxyState.b().a(columnInfo.titleIndex, value);
            }
        }
    }

    @Override
    public String realmGet$displayName() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.displayNameIndex);
    }

    /**
     * Same two-path write as realmSet$title, for the displayName index.
     */
    @Override
    public void realmSet$displayName(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.displayNameIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.displayNameIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.displayNameIndex);
            } else {
                proxyState.b().a(columnInfo.displayNameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$key() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.keyIndex);
    }

    /**
     * Same two-path write as realmSet$title, for the key index.
     */
    @Override
    public void realmSet$key(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.keyIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.keyIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.keyIndex);
            } else {
                proxyState.b().a(columnInfo.keyIndex, value);
            }
        }
    }

    /**
     * Unlike the string getters, the Date read tests proxyState.b().b(index) first and returns
     * null when that is true, so j() is reached only when the test is false.
     */
    @Override
    public Date realmGet$updatedAt() {
        proxyState.a().f();
        if (proxyState.b().b(columnInfo.updatedAtIndex)) {
            return null;
        }
        return proxyState.b().j(columnInfo.updatedAtIndex);
    }

    /**
     * Same two-path write as the string setters; a null Date uses the overloads without a value
     * argument.
     */
    @Override
    public void realmSet$updatedAt(Date value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.updatedAtIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.updatedAtIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.updatedAtIndex);
            } else {
                proxyState.b().a(columnInfo.updatedAtIndex, value);
            }
        }
    }

    /**
     * The first call wraps the row's linked list in a RealmList and keeps it in storesCache, so
     * later calls return that same instance; proxyState.a().f() still runs on every call, cached
     * or not.
     */
    @Override
    public RealmList<Store> realmGet$stores() {
        proxyState.a().f();
        if (storesCache != null) {
            return storesCache;
        } else {
            LinkView linkView = proxyState.b().n(columnInfo.storesIndex);
            storesCache = new RealmList<Store>(Store.class, linkView, proxyState.a());
            return storesCache;
        }
    }

    /**
     * Replaces the stores links with value's elements, in order. When proxyState.f() is true,
     * nothing is written unless proxyState.c() is true and proxyState.d() lacks "stores". In that
     * path a non-null value for which value.a() is false is rebuilt: null and managed items are
     * kept, and each other item is passed through realm.a(item). That path casts proxyState.a() to
     * Realm, so any other BaseRealm type throws ClassCastException.
     */
    @Override
    public void realmSet$stores(RealmList<Store> value) {
        if (proxyState.f()) {
            if (!proxyState.c() || proxyState.d().contains("stores")) {
                return;
            }
            if (value != null && !value.a()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<Store> original = value;
                value = new RealmList<Store>();
                for (Store item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().f();
        LinkView links = proxyState.b().n(columnInfo.storesIndex);
        // links.a() runs before the null check, so a null value still reaches this call and then
        // adds no elements.
        links.a();
        if (value == null) {
            return;
        }
        // Each element is checked before it is added: it must be managed and valid, and its
        // proxy's c().a() must be the very same instance as this one's (compared with !=, not
        // equals). A failure throws IllegalArgumentException after earlier elements have already
        // gone through links.b.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).c().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.b(((RealmObjectProxy) linkedObject).c().b().c());
        }
    }

    /**
     * Builds the Route schema only when realmSchema.c("Route") is false; an existing Route entry
     * is returned as is, and none of its fields are checked or added. The Store schema is created
     * first when absent, because the stores list field needs realmSchema.a("Store") as its element
     * type.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.c("Route")) {
            realmObjectSchema = realmSchema.b("Route");
            realmObjectSchema.b("title", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("displayName", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("key", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("updatedAt", RealmFieldType.DATE, false, false, false);
            if (!realmSchema.c("Store")) {
                StoreRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.b("stores", RealmFieldType.LIST, realmSchema.a("Store"));
        } else {
            realmObjectSchema = realmSchema.a("Route");
        }
        return realmObjectSchema;
    }

    /**
     * Checks the stored class_Route table against this class and returns its column indices,
     * throwing RealmMigrationNeededException at the first mismatch. Checks run in this order:
     * table existence, column count, the table.e() test, then presence, type and table.b(index)
     * for each field, and last the target of stores. Columns are matched through a name-to-type
     * map, so column order in the file does not matter.
     */
    public static RouteColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_Route")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "The 'Route' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_Route");
        final long columnCount = table.c();
        // Fewer than five columns always fails; more than five only logs when allowExtraColumns is
        // true. Example: 7 columns with allowExtraColumns true logs "expected 5 but was 7", and
        // validation goes on with the named columns.
        if (columnCount != 5) {
            if (columnCount < 5) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field count is less than expected - expected 5 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 5 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field count is more than expected - expected 5 but was " + columnCount);
            }
        }
        // Every column goes into the map, extra ones included; if a name appears twice, the later
        // column's type wins.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.c(i), table.d(i));
        }

        final RouteColumnInfo columnInfo = new RouteColumnInfo(sharedRealm, table);

        // A table for which table.e() is true is rejected, and the message names the column at
        // index table.d().
        if (table.e()) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Primary Key defined for field " + table.c(table.d()) + " was removed.");
        }

        if (!columnTypes.containsKey("title")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("title") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'title' in existing Realm file.");
        }
        // Each of the four scalar fields must also pass table.b at its columnInfo index, so a
        // column with the right name and type can still fail here.
        if (!table.b(columnInfo.titleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'title' is required. Either set @Required to field 'title' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("displayName")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'displayName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("displayName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'displayName' in existing Realm file.");
        }
        if (!table.b(columnInfo.displayNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'displayName' is required. Either set @Required to field 'displayName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("key")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'key' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("key") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'key' in existing Realm file.");
        }
        if (!table.b(columnInfo.keyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'key' is required. Either set @Required to field 'key' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("updatedAt")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'updatedAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("updatedAt") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'Date' for field 'updatedAt' in existing Realm file.");
        }
        if (!table.b(columnInfo.updatedAtIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'updatedAt' is required. Either set @Required to field 'updatedAt' or migrate using RealmObjectSchema.setNullable().");
        }
        // stores is checked for presence and LIST type; then the class_Store table must exist, and
        // the list's target table must satisfy a() against it.
        if (!columnTypes.containsKey("stores")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'stores'");
        }
        if (columnTypes.get("stores") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'Store' for field 'stores'");
        }
        if (!sharedRealm.a("class_Store")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing class 'class_Store' for field 'stores'");
        }
        Table storeTable = sharedRealm.b("class_Store");
        if (!table.f(columnInfo.storesIndex).a(storeTable)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid RealmList type for field 'stores': '" + table.f(columnInfo.storesIndex).i() + "' expected - was '" + storeTable.i() + "'");
        }

        return columnInfo;
    }

    /**
     * Uses the same class_ prefix as the table lookups in validateTable.
     */
    public static String getTableName() {
        return "class_Route";
    }

    /**
     * Returns an object in realm for the given Route. A proxy whose c().a() differs from realm in
     * field c is rejected, and a proxy whose c().a().h() equals realm.h() is returned unchanged.
     * Otherwise the identity cache is checked before copying. The Route itself is always newly
     * created; update only reaches the Store copies made in copy.
     */
    public static Route copyOrUpdate(Realm realm, Route object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).c().a() != null && ((RealmObjectProxy)object).c().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).c().a() != null && ((RealmObjectProxy)object).c().a().h().equals(realm.h())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmModel realmObject = (RealmObjectProxy) cache.get(object);
        if (realmObject != null) {
            return (Route) realmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed Route through realm.a with an empty list and records it in cache
     * before copying any field. Because the entry exists before the stores loop, any later lookup
     * of newObject in this cache finds the new object, including lookups from the nested Store
     * copies that receive the cache.
     */
    public static Route copy(Realm realm, Route newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmModel realmObject = (RealmObjectProxy) cache.get(newObject);
        if (realmObject != null) {
            return (Route) realmObject;
        } else {
            realmObject = realm.a(Route.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            RouteRealmProxyInterface realmObjectSource = (RouteRealmProxyInterface) newObject;
            RouteRealmProxyInterface realmObjectCopy = (RouteRealmProxyInterface) realmObject;

            realmObjectCopy.realmSet$title(realmObjectSource.realmGet$title());
            realmObjectCopy.realmSet$displayName(realmObjectSource.realmGet$displayName());
            realmObjectCopy.realmSet$key(realmObjectSource.realmGet$key());
            realmObjectCopy.realmSet$updatedAt(realmObjectSource.realmGet$updatedAt());

            RealmList<Store> stores = realmObjectSource.realmGet$stores();
            // Stores are appended in source order; items already present in cache are linked
            // without another copy.
            if (stores != null) {
                RealmList<Store> storesList = realmObjectCopy.realmGet$stores();
                for (int i = 0; i < stores.size(); i++) {
                    Store storesItem = stores.b(i);
                    Store cachestores = (Store) cache.get(storesItem);
                    if (cachestores != null) {
                        storesList.a(cachestores);
                    } else {
                        storesList.a(StoreRealmProxy.copyOrUpdate(realm, storesItem, update, cache));
                    }
                }
            }

            return (Route) realmObject;
        }
    }

    /**
     * Makes a plain Route with the same values, following stores down to maxDepth. A depth beyond
     * maxDepth or a null source gives null. Each source maps to one unmanaged instance in cache,
     * tagged with the shallowest depth at which it was reached.
     */
    public static Route createDetachedCopy(Route realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        Route unmanagedObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new Route();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at the same or a smaller depth was filled with at least as many
            // levels, so it is returned. One cached deeper is refilled. Example: with maxDepth 2,
            // a Route first reached at depth 2 got stores set to null; reaching it again at depth
            // 0 reuses that instance, sets its depth to 0 and copies its stores.
            if (currentDepth >= cachedObject.a) {
                // Object is already in the cache, return earlier cached version
                return (Route) cachedObject.b;
            } else {
                // The cached object is outdated, update and reuse earlier cached instance.
                unmanagedObject = (Route) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // Both casts need Route and the source to implement RouteRealmProxyInterface, or they
        // throw ClassCastException.
        RouteRealmProxyInterface unmanagedCopy = (RouteRealmProxyInterface) unmanagedObject;
        RouteRealmProxyInterface realmSource = (RouteRealmProxyInterface) realmObject;

        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$displayName(realmSource.realmGet$displayName());
        unmanagedCopy.realmSet$key(realmSource.realmGet$key());
        unmanagedCopy.realmSet$updatedAt(realmSource.realmGet$updatedAt());

        // At the depth limit stores becomes null rather than an empty list. Below it, each Store
        // is detached at currentDepth + 1 into a new list, which is set on the copy before it is
        // filled.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$stores(null);
        } else {
            final RealmList<Store> managedstoresList = realmSource.realmGet$stores();
            final RealmList<Store> unmanagedstoresList = new RealmList<Store>();
            unmanagedCopy.realmSet$stores(unmanagedstoresList);
            int nextDepth = currentDepth + 1;
            final int size = managedstoresList.size();
            for (int i = 0; i < size; i++) {
                Store item = StoreRealmProxy.createDetachedCopy(managedstoresList.b(i), nextDepth, maxDepth, cache);
                unmanagedstoresList.a(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" before calling any getter when RealmObject.isValid is false.
     * Otherwise the output looks like Route =
     * proxy[{title:A},{displayName:null},{key:k},{updatedAt:...},{stores:RealmList<Store>[3]}],
     * with stores shown only by its size.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(RouteRealmProxy.this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Route = proxy[");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayName:");
        stringBuilder.append(realmGet$displayName() != null ? realmGet$displayName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stores:");
        stringBuilder.append("RealmList<Store>[").append(realmGet$stores().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState; copyOrUpdate and realmSet$stores read other objects' state through this
     * method.
     */
    @Override
    public ProxyState<?> c() {
        return proxyState;
    }

    /**
     * Combines the h() value of proxyState.a(), the table's i() name and the row index c(), the
     * same three values equals compares. The long index is folded to an int by XORing its two
     * halves; for example, index 5 has zero upper bits and adds 5. A null string adds 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().h();
        String tableName = proxyState.b().b().i();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they have exactly the same class and match in h(), table i()
     * and row index. hashCode uses the same values, so equal proxies have equal hash codes.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RouteRealmProxy aRoute = (RouteRealmProxy)o;

        String path = proxyState.a().h();
        String otherPath = aRoute.proxyState.a().h();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = proxyState.b().b().i();
        String otherTableName = aRoute.proxyState.b().b().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.b().c() == aRoute.proxyState.b().c();
    }
}
