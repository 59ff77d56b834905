/*
 * Backs a ProductGroup with a stored row: each field getter and setter goes through the row and
 * column positions bound to the proxy. Static helpers create the schema, validate an existing
 * table, and copy, update or detach ProductGroup records. validateTable checks a stored table
 * against a layout of four string columns keyed by id and returns their positions. copyOrUpdate
 * chooses between updating a row found by primary key and inserting a new row through copy. Both
 * paths share an identity cache, so each source object maps to a single managed object.
 */
package io.realm;

import co.galnotor.shark.domain.entities.ProductGroup;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductGroupRealmProxy extends ProductGroup
        implements RealmObjectProxy, ProductGroupRealmAccessors {

    /**
     * Records the column position of each ProductGroup field; the table constructor resolves each
     * position by column name.
     */
    static final class ProductGroupColumnInfo extends ColumnInfo {

        long idIndex;
        long nameIndex;
        long titleIndex;
        long displayNameIndex;

        ProductGroupColumnInfo(SharedRealm realm, Table table) {
            // The count 4 equals the number of addColumnDetails calls below, so adding a field
            // means changing both.
            super(4);
            this.idIndex = addColumnDetails(table, "id", RealmFieldType.STRING);
            this.nameIndex = addColumnDetails(table, "name", RealmFieldType.STRING);
            this.titleIndex = addColumnDetails(table, "title", RealmFieldType.STRING);
            this.displayNameIndex = addColumnDetails(table, "displayName", RealmFieldType.STRING);
        }

        /**
         * Copies the four indices from an existing column info and passes the mutable flag on to
         * the base class.
         */
        ProductGroupColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ProductGroupColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be ProductGroupColumnInfo instances, or these casts throw
            // ClassCastException.
            final ProductGroupColumnInfo src = (ProductGroupColumnInfo) rawSrc;
            final ProductGroupColumnInfo dst = (ProductGroupColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.titleIndex = src.titleIndex;
            dst.displayNameIndex = src.displayNameIndex;
        }
    }

    /**
     * Both fields are assigned in a(); the accessors, equals and hashCode all read them through
     * proxyState and columnInfo.
     */
    private ProductGroupColumnInfo columnInfo;
    private ProxyState<ProductGroup> proxyState;
    /**
     * Field names in declaration order, wrapped as unmodifiable so the shared static list cannot
     * be changed through it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("name");
        fieldNames.add("title");
        fieldNames.add("displayName");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    ProductGroupRealmProxy() {
        proxyState.g();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void a() {
        // An already bound proxy keeps its first binding, so a repeated call does not replace
        // proxyState or columnInfo.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = ((BaseRealm.RealmObjectContext) BaseRealm.g.get());
        // The cast requires that the current context hold a ProductGroupColumnInfo; a context
        // holding another type's column info throws ClassCastException here.
        this.columnInfo = (ProductGroupColumnInfo) context.c();
        this.proxyState = new ProxyState<ProductGroup>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        proxyState.a().f();
        // Reads the id column at its resolved position and casts it to String; toString shows that
        // the result may be null.
        return (java.lang.String) proxyState.b().k(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // The primary key cannot be changed: the call is ignored when proxyState.f() is true and
        // throws RealmException otherwise. copy therefore passes the id to realm.a when creating
        // the row instead of calling this setter.
        if (proxyState.f()) {
            return;
        } else {
            proxyState.a().f();
            throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // Has two write paths. When proxyState.f() is true, the value is written through the row's
        // table at the row's index, and the call returns early if proxyState.c() is false.
        // Otherwise the value is written through the row itself. In both paths a null value goes
        // through a different call from a string.
        if (proxyState.f()) {
            if (!proxyState.c()) return;
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.nameIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.nameIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.nameIndex);
            } else {
                proxyState.b().a(columnInfo.nameIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$title() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        // Uses the same two write paths as realmSet$name, applied to the title column.
        if (proxyState.f()) {
            if (!proxyState.c()) return;
            final Row row = proxyState.b();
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

    @SuppressWarnings("cast")
    @Override
    public String realmGet$displayName() {
        // Reads displayName the same way the id and title getters read their columns.
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.displayNameIndex);
    }

    @Override
    public void realmSet$displayName(String value) {
        // Uses the same two write paths as realmSet$name, applied to the displayName column.
        if (proxyState.f()) {
            if (!proxyState.c()) return;
            final Row row = proxyState.b();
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

    public static RealmObjectSchema createSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        // Creates the schema through realmSchema.b when realmSchema.c("ProductGroup") is false,
        // and otherwise fetches it through realmSchema.a.
        if (!realmSchema.c("ProductGroup")) {
            realmObjectSchema = realmSchema.b("ProductGroup");
            // id is the only field whose second and third arguments are true, matching
            // validateTable, which requires id to be the indexed primary key.
            realmObjectSchema.b("id", RealmFieldType.STRING, true, true, false);
            realmObjectSchema.b("name", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("title", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("displayName", RealmFieldType.STRING, false, false, false);
        } else {
            realmObjectSchema = realmSchema.a("ProductGroup");
        }
        return realmObjectSchema;
    }

    /**
     * Compares the stored table with the expected layout and throws RealmMigrationNeededException
     * at the first mismatch. Fewer than 4 columns always fails. More than 4 is only logged when
     * allowExtraColumns is true. With 5 columns and allowExtraColumns true, the later checks still
     * look up only the four expected names, so the fifth column is left unchecked.
     */
    public static ProductGroupColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.a("class_ProductGroup")) {
            Table table = sharedRealm.b("class_ProductGroup");
            final long columnCount = table.c();
            if (columnCount != 4) {
                if (columnCount < 4) {
                    throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.g(), "Field count is less than expected - expected 4 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.a("Field count is more than expected - expected 4 but was %1$d", columnCount);
                } else {
                    throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.g(), "Field count is more than expected - expected 4 but was " + columnCount);
                }
            }
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            // Maps each stored column name to its type so each expected field can be checked by
            // name, whatever its position.
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.c(i), table.d(i));
            }

            // Positions are resolved by name from the stored table, so the id position compared
            // below reflects the file's own layout.
            final ProductGroupColumnInfo columnInfo = new ProductGroupColumnInfo(sharedRealm, table);

            if (!table.e()) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.g(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
            }
            // The primary key must sit on exactly the id column; the message names the column that
            // holds the key now.
            if (table.d() != columnInfo.idIndex) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.g(), "Primary Key annotation definition was changed, from field " + table.c(table.d()) + " to field id");
            }
            if (!columnTypes.containsKey("id")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.g(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("id") != RealmFieldType.STRING) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'id' in existing Realm file.");
            }
            if (!table.b(columnInfo.idIndex)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.g(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
            }
            if (!table.l(table.a("id"))) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.g(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            if (!columnTypes.containsKey("name")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.g(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("name") != RealmFieldType.STRING) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'name' in existing Realm file.");
            }
            if (!table.b(columnInfo.nameIndex)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.g(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("title")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.g(), "Missing field 'title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("title") != RealmFieldType.STRING) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'title' in existing Realm file.");
            }
            if (!table.b(columnInfo.titleIndex)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.g(), "Field 'title' is required. Either set @Required to field 'title' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("displayName")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.g(), "Missing field 'displayName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("displayName") != RealmFieldType.STRING) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'displayName' in existing Realm file.");
            }
            if (!table.b(columnInfo.displayNameIndex)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.g(), "Field 'displayName' is required. Either set @Required to field 'displayName' or migrate using RealmObjectSchema.setNullable().");
            }
            return columnInfo;
        } else {
            // A table missing from the file is reported as a migration need, the same way as a
            // column mismatch.
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.g(), "The 'ProductGroup' class is missing from the schema for this Realm.");
        }
    }

    public static String getTableName() {
        // The class_ prefix matches the literal that validateTable looks up.
        return "class_ProductGroup";
    }

    public static ProductGroup copyOrUpdate(Realm realm, ProductGroup object, boolean update,
                                            Map<RealmModel, RealmObjectProxy> cache) {
        // A managed object whose realm has a different c value from realm.c is rejected with
        // IllegalArgumentException before any copying starts.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).c().a() != null && ((RealmObjectProxy) object).c().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A managed object whose realm path (h()) equals this realm's path is returned unchanged,
        // with no copy and no cache entry.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).c().a() != null && ((RealmObjectProxy) object).c().a().h().equals(realm.h())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.g.get();
        // A source seen earlier in the same operation returns its managed counterpart, which keeps
        // shared references shared.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProductGroup) cachedRealmObject;
        }

        ProductGroup realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.c(ProductGroup.class);
            long pkColumnIndex = table.d();
            String value = ((ProductGroupRealmAccessors) object).realmGet$id();
            long rowIndex;
            // A null id takes a separate lookup from a string id; the check below treats -1 from
            // either lookup as no matching row.
            if (value == null) {
                rowIndex = table.m(pkColumnIndex);
            } else {
                rowIndex = table.b(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                // objectContext.f() runs in finally, so it follows objectContext.a(...) even when
                // constructing the proxy throws.
                try {
                    objectContext.a(realm, table.g(rowIndex), realm.f.d(ProductGroup.class), false, Collections.<String> emptyList());
                    realmObject = new ProductGroupRealmProxy();
                    // The proxy is cached before update runs, so the same source met again
                    // resolves to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            } else {
                // No row has this id, so the object is inserted through copy instead of updated,
                // even though update was requested.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Inserts a new row keyed by the source's id, then copies the other three fields through the
     * proxy setters. The update flag is accepted but not read here.
     */
    public static ProductGroup copy(Realm realm, ProductGroup newObject, boolean update,
                                    Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProductGroup) cachedRealmObject;
        } else {
            ProductGroup realmObject = (ProductGroup) realm.a(ProductGroup.class, ((ProductGroupRealmAccessors) newObject).realmGet$id(), false, Collections.<String>emptyList());
            // The cache entry is added before the fields are copied, so the same source reached
            // again maps to this object.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            ProductGroupRealmAccessors realmObjectSource = (ProductGroupRealmAccessors) newObject;
            ProductGroupRealmAccessors realmObjectCopy = (ProductGroupRealmAccessors) realmObject;

            realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
            realmObjectCopy.realmSet$title(realmObjectSource.realmGet$title());
            realmObjectCopy.realmSet$displayName(realmObjectSource.realmGet$displayName());
            return realmObject;
        }
    }

    /**
     * Builds an unmanaged ProductGroup with the same four values, or returns null past maxDepth or
     * for a null source. The cache keeps each source's copy along with the depth it was made at. A
     * hit at an equal or greater depth returns the cached copy as it is. A hit at a smaller depth,
     * for example cached at 2 and reached again at 1, refills the same copy and stores 1.
     */
    public static ProductGroup createDetachedCopy(ProductGroup realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        ProductGroup unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        } else {
            CacheData<RealmModel> cachedObject = cache.get(realmObject);
            if (cachedObject == null) {
                unmanagedObject = new ProductGroup();
                cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
            } else {
                if (currentDepth >= cachedObject.a) {
                    return (ProductGroup) cachedObject.b;
                } else {
                    unmanagedObject = (ProductGroup) cachedObject.b;
                    cachedObject.a = currentDepth;
                }
            }
            ProductGroupRealmAccessors unmanagedCopy = (ProductGroupRealmAccessors) unmanagedObject;
            ProductGroupRealmAccessors realmSource = (ProductGroupRealmAccessors) realmObject;
            // The target is a plain ProductGroup, so this calls its own realmSet$id and not the
            // proxy version that rejects id changes.
            unmanagedCopy.realmSet$id(realmSource.realmGet$id());
            unmanagedCopy.realmSet$name(realmSource.realmGet$name());
            unmanagedCopy.realmSet$title(realmSource.realmGet$title());
            unmanagedCopy.realmSet$displayName(realmSource.realmGet$displayName());
            return unmanagedObject;
        }
    }

    /**
     * Overwrites name, title and displayName on the managed object with the source's values, nulls
     * included. id is left unchanged because copyOrUpdate found this row by that id.
     */
    static ProductGroup update(Realm realm, ProductGroup realmObject, ProductGroup newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ProductGroupRealmAccessors realmObjectTarget = (ProductGroupRealmAccessors) realmObject;
        ProductGroupRealmAccessors realmObjectSource = (ProductGroupRealmAccessors) newObject;
        realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectTarget.realmSet$title(realmObjectSource.realmGet$title());
        realmObjectTarget.realmSet$displayName(realmObjectSource.realmGet$displayName());
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object is reported by this fixed text, without reading its fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProductGroup = proxy[");
        stringBuilder.append("{id:");
        // A null field is written as the text null.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayName:");
        stringBuilder.append(realmGet$displayName() != null ? realmGet$displayName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> c() {
        // Exposes proxyState; copyOrUpdate reads it from incoming objects to compare their realm
        // with the target realm.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares: realm path, table name and row index,
        // using the 17 and 31 multipliers. The row index is folded to an int by XORing its high
        // and low 32 bits, so index 5 contributes 5.
        String realmName = proxyState.a().h();
        String tableName = proxyState.b().b().i();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another ProductGroupRealmProxy can be equal; a plain ProductGroup holding the same
        // values never is.
        if (o == null || getClass() != o.getClass()) return false;

        ProductGroupRealmProxy aProductGroup = (ProductGroupRealmProxy)o;

        String path = proxyState.a().h();
        String otherPath = aProductGroup.proxyState.a().h();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().i();
        String otherTableName = aProductGroup.proxyState.b().b().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The same path and table with a different row index means a different record.
        if (proxyState.b().c() != aProductGroup.proxyState.b().c()) return false;

        return true;
    }

}
