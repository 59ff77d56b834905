/*
 * Binds RemotePhoto to a Realm table named class_RemotePhoto that has ten nullable string columns,
 * large through xxxsmall. The nested a_2 resolves and stores one column key per field. a() fills
 * each instance's column info and ProxyState from the thread's BaseRealm.g context. Every
 * realmGet$ and realmSet$ method then works on its column through the ProxyState's row, so a()
 * must run before any accessor. Static helpers declare the schema, check an existing table against
 * it, copy a RemotePhoto into a Realm, and build a detached RemotePhoto from a managed one, using
 * caches keyed by the source object. Equality and hashing compare realm path, table name and row
 * index.
 */
package io.realm;

import co.galnotor.shark.domain.entities.RemotePhoto;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class bm extends RemotePhoto
        implements RealmObjectProxy, bn {

    /**
     * Holds one long column key per field in a fixed order: a=large, b=medium, c=original,
     * d=small, e=xlarge, f=xsmall, g=xxlarge, h=xxsmall, i=xxxlarge, j=xxxsmall. Every accessor
     * and every validation step in bm uses these letters, so a new or reordered field has to be
     * changed here and at each use together.
     */
    static final class a_2 extends ColumnInfo {
        long a;
        long b;
        long c;
        long d;
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;

        /**
         * super(10) matches the ten lookups below, so the count and the lookups have to change
         * together. Each key is found by column name with STRING as the expected type, so the keys
         * do not depend on where a column sits in the table.
         */
        a_2(SharedRealm realm, Table table) {
            super(10);
            this.a = a(table, "large", RealmFieldType.STRING);
            this.b = a(table, "medium", RealmFieldType.STRING);
            this.c = a(table, "original", RealmFieldType.STRING);
            this.d = a(table, "small", RealmFieldType.STRING);
            this.e = a(table, "xlarge", RealmFieldType.STRING);
            this.f = a(table, "xsmall", RealmFieldType.STRING);
            this.g = a(table, "xxlarge", RealmFieldType.STRING);
            this.h = a(table, "xxsmall", RealmFieldType.STRING);
            this.i = a(table, "xxxlarge", RealmFieldType.STRING);
            this.j = a(table, "xxxsmall", RealmFieldType.STRING);
        }

        /**
         * Builds a copy of src with the given mutability, then pulls all ten keys across through
         * a(src, this).
         */
        a_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new a_2(this, mutable);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.a = src.a;
            dst.b = src.b;
            dst.c = src.c;
            dst.d = src.d;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
        }
    }

    /**
     * Column keys for this instance. Null until a() copies them from the realm context.
     */
    private a_2 a;
    /**
     * Per-instance proxy state. Null until a() creates it, and every getter, setter, equals and
     * hashCode dereferences it.
     */
    private ProxyState<RemotePhoto> b;
    /**
     * Field names in the same order as the keys in a_2. The static block wraps them in an
     * unmodifiable list, so callers cannot add or remove names.
     */
    private static final List<String> c;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("large");
        fieldNames.add("medium");
        fieldNames.add("original");
        fieldNames.add("small");
        fieldNames.add("xlarge");
        fieldNames.add("xsmall");
        fieldNames.add("xxlarge");
        fieldNames.add("xxsmall");
        fieldNames.add("xxxlarge");
        fieldNames.add("xxxsmall");
        c = Collections.unmodifiableList(fieldNames);
    }

    bm() {
        b.g();
    }

    @Override
    public void a() {
        if (this.b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.g.get();
        this.a = (a_2) context.c();
        this.b = new ProxyState<RemotePhoto>(this);
        b.a(context.a());
        b.a(context.b());
        b.a(context.d());
        b.a(context.e());
    }

    @SuppressWarnings("cast")
    public String realmGet$large() {
        b.a().f();
        return (java.lang.String) b.b().k(a.a);
    }

    /**
     * Takes one of two write paths. When b.f() is true, a write happens only if b.c() is also
     * true, and it goes through the row's table with the row index and a trailing true; null uses
     * the overload without a value. If b.c() is false, nothing is written. When b.f() is false,
     * b.a().f() runs first and the value is set directly on the row, while null clears the cell
     * through c(a.a).
     */
    public void realmSet$large(String value) {
        if (b.f()) {
            if (b.c()) {
                final Row row = b.b();
                if (value == null) {
                    row.b().a(a.a, row.c(), true);
                } else {
                    row.b().a(a.a, row.c(), value, true);
                }
            }
        } else {
            b.a().f();
            if (value == null) {
                b.b().c(a.a);
            } else {
                b.b().a(a.a, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$medium() {
        b.a().f();
        return (java.lang.String) b.b().k(a.b);
    }

    /**
     * Follows the same two write paths as realmSet$large, on column b; null clears the cell.
     */
    public void realmSet$medium(String value) {
        if (b.f()) {
            if (b.c()) {
                final Row row = b.b();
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

    @SuppressWarnings("cast")
    public String realmGet$original() {
        b.a().f();
        return (java.lang.String) b.b().k(a.c);
    }

    /**
     * Follows the same two write paths as realmSet$large, on column c; null clears the cell.
     */
    public void realmSet$original(String value) {
        if (b.f()) {
            if (b.c()) {
                final Row row = b.b();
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

    @SuppressWarnings("cast")
    public String realmGet$small() {
        b.a().f();
        return (java.lang.String) b.b().k(a.d);
    }

    /**
     * Follows the same two write paths as realmSet$large, on column d; null clears the cell.
     */
    public void realmSet$small(String value) {
        if (b.f()) {
            if (b.c()) {
                final Row row = b.b();
                if (value == null) {
                    row.b().a(a.d, row.c(), true);
                } else {
                    row.b().a(a.d, row.c(), value, true);
                }
            }
        } else {
            b.a().f();
            if (value == null) {
                b.b().c(a.d);
            } else {
                b.b().a(a.d, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$xlarge() {
        b.a().f();
        return (java.lang.String) b.b().k(a.e);
    }

    /**
     * Follows the same two write paths as realmSet$large, on column e; null clears the cell.
     */
    public void realmSet$xlarge(String value) {
        if (b.f()) {
            if (b.c()) {
                final Row row = b.b();
                if (value == null) {
                    row.b().a(a.e, row.c(), true);
                } else {
                    row.b().a(a.e, row.c(), value, true);
                }
            }
        } else {
            b.a().f();
            if (value == null) {
                b.b().c(a.e);
            } else {
                b.b().a(a.e, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$xsmall() {
        b.a().f();
        return (java.lang.String) b.b().k(a.f);
    }

    /**
     * Follows the same two write paths as realmSet$large, on column f; null clears the cell.
     */
    public void realmSet$xsmall(String value) {
        if (b.f()) {
            if (b.c()) {
                final Row row = b.b();
                if (value == null) {
                    row.b().a(a.f, row.c(), true);
                } else {
                    row.b().a(a.f, row.c(), value, true);
                }
            }
        } else {
            b.a().f();
            if (value == null) {
                b.b().c(a.f);
            } else {
                b.b().a(a.f, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$xxlarge() {
        b.a().f();
        return (java.lang.String) b.b().k(a.g);
    }

    /**
     * Follows the same two write paths as realmSet$large, on column g; null clears the cell.
     */
    public void realmSet$xxlarge(String value) {
        if (b.f()) {
            if (b.c()) {
                final Row row = b.b();
                if (value == null) {
                    row.b().a(a.g, row.c(), true);
                } else {
                    row.b().a(a.g, row.c(), value, true);
                }
            }
        } else {
            b.a().f();
            if (value == null) {
                b.b().c(a.g);
            } else {
                b.b().a(a.g, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$xxsmall() {
        b.a().f();
        return (java.lang.String) b.b().k(a.h);
    }

    /**
     * Follows the same two write paths as realmSet$large, on column h; null clears the cell.
     */
    public void realmSet$xxsmall(String value) {
        if (b.f()) {
            if (b.c()) {
                final Row row = b.b();
                if (value == null) {
                    row.b().a(a.h, row.c(), true);
                } else {
                    row.b().a(a.h, row.c(), value, true);
                }
            }
        } else {
            b.a().f();
            if (value == null) {
                b.b().c(a.h);
            } else {
                b.b().a(a.h, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$xxxlarge() {
        b.a().f();
        return (java.lang.String) b.b().k(a.i);
    }

    /**
     * Follows the same two write paths as realmSet$large, on column i; null clears the cell.
     */
    public void realmSet$xxxlarge(String value) {
        if (b.f()) {
            if (b.c()) {
                final Row row = b.b();
                if (value == null) {
                    row.b().a(a.i, row.c(), true);
                } else {
                    row.b().a(a.i, row.c(), value, true);
                }
            }
        } else {
            b.a().f();
            if (value == null) {
                b.b().c(a.i);
            } else {
                b.b().a(a.i, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$xxxsmall() {
        b.a().f();
        return (java.lang.String) b.b().k(a.j);
    }

    /**
     * Follows the same two write paths as realmSet$large, on column j; null clears the cell.
     */
    public void realmSet$xxxsmall(String value) {
        if (b.f()) {
            if (b.c()) {
                final Row row = b.b();
                if (value == null) {
                    row.b().a(a.j, row.c(), true);
                } else {
                    row.b().a(a.j, row.c(), value, true);
                }
            }
        } else {
            b.a().f();
            if (value == null) {
                b.b().c(a.j);
            } else {
                b.b().a(a.j, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public static RealmObjectSchema a(RealmSchema realmSchema) {
        if (!realmSchema.c("RemotePhoto")) {
            RealmObjectSchema realmObjectSchema = realmSchema.b("RemotePhoto");
            realmObjectSchema.b("large", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("medium", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("original", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("small", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("xlarge", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("xsmall", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("xxlarge", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("xxsmall", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("xxxlarge", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("xxxsmall", RealmFieldType.STRING, false, false, false);
            return realmObjectSchema;
        }
        return realmSchema.a("RemotePhoto");
    }

    /**
     * Compares the stored table with the expected ten string fields and returns resolved column
     * keys, throwing RealmMigrationNeededException on the first mismatch. Column count is checked
     * first: 9 always throws; 11 logs and continues when allowExtraColumns is true, and throws
     * when it is false. A table.e() result of true also throws. Then, for each field in a_2 order,
     * it throws if the name is missing, if the type is not STRING, or if table.b returns false for
     * its key.
     */
    public static a_2 a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_RemotePhoto")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "The 'RemotePhoto' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_RemotePhoto");
        final long columnCount = table.c();
        if (columnCount != 10) {
            if (columnCount < 10) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field count is less than expected - expected 10 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 10 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field count is more than expected - expected 10 but was " + columnCount);
            }
        }
        // Collects every column, extras included, into a name-to-type map, so each field is
        // checked by name and not by position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.c(i), table.d(i));
        }

        // Keys are resolved before the per-field checks because table.b is queried with these
        // keys.
        final a_2 columnInfo = new a_2(sharedRealm, table);

        if (table.e()) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Primary Key defined for field " + table.c(table.d()) + " was removed.");
        }
        if (!columnTypes.containsKey("large")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'large' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("large") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'large' in existing Realm file.");
        }
        if (!table.b(columnInfo.a)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'large' is required. Either set @Required to field 'large' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("medium")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'medium' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("medium") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'medium' in existing Realm file.");
        }
        if (!table.b(columnInfo.b)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'medium' is required. Either set @Required to field 'medium' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("original")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'original' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("original") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'original' in existing Realm file.");
        }
        if (!table.b(columnInfo.c)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'original' is required. Either set @Required to field 'original' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("small")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'small' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("small") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'small' in existing Realm file.");
        }
        if (!table.b(columnInfo.d)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'small' is required. Either set @Required to field 'small' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("xlarge")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'xlarge' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("xlarge") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'xlarge' in existing Realm file.");
        }
        if (!table.b(columnInfo.e)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'xlarge' is required. Either set @Required to field 'xlarge' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("xsmall")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'xsmall' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("xsmall") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'xsmall' in existing Realm file.");
        }
        if (!table.b(columnInfo.f)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'xsmall' is required. Either set @Required to field 'xsmall' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("xxlarge")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'xxlarge' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("xxlarge") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'xxlarge' in existing Realm file.");
        }
        if (!table.b(columnInfo.g)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'xxlarge' is required. Either set @Required to field 'xxlarge' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("xxsmall")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'xxsmall' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("xxsmall") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'xxsmall' in existing Realm file.");
        }
        if (!table.b(columnInfo.h)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'xxsmall' is required. Either set @Required to field 'xxsmall' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("xxxlarge")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'xxxlarge' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("xxxlarge") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'xxxlarge' in existing Realm file.");
        }
        if (!table.b(columnInfo.i)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'xxxlarge' is required. Either set @Required to field 'xxxlarge' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("xxxsmall")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'xxxsmall' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("xxxsmall") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'xxxsmall' in existing Realm file.");
        }
        if (!table.b(columnInfo.j)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'xxxsmall' is required. Either set @Required to field 'xxxsmall' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    /**
     * Gives the internal table name, the class name with a class_ prefix, which is the same string
     * a(SharedRealm, boolean) looks up.
     */
    public static String b() {
        return "class_RemotePhoto";
    }

    @SuppressWarnings("cast")
    public static RemotePhoto a(Realm realm, RemotePhoto object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).c().a() != null && ((RealmObjectProxy) object).c().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).c().a() != null && ((RealmObjectProxy) object).c().a().h().equals(realm.h())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.g.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RemotePhoto) cachedRealmObject;
        } else {
            return b(realm, object, update, cache);
        }
    }

    /**
     * Makes a new managed RemotePhoto through realm.a with no extra field names, then copies the
     * ten fields across through the bn interface. The new object goes into cache before any field
     * is copied, so later lookups of the same source get this copy. newObject must implement bn,
     * or the cast throws ClassCastException.
     */
    public static RemotePhoto b(Realm realm, RemotePhoto newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RemotePhoto) cachedRealmObject;
        } else {
            RemotePhoto realmObject = realm.a(RemotePhoto.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            bn realmObjectSource = (bn) newObject;
            bn realmObjectCopy = (bn) realmObject;

            realmObjectCopy.realmSet$large(realmObjectSource.realmGet$large());
            realmObjectCopy.realmSet$medium(realmObjectSource.realmGet$medium());
            realmObjectCopy.realmSet$original(realmObjectSource.realmGet$original());
            realmObjectCopy.realmSet$small(realmObjectSource.realmGet$small());
            realmObjectCopy.realmSet$xlarge(realmObjectSource.realmGet$xlarge());
            realmObjectCopy.realmSet$xsmall(realmObjectSource.realmGet$xsmall());
            realmObjectCopy.realmSet$xxlarge(realmObjectSource.realmGet$xxlarge());
            realmObjectCopy.realmSet$xxsmall(realmObjectSource.realmGet$xxsmall());
            realmObjectCopy.realmSet$xxxlarge(realmObjectSource.realmGet$xxxlarge());
            realmObjectCopy.realmSet$xxxsmall(realmObjectSource.realmGet$xxxsmall());
            return realmObject;
        }
    }

    /**
     * Builds a detached RemotePhoto, returning null when realmObject is null or currentDepth
     * exceeds maxDepth. The cache records the depth at which each source was first copied. For
     * example, if a source is cached at depth 2 and is met again at depth 3, the cached copy comes
     * back untouched; if it is met at depth 1, the same instance is reused, its recorded depth
     * drops to 1, and its fields are copied again.
     */
    public static RemotePhoto a(RemotePhoto realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        RemotePhoto unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new RemotePhoto();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (RemotePhoto) cachedObject.b;
            } else {
                unmanagedObject = (RemotePhoto) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        bn unmanagedCopy = (bn) unmanagedObject;
        bn realmSource = (bn) realmObject;

        unmanagedCopy.realmSet$large(realmSource.realmGet$large());
        unmanagedCopy.realmSet$medium(realmSource.realmGet$medium());
        unmanagedCopy.realmSet$original(realmSource.realmGet$original());
        unmanagedCopy.realmSet$small(realmSource.realmGet$small());
        unmanagedCopy.realmSet$xlarge(realmSource.realmGet$xlarge());
        unmanagedCopy.realmSet$xsmall(realmSource.realmGet$xsmall());
        unmanagedCopy.realmSet$xxlarge(realmSource.realmGet$xxlarge());
        unmanagedCopy.realmSet$xxsmall(realmSource.realmGet$xxsmall());
        unmanagedCopy.realmSet$xxxlarge(realmSource.realmGet$xxxlarge());
        unmanagedCopy.realmSet$xxxsmall(realmSource.realmGet$xxxsmall());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RemotePhoto = proxy[");
        stringBuilder.append("{large:");
        stringBuilder.append(realmGet$large() != null ? realmGet$large() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{medium:");
        stringBuilder.append(realmGet$medium() != null ? realmGet$medium() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{original:");
        stringBuilder.append(realmGet$original() != null ? realmGet$original() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{small:");
        stringBuilder.append(realmGet$small() != null ? realmGet$small() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{xlarge:");
        stringBuilder.append(realmGet$xlarge() != null ? realmGet$xlarge() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{xsmall:");
        stringBuilder.append(realmGet$xsmall() != null ? realmGet$xsmall() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{xxlarge:");
        stringBuilder.append(realmGet$xxlarge() != null ? realmGet$xxlarge() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{xxsmall:");
        stringBuilder.append(realmGet$xxsmall() != null ? realmGet$xxsmall() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{xxxlarge:");
        stringBuilder.append(realmGet$xxxlarge() != null ? realmGet$xxxlarge() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{xxxsmall:");
        stringBuilder.append(realmGet$xxxsmall() != null ? realmGet$xxxsmall() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> c() {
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
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        bm aRemotePhoto = (bm)o;

        String path = b.a().h();
        String otherPath = aRemotePhoto.b.a().h();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.b().b().i();
        String otherTableName = aRemotePhoto.b.b().b().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.b().c() != aRemotePhoto.b.b().c()) return false;

        return true;
    }

}
