/*
 * A proxy subclass of ComboItem that stores its four fields (id, key, value, position) in a row of
 * the "class_ComboItem" table instead of in Java fields. Every accessor goes through the state
 * holder b, which a() builds from a per-thread context. Static helpers do four jobs: build the
 * schema entry, check an existing table's layout, copy plain objects into a realm (updating by
 * primary key or creating a row), and build detached copies. The cache maps passed between helpers
 * make sure each source object is copied only once per operation.
 */
package io.realm;

import co.galnotor.shark.domain.entities.ComboItem;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class o extends ComboItem
    implements io.realm.internal.l, p {

    /**
     * Holds the column index of each of the four fields. They are looked up by name and expected
     * type when built from a table, so accessors never search columns by name.
     */
    static final class a_2 extends io.realm.internal.c_2 {
        long a;
        long b;
        long c;
        long d;

        a_2(SharedRealm realm, Table table) {
            super(4);
            this.a = a(table, "id", RealmFieldType.INTEGER);
            this.b = a(table, "key", RealmFieldType.STRING);
            this.c = a(table, "value", RealmFieldType.STRING);
            this.d = a(table, "position", RealmFieldType.INTEGER);
        }

        /**
         * Copy constructor: the parent handles the mutable flag, then the indices are copied over
         * by the method below.
         */
        a_2(io.realm.internal.c_2 src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @Override
        protected final io.realm.internal.c_2 a(boolean mutable) {
            return new a_2(this, mutable);
        }

        @Override
        protected final void a(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.a = src.a;
            dst.b = src.b;
            dst.c = src.c;
            dst.d = src.d;
        }
    }

    /**
     * Column indices used by every accessor; assigned in a().
     */
    private a_2 a;
    /**
     * Proxy state for this object: the realm, the row and the construction flags. It is null until
     * a() runs.
     */
    private ap<ComboItem> b;
    /**
     * Field names in declaration order, in the same order the schema and validator use; the list
     * is unmodifiable.
     */
    private static final List<String> c;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("key");
        fieldNames.add("value");
        fieldNames.add("position");
        c = Collections.unmodifiableList(fieldNames);
    }

    o() {
        b.g();
    }

    @Override
    public void a() {
        if (this.b != null) {
            return;
        }
        final i.b_2 context = (i.b_2) i.g.get();
        this.a = (a_2) context.c();
        this.b = new ap<ComboItem>(this);
        b.a(context.a());
        b.a(context.b());
        b.a(context.d());
        b.a(context.e());
    }

    @SuppressWarnings("cast")
    public int realmGet$id() {
        b.a().f();
        // The column is read as a long and narrowed to int, so stored values outside the int range
        // would wrap.
        return (int) b.b().f(a.a);
    }

    /**
     * When b.f() is true this setter does nothing. The id can therefore only be set through the
     * creation path, which passes it to realm.a as the primary key.
     */
    public void realmSet$id(int value) {
        if (!b.f()) {
            b.a().f();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    public String realmGet$key() {
        b.a().f();
        return b.b().k(a.b);
    }

    public void realmSet$key(String value) {
        // Two write paths. When b.f() is true, the write happens only if b.c() holds, and it goes
        // through the row's table using the row index with a trailing true flag. Otherwise the
        // realm's f() runs first and the row is written directly. In both paths null goes to a
        // separate call from a real string.
        if (b.f()) {
            if (b.c()) {
                final io.realm.internal.n row = b.b();
                if (value == null) {
                    row.b().a(a.b, row.c(), true);
                } else {
                    row.b().a(a.b, row.c(), value, true);
                }
            }
        } else {
            b.a().f();
            if (value == null) {
                b.b().c(a.b);
            } else {
                b.b().a(a.b, value);
            }
        }
    }

    public String realmGet$value() {
        b.a().f();
        return b.b().k(a.c);
    }

    public void realmSet$value(String value) {
        // Same two-path write as realmSet$key, aimed at the value column.
        if (b.f()) {
            if (b.c()) {
                final io.realm.internal.n row = b.b();
                if (value == null) {
                    row.b().a(a.c, row.c(), true);
                } else {
                    row.b().a(a.c, row.c(), value, true);
                }
            }
        } else {
            b.a().f();
            if (value == null) {
                b.b().c(a.c);
            } else {
                b.b().a(a.c, value);
            }
        }
    }

    public int realmGet$position() {
        b.a().f();
        return (int) b.b().f(a.d);
    }

    public void realmSet$position(int value) {
        // Same two-path write as the String setters, but an int cannot be null, so there is no
        // null branch.
        if (b.f()) {
            if (b.c()) {
                final io.realm.internal.n row = b.b();
                row.b().a(a.d, row.c(), value, true);
            }
        } else {
            b.a().f();
            b.b().a(a.d, value);
        }
    }

    /**
     * Returns the existing "ComboItem" entry if the schema has one; otherwise it adds one. The
     * flags given here line up with the validator below: id and position must be non-nullable, and
     * key and value nullable.
     */
    public static be a(bh realmSchema) {
        be realmObjectSchema;
        if (realmSchema.c("ComboItem")) {
            realmObjectSchema = realmSchema.a("ComboItem");
        } else {
            realmObjectSchema = realmSchema.b("ComboItem");
            realmObjectSchema.b("id", RealmFieldType.INTEGER, true, true, true);
            realmObjectSchema.b("key", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("value", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("position", RealmFieldType.INTEGER, false, false, true);
        }
        return realmObjectSchema;
    }

    /**
     * Checks an existing table against this class's layout and returns its column indices,
     * throwing RealmMigrationNeededException at the first mismatch. Fewer than 4 columns always
     * fails. More than 4 is only logged when allowExtraColumns is true; for example, 5 columns
     * with the flag set logs a warning, and the checks below then run on the four named columns.
     */
    public static a_2 a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_ComboItem")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "The 'ComboItem' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_ComboItem");
        final long columnCount = table.c();
        if (columnCount != 4) {
            if (columnCount < 4) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field count is less than expected - expected 4 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 4 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field count is more than expected - expected 4 but was " + columnCount);
            }
        }
        // Maps each column name to its type so the per-field checks below can look fields up by
        // name.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.c(i), table.d(i));
        }

        final a_2 columnInfo = new a_2(sharedRealm, table);

        // Runs after columnInfo is built, because the next check compares the table's primary key
        // column with the resolved index of id.
        if (!table.e()) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.d() != columnInfo.a) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Primary Key annotation definition was changed, from field " + table.c(table.d()) + " to field id");
        }

        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        if (table.b(columnInfo.a)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        // id must also have a search index.
        if (!table.l(table.a("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        if (!columnTypes.containsKey("key")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'key' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("key") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'key' in existing Realm file.");
        }
        // key and value must be nullable columns, the reverse of the rule for id and position.
        if (!table.b(columnInfo.b)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'key' is required. Either set @Required to field 'key' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("value")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'value' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("value") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'value' in existing Realm file.");
        }
        if (!table.b(columnInfo.c)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'value' is required. Either set @Required to field 'value' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("position")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'position' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("position") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'int' for field 'position' in existing Realm file.");
        }
        if (table.b(columnInfo.d)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'position' does support null values in the existing Realm file. Use corresponding boxed type for field 'position' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    public static String b() {
        return "class_ComboItem";
    }

    @SuppressWarnings("cast")
    public static ComboItem a(au realm, ComboItem object, boolean update, Map<bb, io.realm.internal.l> cache) {
        if (object instanceof io.realm.internal.l && ((io.realm.internal.l)object).c().a() != null && ((io.realm.internal.l)object).c().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof io.realm.internal.l && ((io.realm.internal.l)object).c().a() != null && ((io.realm.internal.l)object).c().a().h().equals(realm.h())) {
            return object;
        }
        final i.b_2 context = (i.b_2) i.g.get();
        io.realm.internal.l cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ComboItem) cachedRealmObject;
        }
        ComboItem realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.c(ComboItem.class);
            long pkColumnIndex = table.d();
            // Finds the row by primary key; -1L means no row. For example, update=true with id 7
            // absent sets canUpdate to false, and b() then creates the row with id 7.
            long rowIndex = table.b(pkColumnIndex, ((p) object).realmGet$id());
            if (rowIndex != -1L) {
                try {
                    // Fills the thread-local context with the found row so the proxy built next
                    // can pick it up. The finally block runs context.f() even if construction
                    // throws.
                    context.a(realm, table.g(rowIndex), realm.f.d(ComboItem.class), false, Collections.<String> emptyList());
                    realmObject = new o();
                    cache.put(object, (io.realm.internal.l) realmObject);
                } finally {
                    context.f();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return a(realm, realmObject, object, cache);
        } else {
            return b(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's id, then copies the other three fields. The cache
     * entry is stored before the field copy, so a repeat of the same source during one operation
     * reuses this proxy.
     */
    public static ComboItem b(au realm, ComboItem newObject, boolean update, Map<bb, io.realm.internal.l> cache) {
        io.realm.internal.l cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ComboItem) cachedRealmObject;
        }

        ComboItem realmObject = realm.a(ComboItem.class, Integer.valueOf(((p) newObject).realmGet$id()), false, Collections.<String>emptyList());
        cache.put(newObject, (io.realm.internal.l) realmObject);

        p realmObjectSource = (p) newObject;
        p realmObjectCopy = (p) realmObject;

        realmObjectCopy.realmSet$key(realmObjectSource.realmGet$key());
        realmObjectCopy.realmSet$value(realmObjectSource.realmGet$value());
        realmObjectCopy.realmSet$position(realmObjectSource.realmGet$position());
        return realmObject;
    }

    /**
     * Builds an unmanaged copy, returning null past maxDepth or for null input. The cache records
     * the depth at which each object was first copied. Seeing it again at the same or a greater
     * depth returns that copy. Seeing it shallower refills it and lowers the recorded depth:
     * cached at 2 and met at 1, the fields are copied again and the depth becomes 1; met at 3, the
     * cached copy comes back unchanged.
     */
    public static ComboItem a(ComboItem realmObject, int currentDepth, int maxDepth, Map<bb, io.realm.internal.l.a_2<bb>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.l.a_2<bb> cachedObject = cache.get(realmObject);
        ComboItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ComboItem();
            cache.put(realmObject, new io.realm.internal.l.a_2<bb>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (ComboItem)cachedObject.b;
            }
            unmanagedObject = (ComboItem)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        p unmanagedCopy = (p) unmanagedObject;
        p realmSource = (p) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$key(realmSource.realmGet$key());
        unmanagedCopy.realmSet$value(realmSource.realmGet$value());
        unmanagedCopy.realmSet$position(realmSource.realmGet$position());

        return unmanagedObject;
    }

    /**
     * Overwrites key, value and position on a managed object. The id is left alone because the row
     * was found by it.
     */
    static ComboItem a(au realm, ComboItem realmObject, ComboItem newObject, Map<bb, io.realm.internal.l> cache) {
        p realmObjectTarget = (p) realmObject;
        p realmObjectSource = (p) newObject;
        realmObjectTarget.realmSet$key(realmObjectSource.realmGet$key());
        realmObjectTarget.realmSet$value(realmObjectSource.realmGet$value());
        realmObjectTarget.realmSet$position(realmObjectSource.realmGet$position());
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // For a row that is not valid, no field is read and the fixed text is returned.
        if (!bc.isValid(this)) {
            return "Invalid object";
        }
        // Builds text such as "ComboItem = proxy[{id:1},{key:null},{value:x},{position:0}]"; null
        // strings are printed as null.
        StringBuilder stringBuilder = new StringBuilder("ComboItem = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ap<?> c() {
        return b;
    }

    @Override
    public int hashCode() {
        String realmName = b.a().h();
        String tableName = b.b().b().i();
        long rowIndex = b.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (getClass() != other.getClass()) return false;

        o aComboItem = (o)other;

        String path = b.a().h();
        String otherPath = aComboItem.b.a().h();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.b().b().i();
        String otherTableName = aComboItem.b.b().b().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.b().c() != aComboItem.b.b().c()) return false;

        return true;
    }

}
