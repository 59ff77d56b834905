/*
 * Maps StoreImage objects onto a Realm table named class_StoreImage with eight columns and backs
 * each field with a row read or write. The static a(RealmSchema) declares those columns, and
 * a(SharedRealm, boolean) checks an existing table against them and returns an a_2 holding their
 * indices. An instance binds itself once in a(), keeping the ProxyState b and the indices a that
 * every accessor goes through. The static copy methods either update the row whose primary key id
 * matches or create a new row, filling the seven other fields through the bz accessors, and they
 * can also build unmanaged copies. Equality and hashing depend only on realm path, table name and
 * row index, not on field values.
 */
package io.realm;

import co.galnotor.shark.domain.entities.StoreImage;

import io.realm.exceptions.RealmException;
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

public class by extends StoreImage
    implements RealmObjectProxy, bz {

    // Column indices of the StoreImage table.
    static final class a_2 extends ColumnInfo {
        /**
         * Fields a through h hold the indices of id, visitId, imagePath, position, syncStatus,
         * latitude, longitude and fileSize in that order, as the constructor below assigns them;
         * the accessors of by read them through its field a.
         */
        long a;
        long b;
        long c;
        long d;
        long e;
        long f;
        long g;
        long h;

        a_2(SharedRealm realm, Table table) {
            // Eight matches the column count that the validator below insists on; each following
            // lookup passes a column name together with its expected type.
            super(8);
            this.a = a(table, "id", RealmFieldType.STRING);
            this.b = a(table, "visitId", RealmFieldType.STRING);
            this.c = a(table, "imagePath", RealmFieldType.STRING);
            this.d = a(table, "position", RealmFieldType.INTEGER);
            this.e = a(table, "syncStatus", RealmFieldType.INTEGER);
            this.f = a(table, "latitude", RealmFieldType.DOUBLE);
            this.g = a(table, "longitude", RealmFieldType.DOUBLE);
            this.h = a(table, "fileSize", RealmFieldType.INTEGER);
        }

        /**
         * Builds a copy of another info object: the mutable flag goes to the superclass, and
         * a(src, this) then copies all eight indices.
         */
        a_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @Override
        protected final ColumnInfo a(boolean mutable) {
            // Copies are produced through the copy constructor, so the index copying stays in one
            // place, a(ColumnInfo, ColumnInfo).
            return new a_2(this, mutable);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            // All eight indices must be copied here; a field added to the class but left out of
            // this list keeps its default of 0 in the copy.
            dst.a = src.a;
            dst.b = src.b;
            dst.c = src.c;
            dst.d = src.d;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
        }
    }

    /**
     * Column indices used by every getter and setter; null until a() has run.
     */
    private a_2 a;
    /**
     * Null until a() creates it; a() tests it to bind only once, and c() hands it out.
     */
    private ProxyState<StoreImage> b;
    /**
     * The eight field names in the same order as the columns in a_2, wrapped so the list cannot be
     * modified.
     */
    private static final List<String> c;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("id");
        fieldNames.add("visitId");
        fieldNames.add("imagePath");
        fieldNames.add("position");
        fieldNames.add("syncStatus");
        fieldNames.add("latitude");
        fieldNames.add("longitude");
        fieldNames.add("fileSize");
        c = Collections.unmodifiableList(fieldNames);
    }

    by() {
        b.g();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @SuppressWarnings("cast")
    @Override
    public void a() {
        // A second call keeps the first binding, even if the object context has changed since.
        if (this.b != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.g.get();
        // The context's column info must be an a_2, or this cast throws ClassCastException.
        this.a = (a_2) context.c();
        // From here on b is non-null, so later calls return early; the four values taken from the
        // context are handed to it right after.
        this.b = new ProxyState<StoreImage>(this);
        b.a(context.a());
        b.a(context.b());
        b.a(context.d());
        b.a(context.e());
    }

    @Override
    public String realmGet$id() {
        // Every getter first calls b.a().f() and then reads the bound row b.b() at the column
        // index held in a, here a.a for id; calling it before a() has run fails with
        // NullPointerException because b is still null.
        b.a().f();
        return b.b().k(a.a);
    }

    @Override
    public void realmSet$id(String value) {
        // The primary key is only accepted while the object is being created.
        if (!b.f()) {
            // On this path nothing is written: b.a().f() runs and the RealmException always
            // follows.
            b.a().f();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$visitId() {
        b.a().f();
        return b.b().k(a.b);
    }

    @Override
    public void realmSet$visitId(String value) {
        // Each setter has two paths; on this one, taken when b.f() is true, a write happens only
        // if b.c() is also true, goes through the row's table with the column index, the row index
        // row.c() and a final true, and skips b.a().f().
        if (b.f()) {
            if (b.c()) {
                final Row row = b.b();
                // A null String needs its own table call, since it carries no value to store.
                if (value == null) {
                    row.b().a(a.b, row.c(), true);
                } else {
                    row.b().a(a.b, row.c(), value, true);
                }
            }
            return;
        }

        // On the other path b.a().f() runs before the row itself is written; a null clears the
        // column through c(index) rather than storing a value.
        b.a().f();
        if (value == null) {
            b.b().c(a.b);
            return;
        }
        b.b().a(a.b, value);
    }

    @Override
    public String realmGet$imagePath() {
        b.a().f();
        return b.b().k(a.c);
    }

    @Override
    public void realmSet$imagePath(String value) {
        // Same two paths as realmSet$visitId, applied to column a.c.
        if (b.f()) {
            if (b.c()) {
                final Row row = b.b();
                if (value == null) {
                    row.b().a(a.c, row.c(), true);
                } else {
                    row.b().a(a.c, row.c(), value, true);
                }
            }
            return;
        }

        b.a().f();
        if (value == null) {
            b.b().c(a.c);
            return;
        }
        b.b().a(a.c, value);
    }

    @Override
    public int realmGet$position() {
        b.a().f();
        // The column is INTEGER and f() returns a long, so the cast keeps only the low 32 bits; a
        // stored 4294967297 would read back as 1.
        return (int) b.b().f(a.d);
    }

    @Override
    public void realmSet$position(int value) {
        // Primitive setters take the same two paths as the String ones but need no null branch.
        if (b.f()) {
            if (b.c()) {
                final Row row = b.b();
                row.b().a(a.d, row.c(), value, true);
            }
            return;
        }

        b.a().f();
        b.b().a(a.d, value);
    }

    @Override
    public int realmGet$syncStatus() {
        b.a().f();
        // Same long-to-int narrowing as position.
        return (int) b.b().f(a.e);
    }

    @Override
    public void realmSet$syncStatus(int value) {
        if (b.f()) {
            if (b.c()) {
                final Row row = b.b();
                row.b().a(a.e, row.c(), value, true);
            }
            return;
        }

        b.a().f();
        b.b().a(a.e, value);
    }

    @Override
    public double realmGet$latitude() {
        b.a().f();
        // Doubles are read with i(), the call latitude and longitude share.
        return b.b().i(a.f);
    }

    @Override
    public void realmSet$latitude(double value) {
        if (b.f()) {
            if (b.c()) {
                final Row row = b.b();
                row.b().a(a.f, row.c(), value, true);
            }
            return;
        }

        b.a().f();
        b.b().a(a.f, value);
    }

    @Override
    public double realmGet$longitude() {
        b.a().f();
        return b.b().i(a.g);
    }

    @Override
    public void realmSet$longitude(double value) {
        if (b.f()) {
            if (b.c()) {
                final Row row = b.b();
                row.b().a(a.g, row.c(), value, true);
            }
            return;
        }

        b.a().f();
        b.b().a(a.g, value);
    }

    @Override
    public long realmGet$fileSize() {
        b.a().f();
        // Stored in an INTEGER column like position, but returned as a full long with no cast.
        return b.b().f(a.h);
    }

    @Override
    public void realmSet$fileSize(long value) {
        if (b.f()) {
            if (b.c()) {
                final Row row = b.b();
                row.b().a(a.h, row.c(), value, true);
            }
            return;
        }

        b.a().f();
        b.b().a(a.h, value);
    }

    // Returns the StoreImage schema, creating it when it does not exist yet.
    public static RealmObjectSchema a(RealmSchema realmSchema) {
        // Existence is checked by the name StoreImage; when it is missing, the schema entry is
        // created and the eight fields are added in the order of a_2.
        if (!realmSchema.c("StoreImage")) {
            RealmObjectSchema realmObjectSchema = realmSchema.b("StoreImage");
            // Three flag patterns appear: one for id, one for the two other strings and one for
            // the five numeric fields; the validator below likewise treats these three groups
            // differently.
            realmObjectSchema.b("id", RealmFieldType.STRING, true, true, false);
            realmObjectSchema.b("visitId", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("imagePath", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("position", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("syncStatus", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("latitude", RealmFieldType.DOUBLE, false, false, true);
            realmObjectSchema.b("longitude", RealmFieldType.DOUBLE, false, false, true);
            realmObjectSchema.b("fileSize", RealmFieldType.INTEGER, false, false, true);
            return realmObjectSchema;
        }
        // An existing StoreImage entry is returned untouched, without comparing its fields to the
        // list above.
        return realmSchema.a("StoreImage");
    }

    // Checks the existing table against the expected fields and returns its column indices.
    public static a_2 a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Uses the table name that b() returns; a Realm without that table needs migration.
        if (!sharedRealm.a("class_StoreImage")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "The 'StoreImage' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_StoreImage");
        final long columnCount = table.c();
        // Fewer than eight columns always fails; more than eight fails unless allowExtraColumns is
        // set, in which case it is only logged, so a table with 9 columns passes with true and
        // throws with false.
        if (columnCount != 8) {
            if (columnCount < 8) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field count is less than expected - expected 8 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 8 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field count is more than expected - expected 8 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Records every column's name and type, extras included, so each expected field can then
        // be looked up by name.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.c(i), table.d(i));
        }

        // Built before the checks because the primary key test compares the table's key column
        // with columnInfo.a.
        final a_2 columnInfo = new a_2(sharedRealm, table);

        // Primary-key checks come first: the table must have a key, and it must be the id column;
        // the message names the field that currently holds it.
        if (!table.e()) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.d() != columnInfo.a) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Primary Key annotation definition was changed, from field " + table.c(table.d()) + " to field id");
        }
        // Each field then gets the same three checks in turn: present, of the expected type, and
        // of the expected null support.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // String fields pass only when table.b reports true for their column, while the five
        // numeric fields below pass only when it reports false, as the messages on each branch
        // describe.
        if (!table.b(columnInfo.a)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // id alone also needs a search index on its column.
        if (!table.l(table.a("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("visitId")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'visitId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("visitId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'visitId' in existing Realm file.");
        }
        if (!table.b(columnInfo.b)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'visitId' is required. Either set @Required to field 'visitId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("imagePath")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'imagePath' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("imagePath") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'imagePath' in existing Realm file.");
        }
        if (!table.b(columnInfo.c)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'imagePath' is required. Either set @Required to field 'imagePath' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("syncStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'syncStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("syncStatus") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'int' for field 'syncStatus' in existing Realm file.");
        }
        if (table.b(columnInfo.e)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'syncStatus' does support null values in the existing Realm file. Use corresponding boxed type for field 'syncStatus' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("latitude")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'latitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("latitude") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'double' for field 'latitude' in existing Realm file.");
        }
        if (table.b(columnInfo.f)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'latitude' does support null values in the existing Realm file. Use corresponding boxed type for field 'latitude' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("longitude")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'longitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("longitude") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'double' for field 'longitude' in existing Realm file.");
        }
        if (table.b(columnInfo.g)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'longitude' does support null values in the existing Realm file. Use corresponding boxed type for field 'longitude' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("fileSize")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'fileSize' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fileSize") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'long' for field 'fileSize' in existing Realm file.");
        }
        if (table.b(columnInfo.h)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'fileSize' does support null values in the existing Realm file. Use corresponding boxed type for field 'fileSize' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only after all eight fields have passed, so callers get indices that fit the
        // declared names and types.
        return columnInfo;
    }

    /**
     * Same table name that the validator checks with sharedRealm.a and opens with sharedRealm.b.
     */
    public static String b() {
        return "class_StoreImage";
    }

    // Copies the object into the realm, updating an existing row with the same primary key when asked to.
    @SuppressWarnings("cast")
    public static StoreImage a(Realm realm, StoreImage object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A proxy whose realm has a different c than the target realm is rejected; the message
        // ties that mismatch to another thread.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).c().a() != null
                && ((RealmObjectProxy) object).c().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                    + " threads cannot be copied into this Realm instance.");
        }
        // A proxy already belonging to a realm with the same path h() is returned unchanged, and
        // the cache is not touched.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).c().a() != null
                && ((RealmObjectProxy) object).c().a().h().equals(realm.h())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.g.get();
        // The cache maps each source to the proxy produced for it, so an object reached twice
        // yields one managed copy.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (StoreImage) cachedRealmObject;
        }

        StoreImage realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.c(StoreImage.class);
            long pkColumnIndex = table.d();
            long rowIndex;
            Object primaryKeyValue = ((bz) object).realmGet$id();
            // A null id is looked up with a separate call, m, on the primary key column.
            if (primaryKeyValue == null) {
                rowIndex = table.m(pkColumnIndex);
            } else {
                rowIndex = table.b(pkColumnIndex, (String) primaryKeyValue);
            }
            // -1 means no row has this key, and the code then falls back to creating one.
            if (rowIndex != -1L) {
                try {
                    // The context holds the found row and StoreImage column info only while new
                    // by() runs; finally clears it with f() even if construction throws.
                    objectContext.a(realm, table.g(rowIndex), realm.f.d(StoreImage.class), false, Collections.<String> emptyList());
                    realmObject = new by();
                    // Cached before the fields are written, as b(Realm, ...) also does.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            } else {
                canUpdate = false;
            }
        }

        // With update true and a row already keyed by the source's id, that row's proxy gets its
        // seven other fields overwritten; with no such row, or with update false, b creates a new
        // row.
        if (canUpdate) {
            return a(realm, realmObject, object, cache);
        } else {
            return b(realm, object, update, cache);
        }
    }

    // Creates a new managed object holding the values of the given one.
    public static StoreImage b(Realm realm, StoreImage newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StoreImage) cachedRealmObject;
        }

        // The new row gets its primary key here, from the source's id, which is why id is absent
        // from the setter calls below.
        StoreImage realmObject = realm.a(StoreImage.class, ((bz) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // Cached right after creation, before any field is copied.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        bz realmObjectSource = (bz) newObject;
        bz realmObjectCopy = (bz) realmObject;

        // Copies the seven non-key fields one by one through bz, the interface both objects are
        // cast to.
        realmObjectCopy.realmSet$visitId(realmObjectSource.realmGet$visitId());
        realmObjectCopy.realmSet$imagePath(realmObjectSource.realmGet$imagePath());
        realmObjectCopy.realmSet$position(realmObjectSource.realmGet$position());
        realmObjectCopy.realmSet$syncStatus(realmObjectSource.realmGet$syncStatus());
        realmObjectCopy.realmSet$latitude(realmObjectSource.realmGet$latitude());
        realmObjectCopy.realmSet$longitude(realmObjectSource.realmGet$longitude());
        realmObjectCopy.realmSet$fileSize(realmObjectSource.realmGet$fileSize());
        return realmObject;
    }

    // Creates an unmanaged copy of the object, down to the given depth.
    public static StoreImage a(StoreImage realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null object or a depth beyond maxDepth yields null; at currentDepth 3 with maxDepth 2
        // the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StoreImage unmanagedObject;
        // A first visit creates a plain StoreImage and records it with the depth at which it was
        // met.
        if (cachedObject == null) {
            unmanagedObject = new StoreImage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // For example, an object first met at depth 1 and now met at depth 2 returns the
                // copy made at depth 1.
                return (StoreImage)cachedObject.b;
            }
            unmanagedObject = (StoreImage)cachedObject.b;
            // Met now at a smaller depth, say 1 after 3, the recorded depth drops to 1 and all
            // eight fields are copied again into the same object.
            cachedObject.a = currentDepth;
        }
        bz unmanagedCopy = (bz) unmanagedObject;
        bz realmSource = (bz) realmObject;
        // Unlike the managed copies, the unmanaged one also receives id through its setter.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$visitId(realmSource.realmGet$visitId());
        unmanagedCopy.realmSet$imagePath(realmSource.realmGet$imagePath());
        unmanagedCopy.realmSet$position(realmSource.realmGet$position());
        unmanagedCopy.realmSet$syncStatus(realmSource.realmGet$syncStatus());
        unmanagedCopy.realmSet$latitude(realmSource.realmGet$latitude());
        unmanagedCopy.realmSet$longitude(realmSource.realmGet$longitude());
        unmanagedCopy.realmSet$fileSize(realmSource.realmGet$fileSize());

        return unmanagedObject;
    }

    // Writes the values of the new object into the existing managed one.
    static StoreImage a(Realm realm, StoreImage realmObject, StoreImage newObject, Map<RealmModel, RealmObjectProxy> cache) {
        bz realmObjectTarget = (bz) realmObject;
        bz realmObjectSource = (bz) newObject;
        // Copies every field except id, which already identifies the row the target was found by.
        realmObjectTarget.realmSet$visitId(realmObjectSource.realmGet$visitId());
        realmObjectTarget.realmSet$imagePath(realmObjectSource.realmGet$imagePath());
        realmObjectTarget.realmSet$position(realmObjectSource.realmGet$position());
        realmObjectTarget.realmSet$syncStatus(realmObjectSource.realmGet$syncStatus());
        realmObjectTarget.realmSet$latitude(realmObjectSource.realmGet$latitude());
        realmObjectTarget.realmSet$longitude(realmObjectSource.realmGet$longitude());
        realmObjectTarget.realmSet$fileSize(realmObjectSource.realmGet$fileSize());
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object gets a fixed text before any getter is called on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Builds text such as StoreImage = proxy[{id:x},{visitId:null},...,{fileSize:0}], writing
        // null strings as the word null.
        StringBuilder stringBuilder = new StringBuilder("StoreImage = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visitId:");
        stringBuilder.append(realmGet$visitId() != null ? realmGet$visitId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imagePath:");
        stringBuilder.append(realmGet$imagePath() != null ? realmGet$imagePath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syncStatus:");
        stringBuilder.append(realmGet$syncStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        stringBuilder.append(realmGet$latitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(realmGet$longitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileSize:");
        stringBuilder.append(realmGet$fileSize());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> c() {
        // Hands out the ProxyState that the static copy methods inspect through c().a() to find an
        // object's realm.
        return b;
    }

    @Override
    public int hashCode() {
        // Combines the realm path, table name and row index, the same three values equals
        // compares, so equal proxies hash equal; field values are not used.
        String realmName = b.a().h();
        String tableName = b.b().b().i();
        long rowIndex = b.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its two halves; row 5 contributes 5,
        // and row 4294967296 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class test means only another by instance can be equal, never a plain
        // StoreImage.
        if (o == null || getClass() != o.getClass()) return false;

        by aStoreImage = (by)o;

        String path = b.a().h();
        String otherPath = aStoreImage.b.a().h();
        // Paths are compared null-safely, so two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.b().b().i();
        String otherTableName = aStoreImage.b.b().b().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices decide last; two proxies of one row in the same table and realm are equal
        // whatever their field values.
        if (b.b().c() != aStoreImage.b.b().c()) return false;

        return true;
    }

}
