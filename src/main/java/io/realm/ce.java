/*
 * Maps the Version entity onto a Realm table named class_Version with three columns: resourceKey
 * (the string primary key), latestUpdateAt (a date) and minVersionCode (an integer). The nested
 * a_2 holds the column indices. The static a(SharedRealm, boolean) checks an existing table and
 * returns those indices, and a(bh) creates the schema when it is absent. Each proxy instance reads
 * and writes its row through b, which a() builds once from the context held in i.g. The static
 * copy methods either write a Version into a realm, updating the row whose resourceKey matches
 * when asked, or detach it into a plain Version limited by depth.
 */
package io.realm;

import co.galnotor.shark.domain.dtos.Version;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ce extends Version
  implements io.realm.internal.l, cf {

  // Column indices of the "Version" table.
  static final class a_2 extends io.realm.internal.c_2 {
    /**
     * Index of the resourceKey column, looked up by name when the table is read.
     */
    long a;
    /**
     * Index of the latestUpdateAt column.
     */
    long b;
    /**
     * Index of the minVersionCode column.
     */
    long c;

    a_2(SharedRealm realm, Table table) {
      // The 3 passed to super matches the three columns looked up below, in the same order as the
      // field-name list c.
      super(3);
      this.a = a(table, "resourceKey", RealmFieldType.STRING);
      this.b = a(table, "latestUpdateAt", RealmFieldType.DATE);
      this.c = a(table, "minVersionCode", RealmFieldType.INTEGER);
    }

    a_2(io.realm.internal.c_2 src, boolean mutable) {
      super(src, mutable);
      // Copies the three indices, so the copy starts with the same column positions as src.
      a(src, this);
    }

    @Override
    protected final io.realm.internal.c_2 a(boolean mutable) {
      // Called through the base class to get a copy with the given mutability; it reuses the copy
      // constructor above.
      return new a_2(this, mutable);
    }

    @Override
    protected final void a(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
      // Both casts assume the two arguments are of this class; any other c_2 subclass throws
      // ClassCastException.
      final a_2 src = (a_2) rawSrc;
      final a_2 dst = (a_2) rawDst;
      dst.a = src.a;
      dst.b = src.b;
      dst.c = src.c;
    }
  }

  /**
   * Column indices for this object, taken from the context in a().
   */
  private a_2 a;
  /**
   * Per-object state. Every accessor goes through it, so it must be set by a() before any getter
   * or setter runs.
   */
  private ap<Version> b;
  /**
   * Field names in column order. The list is wrapped as unmodifiable, so callers cannot change it.
   */
  private static final List<String> c;
  static {
    List<String> fieldNames = new ArrayList<>();
    fieldNames.add("resourceKey");
    fieldNames.add("latestUpdateAt");
    fieldNames.add("minVersionCode");
    c = Collections.unmodifiableList(fieldNames);
  }

  ce() {
    b.g();
  }

  @Override
  @SuppressWarnings("cast")
  public void a() {
    // Only the first call does any work, because b is non-null afterwards. Context values set
    // after that first call are never picked up.
    if (b == null) {
      i.b_2 context = (i.b_2) i.g.get();
      a = (a_2) context.c();
      b = new ap<Version>(this);
      // The four context values are copied into b one after another, while the context still holds
      // the values set for this object.
      b.a(context.a());
      b.a(context.b());
      b.a(context.d());
      b.a(context.e());
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$resourceKey() {
    b.a().f();
    return (java.lang.String) b.b().k(a.a);
  }

  @Override
  public void realmSet$resourceKey(String value) {
    // When b.f() returns true the call does nothing. The key is set only when the row is created,
    // so the copy path never calls this on a managed object.
    if (!b.f()) {
      // Primary Key
      b.a().f();
      throw new RealmException("Primary key field 'resourceKey' cannot be changed after object was created.");
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Date realmGet$latestUpdateAt() {
    b.a().f();
    // When b.b().b(a.b) is true the getter returns null and does not call j.
    if (b.b().b(a.b)) {
      return null;
    }
    return (java.util.Date) b.b().j(a.b);
  }

  @Override
  public void realmSet$latestUpdateAt(Date value) {
    // Both branches handle null separately: one branch passes a boolean overload, the other calls
    // c(a.b) instead of a(...).
    if (b.f()) {
      // When b.f() is true but b.c() is false the value is dropped without writing.
      if (!b.c()) {
        return;
      }
      final io.realm.internal.n row = b.b();
      if (value == null) {
        row.b().a(a.b, row.c(), true);
      } else {
        row.b().a(a.b, row.c(), value, true);
      }
    } else {
      b.a().f();
      if (value == null) {
        b.b().c(a.b);
        return;
      }
      b.b().a(a.b, (java.util.Date) value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$minVersionCode() {
    b.a().f();
    // The column stores a long, and the cast narrows it to int. A stored 4294967297, for example,
    // would come back as 1.
    return (int) b.b().f(a.c);
  }

  @Override
  public void realmSet$minVersionCode(int value) {
    if (b.f()) {
      if (!b.c()) {
        return;
      }
      final io.realm.internal.n row = b.b();
      // The int is widened to long for storage, so 7 is written as 7L. The true argument matches
      // the one used in the latestUpdateAt setter.
      row.b().a(a.c, row.c(), (long) value, true);
    } else {
      b.a().f();
      b.b().a(a.c, (long) value);
    }
  }

  // Returns the "Version" schema, creating it with its three fields when it does not exist yet.
  public static be a(bh realmSchema) {
    if (!realmSchema.c("Version")) {
      be realmObjectSchema = realmSchema.b("Version");
      realmObjectSchema.b("resourceKey", RealmFieldType.STRING, true, true, false);
      realmObjectSchema.b("latestUpdateAt", RealmFieldType.DATE, false, false, false);
      realmObjectSchema.b("minVersionCode", RealmFieldType.INTEGER, false, false, true);
      return realmObjectSchema;
    }
    return realmSchema.a("Version");
  }

  // Checks the stored "Version" table against the expected fields and returns its column indices.
  public static a_2 a(SharedRealm sharedRealm, boolean allowExtraColumns) {
    // The table name used here carries the class_ prefix, the same string that b() returns.
    if (!sharedRealm.a("class_Version")) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "The 'Version' class is missing from the schema for this Realm.");
    }
    Table table = sharedRealm.b("class_Version");
    final long columnCount = table.c();
    // Example: 4 columns with allowExtraColumns true are only logged and checking goes on; 4 with
    // it false, or 2 in either case, throws.
    if (columnCount != 3) {
      if (columnCount < 3) {
        throw new RealmMigrationNeededException(sharedRealm.g(), "Field count is less than expected - expected 3 but was " + columnCount);
      }
      if (allowExtraColumns) {
        RealmLog.a("Field count is more than expected - expected 3 but was %1$d", columnCount);
      } else {
        throw new RealmMigrationNeededException(sharedRealm.g(), "Field count is more than expected - expected 3 but was " + columnCount);
      }
    }
    // Types are gathered by column name, so the checks below do not depend on column order, and
    // extra columns are ignored.
    Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    for (long i = 0; i < columnCount; i++) {
      columnTypes.put(table.c(i), table.d(i));
    }

    final a_2 columnInfo = new a_2(sharedRealm, table);

    if (!table.e()) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Primary key not defined for field 'resourceKey' in existing Realm file. @PrimaryKey was added.");
    }
    if (table.d() != columnInfo.a) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Primary Key annotation definition was changed, from field " + table.c(table.d()) + " to field resourceKey");
    }
    if (!columnTypes.containsKey("resourceKey")) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'resourceKey' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("resourceKey") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'resourceKey' in existing Realm file.");
    }
    // resourceKey must allow null in the stored table, so a non-nullable key column is treated as
    // needing migration.
    if (!table.b(columnInfo.a)) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "@PrimaryKey field 'resourceKey' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
    }
    if (!table.l(table.a("resourceKey"))) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Index not defined for field 'resourceKey' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
    }
    if (!columnTypes.containsKey("latestUpdateAt")) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'latestUpdateAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("latestUpdateAt") != RealmFieldType.DATE) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'Date' for field 'latestUpdateAt' in existing Realm file.");
    }
    // latestUpdateAt must allow null, the same rule as the resourceKey check above.
    if (!table.b(columnInfo.b)) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'latestUpdateAt' is required. Either set @Required to field 'latestUpdateAt' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("minVersionCode")) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'minVersionCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("minVersionCode") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'int' for field 'minVersionCode' in existing Realm file.");
    }
    // This check is reversed from the two above: minVersionCode maps to a primitive int, so a
    // nullable column is rejected.
    if (table.b(columnInfo.c)) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'minVersionCode' does support null values in the existing Realm file. Use corresponding boxed type for field 'minVersionCode' or migrate using RealmObjectSchema.setNullable().");
    }
    return columnInfo;
  }

  /**
   * Returns the same class_Version name that the validator looks up.
   */
  public static String b() {
    return "class_Version";
  }

  // Copies the object into the given realm; with update set, an existing row with the same resourceKey is updated instead.
  @SuppressWarnings("cast")
  public static Version a(au realm, Version object, boolean update, Map<bb, io.realm.internal.l> cache) {
    // Objects whose realm has a different c from this realm are rejected before the path check
    // below.
    if (object instanceof io.realm.internal.l && ((io.realm.internal.l)object).c().a() != null && ((io.realm.internal.l)object).c().a().c != realm.c) {
      throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
          " threads cannot be copied into this Realm instance.");
    }
    // An object already held by a realm with the same h() needs no copy and is returned as it is.
    if (object instanceof io.realm.internal.l && ((io.realm.internal.l)object).c().a() != null && ((io.realm.internal.l)object).c().a().h().equals(realm.h())) {
      return object;
    }
    final i.b_2 context = (i.b_2) i.g.get();
    // The cache maps each source object to its copy, so an object met twice during one copy yields
    // a single row.
    io.realm.internal.l cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Version) cachedRealmObject;
    } else {
      Version realmObject = null;
      boolean canUpdate = update;
      if (canUpdate) {
        Table table = realm.c(Version.class);
        long pkColumnIndex = table.d();
        String value = ((cf) object).realmGet$resourceKey();
        long rowIndex;
        if (value == null) {
          // A null key is looked up with m instead of b, which takes a value.
          rowIndex = table.m(pkColumnIndex);
        } else {
          rowIndex = table.b(pkColumnIndex, value);
        }
        // A row index of -1 means no row has this key. canUpdate then becomes false and a new row
        // is created.
        if (rowIndex != -1L) {
          try {
            // The context is filled with the found row just before new ce(), so a() inside the
            // proxy can read it. The finally block runs f even if construction throws.
            context.a(realm, table.g(rowIndex), realm.f.d(Version.class), false, Collections.<String> emptyList());
            realmObject = new ce();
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
  }

  // Creates a new managed copy of the object in the given realm.
  public static Version b(au realm, Version newObject, boolean update, Map<bb, io.realm.internal.l> cache) {
    io.realm.internal.l cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Version) cachedRealmObject;
    } else {
      // The primary key is passed to realm.a when the row is created, so only the other two fields
      // are copied afterward.
      Version realmObject = realm.a(Version.class, ((cf) newObject).realmGet$resourceKey(), false, Collections.<String>emptyList());
      // The cache entry is stored before the fields are set, so a later lookup of the same source
      // in this call finds the copy.
      cache.put(newObject, (io.realm.internal.l) realmObject);
      cf realmObjectSource = (cf) newObject;
      cf realmObjectCopy = (cf) realmObject;

      realmObjectCopy.realmSet$latestUpdateAt(realmObjectSource.realmGet$latestUpdateAt());
      realmObjectCopy.realmSet$minVersionCode(realmObjectSource.realmGet$minVersionCode());
      return realmObject;
    }
  }

  // Makes an unmanaged copy of the object, down to maxDepth.
  public static Version a(Version realmObject, int currentDepth, int maxDepth, Map<bb, io.realm.internal.l.a_2<bb>> cache) {
    // Example: with maxDepth 2, a call at currentDepth 3 returns null. A null source also yields
    // null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    io.realm.internal.l.a_2<bb> cachedObject = cache.get(realmObject);
    Version standaloneObject;
    if (cachedObject == null) {
      standaloneObject = new Version();
      // The depth stored with the new copy is what later calls compare against to decide whether
      // to refill it.
      cache.put(realmObject, new io.realm.internal.l.a_2<bb>(currentDepth, standaloneObject));
    } else {
      // Reuse the cached object, refilling it when it is now reached at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (Version) cachedObject.b;
      } else {
        standaloneObject = (Version) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    cf standaloneObjectProxy = (cf) standaloneObject;
    cf realmObjectSourceProxy = (cf) realmObject;
    // The copy is a plain Version, so setting resourceKey here does not go through the managed
    // rule in the proxy setter.
    standaloneObjectProxy.realmSet$resourceKey(realmObjectSourceProxy.realmGet$resourceKey());
    standaloneObjectProxy.realmSet$latestUpdateAt(realmObjectSourceProxy.realmGet$latestUpdateAt());
    standaloneObjectProxy.realmSet$minVersionCode(realmObjectSourceProxy.realmGet$minVersionCode());
    return standaloneObject;
  }

  /**
   * Updates an existing managed row from newObject. The key is left alone because the row was
   * found by that same key.
   */
  static Version a(au realm, Version realmObject, Version newObject, Map<bb, io.realm.internal.l> cache) {
    cf realmObjectTarget = (cf) realmObject;
    cf realmObjectSource = (cf) newObject;
    realmObjectTarget.realmSet$latestUpdateAt(realmObjectSource.realmGet$latestUpdateAt());
    realmObjectTarget.realmSet$minVersionCode(realmObjectSource.realmGet$minVersionCode());
    return realmObject;
  }

  @Override
  public String toString() {
    // Invalid objects return fixed text before any getter touches the row.
    if (!bc.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Version = proxy[");
    stringBuilder.append("{resourceKey:");
    // Each nullable getter is called twice, once for the null test and once for the value. Example
    // output: Version = proxy[{resourceKey:a},{latestUpdateAt:null},{minVersionCode:3}].
    stringBuilder.append(realmGet$resourceKey() != null ? realmGet$resourceKey() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{latestUpdateAt:");
    stringBuilder.append(realmGet$latestUpdateAt() != null ? realmGet$latestUpdateAt() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{minVersionCode:");
    stringBuilder.append(realmGet$minVersionCode());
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

    // Combines realm name, table name and row index with a multiplier of 31, using the same three
    // values as equals so equal objects hash alike.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // XORing the long with its upper 32 bits folds both halves into the int. Row 5, for example,
    // adds 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only proxies of this exact class can be equal. A plain Version is never equal to a proxy.
    if (o == null || getClass() != o.getClass()) return false;

    ce aVersion = (ce)o;

    String realmName = b.a().h();
    String otherRealmName = aVersion.b.a().h();
    // Two null names count as equal, and a single null counts as unequal.
    if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

    String tableName = b.b().b().i();
    String otherTableName = aVersion.b.b().b().i();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // After matching realm and table, the objects are equal only if they point at the same row
    // index.
    if (b.b().c() != aVersion.b.b().c()) return false;

    return true;
  }

}
