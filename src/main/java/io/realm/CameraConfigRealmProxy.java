/*
 * Persists a CameraConfig in a Realm table with eleven columns, one per field. The nested
 * column-info class holds each column's index, and every realmGet$/realmSet$ pair reads or writes
 * through proxyState's row at those indices. Static helpers define the schema entry and check an
 * existing table's column count, names, types and a per-column flag before returning column info.
 * Other helpers copy plain objects into a Realm and copy managed ones out into detached plain
 * objects, with identity maps so the same source is copied only once. columnInfo and proxyState
 * stay null until a() fills them, so a() must run before any accessor, toString, hashCode or
 * equals.
 */
package io.realm;

import co.galnotor.shark.domain.entities.CameraConfig;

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

/**
 * Overrides the entity's accessors so they go through the stored row instead of the inherited
 * fields. Equality and hashing depend only on three values read through proxyState, never on field
 * contents.
 */
public class CameraConfigRealmProxy extends CameraConfig
    implements RealmObjectProxy, CameraConfigRealmProxyInterface {

  /**
   * Holds one long column index per persisted field, eleven in all, matching the count passed to
   * super. Adding a field means changing that count, both constructors' work, copy(ColumnInfo,
   * ColumnInfo), FIELD_NAMES, the schema and validateTable together.
   */
  static final class CameraConfigColumnInfo extends ColumnInfo {

    /**
     * Each index is valid only for the table it was read from; copies made through
     * copy(ColumnInfo, ColumnInfo) carry the same numbers.
     */
    long idIndex;
    long aspectRatioIndex;
    long highlightClippingThresholdIndex;
    long notBlurryThresholdIndex;
    long maxResolutionIndex;
    long minResolutionIndex;
    long orientationRestrictedIndex;
    long storeImageJpegQualityIndex;
    long setImageJpegQualityIndex;
    long maxRowCountIndex;
    long rtlAvailableIndex;

    /**
     * Looks up each index by column name and expected field type through addColumnDetails, in the
     * same order as FIELD_NAMES. validateTable builds one of these before its per-field checks, so
     * those checks use indices from this lookup.
     */
    CameraConfigColumnInfo(SharedRealm realm, Table table) {
      super(11);
      this.idIndex = addColumnDetails(table, "id", RealmFieldType.INTEGER);
      this.aspectRatioIndex = addColumnDetails(table, "aspectRatio", RealmFieldType.STRING);
      this.highlightClippingThresholdIndex = addColumnDetails(table, "highlightClippingThreshold", RealmFieldType.INTEGER);
      this.notBlurryThresholdIndex = addColumnDetails(table, "notBlurryThreshold", RealmFieldType.INTEGER);
      this.maxResolutionIndex = addColumnDetails(table, "maxResolution", RealmFieldType.INTEGER);
      this.minResolutionIndex = addColumnDetails(table, "minResolution", RealmFieldType.INTEGER);
      this.orientationRestrictedIndex = addColumnDetails(table, "orientationRestricted", RealmFieldType.BOOLEAN);
      this.storeImageJpegQualityIndex = addColumnDetails(table, "storeImageJpegQuality", RealmFieldType.INTEGER);
      this.setImageJpegQualityIndex = addColumnDetails(table, "setImageJpegQuality", RealmFieldType.INTEGER);
      this.maxRowCountIndex = addColumnDetails(table, "maxRowCount", RealmFieldType.INTEGER);
      this.rtlAvailableIndex = addColumnDetails(table, "rtlAvailable", RealmFieldType.BOOLEAN);
    }

    /**
     * Copy constructor: super receives the mutable flag, then copy(src, this) transfers the eleven
     * indices, which would otherwise stay at 0.
     */
    CameraConfigColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new CameraConfigColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final CameraConfigColumnInfo src = (CameraConfigColumnInfo) rawSrc;
      final CameraConfigColumnInfo dst = (CameraConfigColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.aspectRatioIndex = src.aspectRatioIndex;
      dst.highlightClippingThresholdIndex = src.highlightClippingThresholdIndex;
      dst.notBlurryThresholdIndex = src.notBlurryThresholdIndex;
      dst.maxResolutionIndex = src.maxResolutionIndex;
      dst.minResolutionIndex = src.minResolutionIndex;
      dst.orientationRestrictedIndex = src.orientationRestrictedIndex;
      dst.storeImageJpegQualityIndex = src.storeImageJpegQualityIndex;
      dst.setImageJpegQualityIndex = src.setImageJpegQualityIndex;
      dst.maxRowCountIndex = src.maxRowCountIndex;
      dst.rtlAvailableIndex = src.rtlAvailableIndex;
    }
  }

  /**
   * Set together in a(); both are null on a freshly constructed proxy.
   */
  private CameraConfigColumnInfo columnInfo;
  private ProxyState<CameraConfig> proxyState;
  /**
   * Persisted field names in column order, matching the column-info constructor and
   * createRealmObjectSchema. The list is wrapped unmodifiable so callers cannot change the shared
   * instance.
   */
  private static final List<String> FIELD_NAMES;
  static {
    List<String> fieldNames = new ArrayList<String>();
    fieldNames.add("id");
    fieldNames.add("aspectRatio");
    fieldNames.add("highlightClippingThreshold");
    fieldNames.add("notBlurryThreshold");
    fieldNames.add("maxResolution");
    fieldNames.add("minResolution");
    fieldNames.add("orientationRestricted");
    fieldNames.add("storeImageJpegQuality");
    fieldNames.add("setImageJpegQuality");
    fieldNames.add("maxRowCount");
    fieldNames.add("rtlAvailable");
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  CameraConfigRealmProxy() {
    proxyState.g();
  }

  @Override
  public void a() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (CameraConfigColumnInfo) context.c();
    this.proxyState = new ProxyState<CameraConfig>(this);
    proxyState.a(context.a());
      proxyState.a(context.b());
      proxyState.a(context.d());
      proxyState.a(context.e());
  }

  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$id() {
    // Every getter makes this call on proxyState.a() before touching the row.
    proxyState.a().f();
    if (proxyState.b().b(columnInfo.idIndex)) {
      return null;
    }
    return (int) proxyState.b().f(columnInfo.idIndex);
  }

  @Override
  public void realmSet$id(Integer value) {
    if (proxyState.f()) {
      if (proxyState.c()) {
        final Row row = proxyState.b();
        if (value == null) {
          row.b().a(columnInfo.idIndex, row.c(), true);
        } else {
          row.b().a(columnInfo.idIndex, row.c(), value.intValue(), true);
        }
      }
    } else {
      proxyState.a().f();
      if (value == null) {
        proxyState.b().c(columnInfo.idIndex);
      } else {
        proxyState.b().a(columnInfo.idIndex, value.intValue());
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$aspectRatio() {
    proxyState.a().f();
    return (java.lang.String) proxyState.b().k(columnInfo.aspectRatioIndex);
  }

  @Override
  public void realmSet$aspectRatio(String value) {
    if (proxyState.f()) {
      if (proxyState.c()) {
        final Row row = proxyState.b();
        if (value == null) {
          row.b().a(columnInfo.aspectRatioIndex, row.c(), true);
        } else {
          row.b().a(columnInfo.aspectRatioIndex, row.c(), value, true);
        }
      }
    } else {
      proxyState.a().f();
      if (value == null) {
        proxyState.b().c(columnInfo.aspectRatioIndex);
      } else {
        proxyState.b().a(columnInfo.aspectRatioIndex, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$highlightClippingThreshold() {
    proxyState.a().f();
    return (int) proxyState.b().f(columnInfo.highlightClippingThresholdIndex);
  }

  @Override
  public void realmSet$highlightClippingThreshold(int value) {
    if (proxyState.f()) {
      if (proxyState.c()) {
        final Row row = proxyState.b();
        row.b().a(columnInfo.highlightClippingThresholdIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().f();
      proxyState.b().a(columnInfo.highlightClippingThresholdIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$notBlurryThreshold() {
    proxyState.a().f();
    return (int) proxyState.b().f(columnInfo.notBlurryThresholdIndex);
  }

  @Override
  public void realmSet$notBlurryThreshold(int value) {
    if (proxyState.f()) {
      if (proxyState.c()) {
        final Row row = proxyState.b();
        row.b().a(columnInfo.notBlurryThresholdIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().f();
      proxyState.b().a(columnInfo.notBlurryThresholdIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$maxResolution() {
    proxyState.a().f();
    return (int) proxyState.b().f(columnInfo.maxResolutionIndex);
  }

  @Override
  public void realmSet$maxResolution(int value) {
    if (proxyState.f()) {
      if (proxyState.c()) {
        final Row row = proxyState.b();
        row.b().a(columnInfo.maxResolutionIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().f();
      proxyState.b().a(columnInfo.maxResolutionIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$minResolution() {
    proxyState.a().f();
    return (int) proxyState.b().f(columnInfo.minResolutionIndex);
  }

  @Override
  public void realmSet$minResolution(int value) {
    if (proxyState.f()) {
      if (proxyState.c()) {
        final Row row = proxyState.b();
        row.b().a(columnInfo.minResolutionIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().f();
      proxyState.b().a(columnInfo.minResolutionIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$orientationRestricted() {
    proxyState.a().f();
    return (boolean) proxyState.b().g(columnInfo.orientationRestrictedIndex);
  }

  @Override
  public void realmSet$orientationRestricted(boolean value) {
    if (proxyState.f()) {
      if (proxyState.c()) {
        final Row row = proxyState.b();
        row.b().a(columnInfo.orientationRestrictedIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().f();
      proxyState.b().a(columnInfo.orientationRestrictedIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$storeImageJpegQuality() {
    proxyState.a().f();
    return (int) proxyState.b().f(columnInfo.storeImageJpegQualityIndex);
  }

  @Override
  public void realmSet$storeImageJpegQuality(int value) {
    if (proxyState.f()) {
      if (proxyState.c()) {
        final Row row = proxyState.b();
        row.b().a(columnInfo.storeImageJpegQualityIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().f();
      proxyState.b().a(columnInfo.storeImageJpegQualityIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$setImageJpegQuality() {
    proxyState.a().f();
    return (int) proxyState.b().f(columnInfo.setImageJpegQualityIndex);
  }

  @Override
  public void realmSet$setImageJpegQuality(int value) {
    if (proxyState.f()) {
      if (proxyState.c()) {
        final Row row = proxyState.b();
        row.b().a(columnInfo.setImageJpegQualityIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().f();
      proxyState.b().a(columnInfo.setImageJpegQualityIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$maxRowCount() {
    proxyState.a().f();
    return (int) proxyState.b().f(columnInfo.maxRowCountIndex);
  }

  @Override
  public void realmSet$maxRowCount(int value) {
    if (proxyState.f()) {
      if (proxyState.c()) {
        final Row row = proxyState.b();
        row.b().a(columnInfo.maxRowCountIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().f();
      proxyState.b().a(columnInfo.maxRowCountIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$rtlAvailable() {
    proxyState.a().f();
    return (boolean) proxyState.b().g(columnInfo.rtlAvailableIndex);
  }

  @Override
  public void realmSet$rtlAvailable(boolean value) {
    if (proxyState.f()) {
      if (proxyState.c()) {
        final Row row = proxyState.b();
        row.b().a(columnInfo.rtlAvailableIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().f();
      proxyState.b().a(columnInfo.rtlAvailableIndex, value);
    }
  }

  /**
   * Returns the existing entry when realmSchema.c("CameraConfig") is true, so a second call adds
   * nothing. Otherwise it creates the entry through b and adds all eleven fields. The last flag is
   * false only for id and aspectRatio, the two object-typed fields, and true for the nine
   * primitive ones.
   */
  public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
    RealmObjectSchema realmObjectSchema;
    if (!realmSchema.c("CameraConfig")) {
      realmObjectSchema = realmSchema.b("CameraConfig");
      realmObjectSchema.b("id", RealmFieldType.INTEGER, false, false, false);
      realmObjectSchema.b("aspectRatio", RealmFieldType.STRING, false, false, false);
      realmObjectSchema.b("highlightClippingThreshold", RealmFieldType.INTEGER, false, false, true);
      realmObjectSchema.b("notBlurryThreshold", RealmFieldType.INTEGER, false, false, true);
      realmObjectSchema.b("maxResolution", RealmFieldType.INTEGER, false, false, true);
      realmObjectSchema.b("minResolution", RealmFieldType.INTEGER, false, false, true);
      realmObjectSchema.b("orientationRestricted", RealmFieldType.BOOLEAN, false, false, true);
      realmObjectSchema.b("storeImageJpegQuality", RealmFieldType.INTEGER, false, false, true);
      realmObjectSchema.b("setImageJpegQuality", RealmFieldType.INTEGER, false, false, true);
      realmObjectSchema.b("maxRowCount", RealmFieldType.INTEGER, false, false, true);
      realmObjectSchema.b("rtlAvailable", RealmFieldType.BOOLEAN, false, false, true);
    } else {
      realmObjectSchema = realmSchema.a("CameraConfig");
    }
    return realmObjectSchema;
  }

  /**
   * Checks in a fixed order and throws RealmMigrationNeededException, built with sharedRealm.g(),
   * at the first mismatch. The order is: the table exists, the column count, no leftover primary
   * key, then each field's presence, type and per-column flag. Column info is returned only when
   * every check passes.
   */
  public static CameraConfigColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
    if (!sharedRealm.a("class_CameraConfig")) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "The 'CameraConfig' class is missing from the schema for this Realm.");
    }
    Table table = sharedRealm.b("class_CameraConfig");
    final long columnCount = table.c();
    // Fewer than eleven columns always fails. More than eleven fails unless allowExtraColumns is
    // true, in which case the count is only logged. For 13 columns, %1$d becomes 13 and validation
    // continues.
    if (columnCount != 11) {
      if (columnCount < 11) {
        throw new RealmMigrationNeededException(sharedRealm.g(), "Field count is less than expected - expected 11 but was " + columnCount);
      }
      if (allowExtraColumns) {
        RealmLog.a("Field count is more than expected - expected 11 but was %1$d", columnCount);
      } else {
        throw new RealmMigrationNeededException(sharedRealm.g(), "Field count is more than expected - expected 11 but was " + columnCount);
      }
    }
    // Maps each column name to its type across every column, extras included, so the per-field
    // checks find fields by name regardless of their position.
    Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    for (long i = 0; i < columnCount; i++) {
      columnTypes.put(table.c(i), table.d(i));
    }

    // Built before the per-field checks because they take each column's index from it.
    final CameraConfigColumnInfo columnInfo = new CameraConfigColumnInfo(sharedRealm, table);

    // When table.e() is true, the error names the column table.c(table.d()); this check runs
    // before any field is examined.
    if (table.e()) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Primary Key defined for field " + table.c(table.d()) + " was removed.");
    }
    // Each field gets three checks in order: name present, expected type, then table.b on its
    // index. id and aspectRatio fail when table.b is false.
    if (!columnTypes.containsKey("id")) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    // Enum constants compare by identity, so != tests the exact type.
    if (columnTypes.get("id") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'Integer' for field 'id' in existing Realm file.");
    }
    if (!table.b(columnInfo.idIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'id' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'id' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("aspectRatio")) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'aspectRatio' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("aspectRatio") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'aspectRatio' in existing Realm file.");
    }
    if (!table.b(columnInfo.aspectRatioIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'aspectRatio' is required. Either set @Required to field 'aspectRatio' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("highlightClippingThreshold")) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'highlightClippingThreshold' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("highlightClippingThreshold") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'int' for field 'highlightClippingThreshold' in existing Realm file.");
    }
    // Reversed polarity from the id and aspectRatio checks: each of the nine primitive fields
    // fails when table.b returns true for its index.
    if (table.b(columnInfo.highlightClippingThresholdIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'highlightClippingThreshold' does support null values in the existing Realm file. Use corresponding boxed type for field 'highlightClippingThreshold' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("notBlurryThreshold")) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'notBlurryThreshold' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("notBlurryThreshold") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'int' for field 'notBlurryThreshold' in existing Realm file.");
    }
    if (table.b(columnInfo.notBlurryThresholdIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'notBlurryThreshold' does support null values in the existing Realm file. Use corresponding boxed type for field 'notBlurryThreshold' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("maxResolution")) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'maxResolution' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("maxResolution") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'int' for field 'maxResolution' in existing Realm file.");
    }
    if (table.b(columnInfo.maxResolutionIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'maxResolution' does support null values in the existing Realm file. Use corresponding boxed type for field 'maxResolution' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("minResolution")) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'minResolution' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("minResolution") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'int' for field 'minResolution' in existing Realm file.");
    }
    if (table.b(columnInfo.minResolutionIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'minResolution' does support null values in the existing Realm file. Use corresponding boxed type for field 'minResolution' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("orientationRestricted")) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'orientationRestricted' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    // Boolean columns go through the same three checks, expecting RealmFieldType.BOOLEAN.
    if (columnTypes.get("orientationRestricted") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'boolean' for field 'orientationRestricted' in existing Realm file.");
    }
    if (table.b(columnInfo.orientationRestrictedIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'orientationRestricted' does support null values in the existing Realm file. Use corresponding boxed type for field 'orientationRestricted' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("storeImageJpegQuality")) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'storeImageJpegQuality' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("storeImageJpegQuality") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'int' for field 'storeImageJpegQuality' in existing Realm file.");
    }
    if (table.b(columnInfo.storeImageJpegQualityIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'storeImageJpegQuality' does support null values in the existing Realm file. Use corresponding boxed type for field 'storeImageJpegQuality' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("setImageJpegQuality")) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'setImageJpegQuality' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("setImageJpegQuality") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'int' for field 'setImageJpegQuality' in existing Realm file.");
    }
    if (table.b(columnInfo.setImageJpegQualityIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'setImageJpegQuality' does support null values in the existing Realm file. Use corresponding boxed type for field 'setImageJpegQuality' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("maxRowCount")) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'maxRowCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("maxRowCount") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'int' for field 'maxRowCount' in existing Realm file.");
    }
    if (table.b(columnInfo.maxRowCountIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'maxRowCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'maxRowCount' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("rtlAvailable")) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'rtlAvailable' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("rtlAvailable") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'boolean' for field 'rtlAvailable' in existing Realm file.");
    }
    if (table.b(columnInfo.rtlAvailableIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'rtlAvailable' does support null values in the existing Realm file. Use corresponding boxed type for field 'rtlAvailable' or migrate using RealmObjectSchema.setNullable().");
    }
    // Reached only after all eleven fields pass; extra columns are only counted and collected into
    // the map, never checked.
    return columnInfo;
  }

  /**
   * The same literal that validateTable looks up, so the two must change together.
   */
  public static String getTableName() {
    return "class_CameraConfig";
  }

  /**
   * Throws IllegalArgumentException when object is a proxy whose state has a non-null a() and that
   * a()'s c field differs from realm.c. The object is returned unchanged when it is a proxy with a
   * non-null a() whose h() equals realm.h(). In every other case a cached copy is reused, or copy
   * makes a new one.
   */
  public static CameraConfig copyOrUpdate(Realm realm, CameraConfig object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).c().a() != null
        && ((RealmObjectProxy) object).c().a().c != realm.c) {
      throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    }
    // Objects already managed by this Realm are returned as they are.
    if (!(object instanceof RealmObjectProxy) || ((RealmObjectProxy) object).c().a() == null
        || !((RealmObjectProxy) object).c().a().h().equals(realm.h())) {
      final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
      // The cache is keyed by the source object, so passing the same source twice yields the same
      // managed object.
      RealmObjectProxy cachedRealmObject = cache.get(object);
      if (cachedRealmObject != null) {
        object = (CameraConfig) cachedRealmObject;
      } else {
        object = copy(realm, object, update, cache);
      }
    }
    return object;
  }

  public static CameraConfig copy(Realm realm, CameraConfig newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    CameraConfig realmObject;
    if (cachedRealmObject != null) {
      realmObject = (CameraConfig) cachedRealmObject;
    } else {
      // realm.a receives the class, false and an empty list; the result is cast to
      // RealmObjectProxy just below.
      realmObject = realm.a(CameraConfig.class, false, Collections.<String>emptyList());
      // The new object is registered before its fields are set, so a lookup during the setters
      // already finds it.
      cache.put(newObject, (RealmObjectProxy) realmObject);
      CameraConfigRealmProxyInterface realmObjectSource = (CameraConfigRealmProxyInterface) newObject;
      CameraConfigRealmProxyInterface realmObjectCopy = (CameraConfigRealmProxyInterface) realmObject;
      // Each field is copied from the source's getter to the copy's setter. A null id reaches
      // realmSet$id's null branch instead of being unboxed.
      realmObjectCopy.realmSet$id(realmObjectSource.realmGet$id());
      realmObjectCopy.realmSet$aspectRatio(realmObjectSource.realmGet$aspectRatio());
      realmObjectCopy.realmSet$highlightClippingThreshold(realmObjectSource.realmGet$highlightClippingThreshold());
      realmObjectCopy.realmSet$notBlurryThreshold(realmObjectSource.realmGet$notBlurryThreshold());
      realmObjectCopy.realmSet$maxResolution(realmObjectSource.realmGet$maxResolution());
      realmObjectCopy.realmSet$minResolution(realmObjectSource.realmGet$minResolution());
      realmObjectCopy.realmSet$orientationRestricted(realmObjectSource.realmGet$orientationRestricted());
      realmObjectCopy.realmSet$storeImageJpegQuality(realmObjectSource.realmGet$storeImageJpegQuality());
      realmObjectCopy.realmSet$setImageJpegQuality(realmObjectSource.realmGet$setImageJpegQuality());
      realmObjectCopy.realmSet$maxRowCount(realmObjectSource.realmGet$maxRowCount());
      realmObjectCopy.realmSet$rtlAvailable(realmObjectSource.realmGet$rtlAvailable());
    }
    return realmObject;
  }

  /**
   * Returns null when realmObject is null or currentDepth exceeds maxDepth. With maxDepth 0, a
   * call at depth 0 copies and a call at depth 1 returns null.
   */
  public static CameraConfig createDetachedCopy(CameraConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    CameraConfig unmanagedObject;
    if (cachedObject == null) {
      // Object does not yet exist in cache, create a new unmanaged one.
      unmanagedObject = new CameraConfig();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (CameraConfig)cachedObject.object;
      }
      unmanagedObject = (CameraConfig) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    CameraConfigRealmProxyInterface unmanagedCopy = (CameraConfigRealmProxyInterface) unmanagedObject;
    CameraConfigRealmProxyInterface realmSource = (CameraConfigRealmProxyInterface) realmObject;
    // All eleven fields go through the interface setters into the plain object, which has no proxy
    // state of its own.
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$aspectRatio(realmSource.realmGet$aspectRatio());
    unmanagedCopy.realmSet$highlightClippingThreshold(realmSource.realmGet$highlightClippingThreshold());
    unmanagedCopy.realmSet$notBlurryThreshold(realmSource.realmGet$notBlurryThreshold());
    unmanagedCopy.realmSet$maxResolution(realmSource.realmGet$maxResolution());
    unmanagedCopy.realmSet$minResolution(realmSource.realmGet$minResolution());
    unmanagedCopy.realmSet$orientationRestricted(realmSource.realmGet$orientationRestricted());
    unmanagedCopy.realmSet$storeImageJpegQuality(realmSource.realmGet$storeImageJpegQuality());
    unmanagedCopy.realmSet$setImageJpegQuality(realmSource.realmGet$setImageJpegQuality());
    unmanagedCopy.realmSet$maxRowCount(realmSource.realmGet$maxRowCount());
    unmanagedCopy.realmSet$rtlAvailable(realmSource.realmGet$rtlAvailable());
    return unmanagedObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // When RealmObject.isValid is false, a fixed string is returned instead of reading the row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Output shape: CameraConfig = proxy[{id:5},{aspectRatio:null},...,{rtlAvailable:true}], with
    // fields in column order.
    StringBuilder stringBuilder = new StringBuilder("CameraConfig = proxy[");
    stringBuilder.append("{id:");
    // The two object fields print the word null explicitly. Each is read twice, once for the test
    // and once for the value.
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{aspectRatio:");
    stringBuilder.append(realmGet$aspectRatio() != null ? realmGet$aspectRatio() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{highlightClippingThreshold:");
    // Primitive fields are appended directly and can never print as null.
    stringBuilder.append(realmGet$highlightClippingThreshold());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{notBlurryThreshold:");
    stringBuilder.append(realmGet$notBlurryThreshold());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{maxResolution:");
    stringBuilder.append(realmGet$maxResolution());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{minResolution:");
    stringBuilder.append(realmGet$minResolution());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{orientationRestricted:");
    stringBuilder.append(realmGet$orientationRestricted());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{storeImageJpegQuality:");
    stringBuilder.append(realmGet$storeImageJpegQuality());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{setImageJpegQuality:");
    stringBuilder.append(realmGet$setImageJpegQuality());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{maxRowCount:");
    stringBuilder.append(realmGet$maxRowCount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{rtlAvailable:");
    stringBuilder.append(realmGet$rtlAvailable());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> c() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // Reads the same three values that equals compares, so equal proxies share a hash.
    String realmName = proxyState.a().h();
    String tableName = proxyState.b().b().i();
    long rowIndex = proxyState.b().c();

    int result = 17;
    // Combines with the 31 multiplier from a start of 17; a null string contributes 0.
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit value into 32 bits by XORing the high half onto the low half. For 3 the
    // result is 3; for 4294967296 (2^32) it is 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // Requires an exact class match, so a plain CameraConfig never equals a proxy, even with
    // identical fields.
    if (getClass() != o.getClass()) return false;

    CameraConfigRealmProxy aCameraConfig = (CameraConfigRealmProxy)o;

    String path = proxyState.a().h();
    String otherPath = aCameraConfig.proxyState.a().h();
    // Null-aware string comparison: two nulls match, one null against a non-null does not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.b().b().i();
    String otherTableName = aCameraConfig.proxyState.b().b().i();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The last test compares the rows' c() values; field contents are never compared.
    if (proxyState.b().c() != aCameraConfig.proxyState.b().c()) return false;

    return true;
  }
}
