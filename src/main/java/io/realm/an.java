/*
 * Binds a Project object to one row of the Realm table "class_Project" and manages that table's
 * schema. The accessors read and write the row's columns through the ap holder in b, using the
 * column indices cached in a. The static methods do four jobs: declare the schema, check an
 * existing table against the four expected columns, copy unmanaged Projects into a Realm (updating
 * by primary key or creating a row), and make detached copies up to a depth limit. a() must run
 * before any accessor, because it fills a and b from the thread-local object context.
 */
package io.realm;

import co.galnotor.shark.domain.entities.Project;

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

public class an extends Project
        implements io.realm.internal.l, ao {

    /**
     * Read-only list of the four persisted field names, in the same order as the columns are
     * declared and checked below.
     */
    private static final List<String> c;

    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("key");
        fieldNames.add("name");
        fieldNames.add("description");
        c = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices for this table, filled in by a() from the thread-local context.
     */
    private an.a_2 a;
    /**
     * Holds the realm, row, loaded flag and excluded fields behind this proxy; it stays null until
     * a() runs.
     */
    private ap<Project> b;

    an() {
        b.g();
    }

    @Override
    public void a() {
        if (b == null) {
            i.b_2 context = (i.b_2) i.g.get();
            a = (an.a_2) context.c();
            b = new ap<Project>(this);
            // Each of these calls picks the ap setter that matches its argument type: realm, row,
            // loaded flag or excluded-field list.
            b.a(context.a());
            b.a(context.b());
            b.a(context.d());
            b.a(context.e());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Every accessor calls f() on the owning realm before it touches the row.
        b.a().f();
        return (int) b.b().f(a.a);
    }

    @Override
    public void realmSet$id(int value) {
        // The id is never written here: while b.f() is true the call does nothing, and afterwards
        // it throws. The value is fixed when b(...) creates the row with it as the primary key.
        if (b.f()) {
            // Only allowed before the object was created.
        } else {
        b.a().f();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$key() {
        b.a().f();
        return b.b().k(a.b);
    }

    @Override
    public void realmSet$key(String value) {
        // While b.f() is true the object is still under construction. The write happens only if
        // the loaded flag is set, and then it goes through the row's table with the row index.
        // Otherwise it writes straight to the row, and a null value uses the row's own null
        // setter.
        if (b.f()) {
            if (b.c()) {
                io.realm.internal.n row = b.b();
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

    @Override
    public String realmGet$name() {
        b.a().f();
        return b.b().k(a.c);
    }

    @Override
    public void realmSet$name(String value) {
        // Follows the same construction-time and normal write paths as realmSet$key, but on the
        // name column.
        if (b.f()) {
            if (b.c()) {
                io.realm.internal.n row = b.b();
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

    @Override
    public String realmGet$description() {
        b.a().f();
        return b.b().k(a.d);
    }

    @Override
    public void realmSet$description(String value) {
        // Follows the same two write paths as the other string setters, but on the description
        // column.
        if (b.f()) {
            if (b.c()) {
                io.realm.internal.n row = b.b();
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

    /**
     * Declares Project only when the schema lacks it: id is an INTEGER with all three flags set,
     * and the strings have none set. If Project already exists, the existing definition is
     * returned unchanged.
     */
    public static be a(bh realmSchema) {
        be realmObjectSchema;
        if (!realmSchema.c("Project")) {
            realmObjectSchema = realmSchema.b("Project");
            realmObjectSchema.b("id", RealmFieldType.INTEGER, true, true, true);
            realmObjectSchema.b("key", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("name", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("description", RealmFieldType.STRING, false, false, false);
        } else {
            realmObjectSchema = realmSchema.a("Project");
        }
        return realmObjectSchema;
    }

    /**
     * Checks the stored table against the expected layout and throws RealmMigrationNeededException
     * at the first mismatch. Exactly 4 columns passes. Fewer always fails. More only logs when
     * allowExtraColumns is set: 5 columns with the flag logs and continues, and without it throws.
     */
    public static an.a_2 a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_Project")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "The 'Project' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_Project");
        long columnCount = table.c();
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
        // Maps column name to type so that each field's presence and type can be looked up by name
        // below.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.c(i), table.d(i));
        }

        final an.a_2 columnInfo = new an.a_2(sharedRealm, table);

        // The table must have a primary key, and it must sit on the id column found by the column
        // info.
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
        // table.b reports nullability, so id must not be nullable while key, name and description
        // must be.
        if (table.b(columnInfo.a)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!table.l(table.a("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("key")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'key' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("key") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'key' in existing Realm file.");
        }
        if (!table.b(columnInfo.b)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'key' is required. Either set @Required to field 'key' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        if (!table.b(columnInfo.c)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("description")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("description") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'description' in existing Realm file.");
        }
        if (!table.b(columnInfo.d)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'description' is required. Either set @Required to field 'description' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    public static String b() {
        return "class_Project";
    }

    /**
     * Returns a managed proxy for object in this realm. An object managed by a realm whose c
     * differs is rejected. One from the same realm path is returned as is. An object already in
     * the cache returns its proxy.
     */
    public static Project a(au realm, Project object, boolean update, Map<bb, io.realm.internal.l> cache) {
        if (object instanceof io.realm.internal.l) {
            if (((io.realm.internal.l)object).c().a() != null) {
                if (((io.realm.internal.l)object).c().a().c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
            if (((io.realm.internal.l)object).c().a() != null && ((io.realm.internal.l)object).c().a().h().equals(realm.h())) {
                return object;
            }
        }
        Project realmObject = null;
        boolean canUpdate = update;
        i.b_2 objectContext = (i.b_2) i.g.get();
        io.realm.internal.l cachedProxy = (io.realm.internal.l) cache.get(object);
        if (cachedProxy != null) {
            return (Project) cachedProxy;
        } else if (update) {
            Table table = realm.c(Project.class);
            long pkColumnIndex = table.d();
            // Looks up the row by primary key. Example: update is true and id 7 is absent, so the
            // lookup gives -1, canUpdate becomes false, and b(...) creates a new row with id 7.
            long rowIndex = table.b(pkColumnIndex, ((ao) object).realmGet$id());
            // -1 means no row has this primary key.
            if (rowIndex != -1L) {
                try {
                    // The context is set just before the proxy is constructed so that its a() can
                    // bind this row; the finally block clears it even if construction fails.
                    objectContext.a(realm, table.g(rowIndex), realm.f.d(Project.class), false, Collections.<String> emptyList());
                    realmObject = new an();
                    cache.put(object, (io.realm.internal.l) realmObject);
                } finally {
                    objectContext.f();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return a(realm, realmObject, object, cache);
        }
        else {
            return b(realm, object, update, cache);
        }
    }

    /**
     * Creates a row keyed by the object's id and then copies the three string fields. The mapping
     * is cached before the copy, so a repeated lookup of the same source returns this proxy.
     */
    public static Project b(au realm, Project newObject, boolean update, Map<bb, io.realm.internal.l> cache) {
        io.realm.internal.l cachedProxy = (io.realm.internal.l) cache.get(newObject);
        if (cachedProxy != null) {
            return (Project) cachedProxy;
        } else {
            Project realmObject = realm.a(Project.class, ((ao)newObject).realmGet$id(), false, Collections.<String> emptyList());
            cache.put(newObject, (io.realm.internal.l) realmObject);
            ((ao) realmObject).realmSet$key(((ao) newObject).realmGet$key());
            ((ao) realmObject).realmSet$name(((ao) newObject).realmGet$name());
            ((ao) realmObject).realmSet$description(((ao) newObject).realmGet$description());
            return realmObject;
        }
    }

    /**
     * Makes an unmanaged copy, or returns null past maxDepth or for null input. With maxDepth 0,
     * depth 0 copies and depth 1 gives null. A cached copy is reused when it was made at the same
     * or a shallower depth. If it was made deeper, its fields are refilled and the shallower depth
     * is recorded.
     */
    public static Project a(Project realmObject, int currentDepth, int maxDepth, Map<bb, io.realm.internal.l.a_2<bb>> cache) {
        if (currentDepth > maxDepth || realmObject == null) return null;
        io.realm.internal.l.a_2<bb> cachedObject = cache.get(realmObject);
        Project unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Project();
            cache.put(realmObject, new io.realm.internal.l.a_2<bb>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (Project) cachedObject.b;
            } else {
                unmanagedObject = (Project) cachedObject.b;
                cachedObject.a = currentDepth; // Update depth value.
            }
        }

        ((ao) unmanagedObject).realmSet$id(((ao) realmObject).realmGet$id());
        ((ao) unmanagedObject).realmSet$key(((ao) realmObject).realmGet$key());
        ((ao) unmanagedObject).realmSet$name(((ao) realmObject).realmGet$name());
        ((ao) unmanagedObject).realmSet$description(((ao) realmObject).realmGet$description());
        return unmanagedObject;
    }

    /**
     * Overwrites only key, name and description; the id is the primary key that located the row,
     * so it stays as is.
     */
    static Project a(au realm, Project realmObject, Project newObject, Map<bb, io.realm.internal.l> cache) {
        ((ao) realmObject).realmSet$key(((ao) newObject).realmGet$key());
        ((ao) realmObject).realmSet$name(((ao) newObject).realmGet$name());
        ((ao) realmObject).realmSet$description(((ao) newObject).realmGet$description());
        return realmObject;
    }

    @Override
    public String toString() {
        // A proxy that fails bc.isValid prints a fixed marker instead of reading columns; null
        // strings print as "null".
        if (!bc.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Project = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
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
        // Hashes the realm path, table name and row index, so proxies of the same row hash alike.
        // The long index is folded into an int; for example, row 5 contributes 5.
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
        // Two proxies are equal when they are the same class and share the realm path, table name
        // and row index, even if they are distinct instances.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        an aProject = (an)o;

        String path = b.a().h();
        String otherPath = aProject.b.a().h();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.b().b().i();
        String otherTableName = aProject.b.b().b().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.b().c() != aProject.b.b().c()) return false;

        return true;
    }

    /**
     * Cached column indices for the four Project fields. super(4) sizes the holder for four
     * columns.
     */
    static final class a_2 extends io.realm.internal.c_2 {
        long a;
        long b;
        long c;
        long d;

        a_2(SharedRealm sharedRealm, Table table) {
            super(4);
            // Each index is looked up by column name with the expected type.
            this.a = a(table, "id", RealmFieldType.INTEGER);
            this.b = a(table, "key", RealmFieldType.STRING);
            this.c = a(table, "name", RealmFieldType.STRING);
            this.d = a(table, "description", RealmFieldType.STRING);
        }

        /**
         * The copy constructor copies the indices through a(src, this), which a(boolean) uses to
         * clone.
         */
        a_2(io.realm.internal.c_2 src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @Override
        protected final io.realm.internal.c_2 a(boolean mutable) {
            return new an.a_2(this, mutable);
        }

        @Override
        protected final void a(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
            final an.a_2 src = (an.a_2) rawSrc;
            final an.a_2 dst = (an.a_2) rawDst;
            dst.a = src.a;
            dst.b = src.b;
            dst.c = src.c;
            dst.d = src.d;
        }
    }
}
