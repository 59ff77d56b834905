/*
 * Persists Choice entities in a Realm table by mapping twelve fields onto columns and routing
 * every getter and setter through a ProxyState bound to one row. validateTable checks the stored
 * table against the expected layout and resolves column indices into an a_2. Each proxy then
 * receives that a_2 through the thread-local object context read by a(), which must run before any
 * accessor is used. The static copyOrUpdate, copy and update methods move values from a caller's
 * object into a managed row. createDetachedCopy goes the other way, into a plain Choice. hashCode
 * and equals identify a proxy by its realm, table and row rather than by field values.
 */
package io.realm;

import co.galnotor.shark.domain.entities.Choice;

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

public class m extends Choice
        implements RealmObjectProxy, n {

    /**
     * Holds the table column index of each of the twelve Choice fields, so accessors can address
     * columns by number instead of by name. validateTable builds one per table, and proxies
     * receive it in a(). Adding a field means adding an index here, in the constructor below and
     * in the field-by-field copy method.
     */
    static final class a_2 extends ColumnInfo {
        long idIndex;
        long keyIndex;
        long positionIndex;
        long phraseIndex;
        long phraseHintIndex;
        long valueIndex;
        long barcodeIndex;
        long visibleIndex;
        long mustIndex;
        long exclusiveIndex;
        long choiceSetSectionIdIndex;
        long exclusivenessScopeIndex;

        a_2(SharedRealm realm, Table table) {
            // Twelve is passed up, the same as the number of index fields assigned below and the
            // column count validateTable demands; keep all three in step.
            super(12);
            // Each index is resolved by column name together with the type the accessors expect;
            // these name strings must match the ones used in createTable and validateTable.
            this.idIndex = a(table, "id", RealmFieldType.INTEGER);
            this.keyIndex = a(table, "key", RealmFieldType.STRING);
            this.positionIndex = a(table, "position", RealmFieldType.INTEGER);
            this.phraseIndex = a(table, "phrase", RealmFieldType.STRING);
            this.phraseHintIndex = a(table, "phraseHint", RealmFieldType.STRING);
            this.valueIndex = a(table, "value", RealmFieldType.STRING);
            this.barcodeIndex = a(table, "barcode", RealmFieldType.STRING);
            this.visibleIndex = a(table, "visible", RealmFieldType.BOOLEAN);
            this.mustIndex = a(table, "must", RealmFieldType.BOOLEAN);
            this.exclusiveIndex = a(table, "exclusive", RealmFieldType.BOOLEAN);
            this.choiceSetSectionIdIndex = a(table, "choiceSetSectionId", RealmFieldType.INTEGER);
            this.exclusivenessScopeIndex = a(table, "exclusivenessScope", RealmFieldType.STRING);
        }

        /**
         * After the superclass takes the mutable flag, the indices themselves are copied from src
         * by the two-argument method below.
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
            dst.idIndex = src.idIndex;
            dst.keyIndex = src.keyIndex;
            dst.positionIndex = src.positionIndex;
            dst.phraseIndex = src.phraseIndex;
            dst.phraseHintIndex = src.phraseHintIndex;
            dst.valueIndex = src.valueIndex;
            dst.barcodeIndex = src.barcodeIndex;
            dst.visibleIndex = src.visibleIndex;
            dst.mustIndex = src.mustIndex;
            dst.exclusiveIndex = src.exclusiveIndex;
            dst.choiceSetSectionIdIndex = src.choiceSetSectionIdIndex;
            dst.exclusivenessScopeIndex = src.exclusivenessScopeIndex;
        }
    }

    /**
     * Column indices for this proxy; assigned once in a() from the object context and not replaced
     * afterwards.
     */
    private a_2 columnInfo;
    /**
     * Link between this proxy and its row; null until a() runs, and every accessor, hashCode and
     * equals dereference it.
     */
    private ProxyState<Choice> proxyState;
    /**
     * Names of the twelve persisted fields, in the same order as the a_2 indices and the
     * createTable columns; wrapped unmodifiable so callers cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("key");
        fieldNames.add("position");
        fieldNames.add("phrase");
        fieldNames.add("phraseHint");
        fieldNames.add("value");
        fieldNames.add("barcode");
        fieldNames.add("visible");
        fieldNames.add("must");
        fieldNames.add("exclusive");
        fieldNames.add("choiceSetSectionId");
        fieldNames.add("exclusivenessScope");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The field has no initializer, so this call needs proxyState to be assigned already when the
     * body runs; a() is the only shown code that assigns it, and copyOrUpdate fills the object
     * context before calling this constructor.
     */
    m() {
        proxyState.g();
    }

    @Override
    public void a() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.g.get();
        // The cast requires the context to carry an a_2; any other ColumnInfo throws
        // ClassCastException here.
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<Choice>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    public int realmGet$id() {
        // Every getter makes this call on proxyState.a() before reading from the row, so it always
        // precedes a column read in this class.
        proxyState.a().f();
        // The row returns a long that is narrowed to int, keeping only the low 32 bits; a stored
        // 4294967297 would read back as 1.
        return (int) proxyState.b().f(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        // The primary key cannot be reassigned through this setter. In the branch where
        // proxyState.f() is false, it makes the same pre-access call the getters make and then
        // throws. In the other branch the value is silently ignored. copy supplies the id when the
        // row is created instead.
        if (!proxyState.f()) {
            // Primary Key
            proxyState.a().f();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
        // No Op
    }

    @Override
    public String realmGet$key() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.keyIndex);
    }

    @Override
    public void realmSet$key(String value) {
        // Every setter below follows this pattern. When proxyState.f() is true, the write goes to
        // row.b() with the row's index from row.c() and a trailing true flag, but only if
        // proxyState.c() also holds; otherwise nothing is written. When f() is false, the
        // pre-access call runs first and the value goes straight to the row.
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                // Null and non-null strings take different overloads: null uses the one without a
                // value argument, so it is never passed as a value.
                if (value == null) {
                    row.b().a(columnInfo.keyIndex, row.c(), true);
                } else {
                    row.b().a(columnInfo.keyIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                // In the direct branch a null also avoids the value overload and goes through a
                // separate column call.
                proxyState.b().c(columnInfo.keyIndex);
            } else {
                proxyState.b().a(columnInfo.keyIndex, value);
            }
        }
    }

    @Override
    public int realmGet$position() {
        proxyState.a().f();
        // Narrowed from long to int in the same way as id, so stored values outside the int range
        // wrap.
        return (int) proxyState.b().f(columnInfo.positionIndex);
    }

    @Override
    public void realmSet$position(int value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                // Primitive setters have no null case, so each branch writes the value directly;
                // the overload is picked by the int argument.
                row.b().a(columnInfo.positionIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.positionIndex, value);
        }
    }

    @Override
    public String realmGet$phrase() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.phraseIndex);
    }

    @Override
    public void realmSet$phrase(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.phraseIndex, row.c(), true);
                } else {
                    row.b().a(columnInfo.phraseIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.phraseIndex);
            } else {
                proxyState.b().a(columnInfo.phraseIndex, value);
            }
        }
    }

    @Override
    public String realmGet$phraseHint() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.phraseHintIndex);
    }

    @Override
    public void realmSet$phraseHint(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.phraseHintIndex, row.c(), true);
                } else {
                    row.b().a(columnInfo.phraseHintIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.phraseHintIndex);
            } else {
                proxyState.b().a(columnInfo.phraseHintIndex, value);
            }
        }
    }

    @Override
    public String realmGet$value() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.valueIndex);
    }

    @Override
    public void realmSet$value(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.valueIndex, row.c(), true);
                } else {
                    row.b().a(columnInfo.valueIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.valueIndex);
            } else {
                proxyState.b().a(columnInfo.valueIndex, value);
            }
        }
    }

    @Override
    public String realmGet$barcode() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.barcodeIndex);
    }

    @Override
    public void realmSet$barcode(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.barcodeIndex, row.c(), true);
                } else {
                    row.b().a(columnInfo.barcodeIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.barcodeIndex);
            } else {
                proxyState.b().a(columnInfo.barcodeIndex, value);
            }
        }
    }

    @Override
    public boolean realmGet$visible() {
        proxyState.a().f();
        // Boolean columns are read through the row's g accessor, not the f accessor used for the
        // int fields.
        return (boolean) proxyState.b().g(columnInfo.visibleIndex);
    }

    @Override
    public void realmSet$visible(boolean value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.b().a(columnInfo.visibleIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.visibleIndex, value);
        }
    }

    @Override
    public boolean realmGet$must() {
        proxyState.a().f();
        return (boolean) proxyState.b().g(columnInfo.mustIndex);
    }

    @Override
    public void realmSet$must(boolean value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.b().a(columnInfo.mustIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.mustIndex, value);
        }
    }

    @Override
    public boolean realmGet$exclusive() {
        proxyState.a().f();
        return (boolean) proxyState.b().g(columnInfo.exclusiveIndex);
    }

    @Override
    public void realmSet$exclusive(boolean value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.b().a(columnInfo.exclusiveIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.exclusiveIndex, value);
        }
    }

    @Override
    public int realmGet$choiceSetSectionId() {
        proxyState.a().f();
        // Same long-to-int narrowing as the other int getters.
        return (int) proxyState.b().f(columnInfo.choiceSetSectionIdIndex);
    }

    @Override
    public void realmSet$choiceSetSectionId(int value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.b().a(columnInfo.choiceSetSectionIdIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.choiceSetSectionIdIndex, value);
        }
    }

    @Override
    public String realmGet$exclusivenessScope() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.exclusivenessScopeIndex);
    }

    @Override
    public void realmSet$exclusivenessScope(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.exclusivenessScopeIndex, row.c(), true);
                } else {
                    row.b().a(columnInfo.exclusivenessScopeIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.exclusivenessScopeIndex);
            } else {
                proxyState.b().a(columnInfo.exclusivenessScopeIndex, value);
            }
        }
    }

    /**
     * Creates the "Choice" class only when the schema lacks it. Otherwise it returns the existing
     * definition without checking its fields; validateTable does that checking later. A first call
     * adds twelve fields, and any later call just returns realmSchema.a("Choice").
     */
    public static RealmObjectSchema createTable(RealmSchema realmSchema) {
        if (!realmSchema.c("Choice")) {
            RealmObjectSchema realmObjectSchema = realmSchema.b("Choice");
            // id is the only field with the first two flags true; this matches validateTable's
            // demands that id be the primary key and carry a search index.
            realmObjectSchema.b("id", RealmFieldType.INTEGER, true, true, true);
            // The last flag is false for all six String fields and true for every int and boolean
            // field. validateTable mirrors this split, so changing a flag here means changing the
            // matching check there.
            realmObjectSchema.b("key", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("position", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("phrase", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("phraseHint", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("value", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("barcode", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("visible", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.b("must", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.b("exclusive", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.b("choiceSetSectionId", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("exclusivenessScope", RealmFieldType.STRING, false, false, false);
            return realmObjectSchema;
        }
        return realmSchema.a("Choice");
    }

    /**
     * Confirms the stored table matches the twelve-field layout and returns the resolved column
     * indices. The checks run in a fixed order: table present, column count, primary key, then
     * each field's presence, type and null setting. The first failure throws
     * RealmMigrationNeededException naming the problem, so no partial result is ever returned.
     */
    public static a_2 validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_Choice")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "The 'Choice' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_Choice");
        final long columnCount = table.c();
        // Fewer than twelve columns always throws. More than twelve throws unless
        // allowExtraColumns is set, in which case it is only logged. For example, 13 columns with
        // allowExtraColumns true logs and continues, while 11 columns throws either way.
        if (columnCount != 12) {
            if (columnCount < 12) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field count is less than expected - expected 12 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 12 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field count is more than expected - expected 12 but was " + columnCount);
            }
        }
        // Maps every column name, extra ones included, to its RealmFieldType, so the field checks
        // below test presence and type by name regardless of column position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.c(i), table.d(i));
        }

        // Indices are resolved by name before the per-field checks run, and the null-setting
        // checks below address columns through these indices.
        final a_2 columnInfo = new a_2(sharedRealm, table);

        // Primary Key
        if (!table.e()) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        }
        // The key column must be the exact column resolved for id; otherwise the message names the
        // current key column through table.c(table.d()).
        if (table.d() != columnInfo.idIndex) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Primary Key annotation definition was changed, from field " + table.c(table.d()) + " to field id");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // For int and boolean fields, table.b returning true throws. For the String fields below,
        // it returning false throws. So the two groups are held to opposite settings, matching the
        // last createTable flag.
        if (table.b(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        // This search-index check looks id up by name through table.a rather than using
        // columnInfo.idIndex.
        if (!table.l(table.a("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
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
        if (!columnTypes.containsKey("position")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'position' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("position") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'int' for field 'position' in existing Realm file.");
        }
        if (table.b(columnInfo.positionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'position' does support null values in the existing Realm file. Use corresponding boxed type for field 'position' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("phrase")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'phrase' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("phrase") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'phrase' in existing Realm file.");
        }
        if (!table.b(columnInfo.phraseIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'phrase' is required. Either set @Required to field 'phrase' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("phraseHint")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'phraseHint' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("phraseHint") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'phraseHint' in existing Realm file.");
        }
        if (!table.b(columnInfo.phraseHintIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'phraseHint' is required. Either set @Required to field 'phraseHint' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("value")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'value' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("value") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'value' in existing Realm file.");
        }
        if (!table.b(columnInfo.valueIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'value' is required. Either set @Required to field 'value' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("barcode")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'barcode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("barcode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'barcode' in existing Realm file.");
        }
        if (!table.b(columnInfo.barcodeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'barcode' is required. Either set @Required to field 'barcode' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("visible")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'visible' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("visible") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'boolean' for field 'visible' in existing Realm file.");
        }
        if (table.b(columnInfo.visibleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'visible' does support null values in the existing Realm file. Use corresponding boxed type for field 'visible' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("must")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'must' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("must") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'boolean' for field 'must' in existing Realm file.");
        }
        if (table.b(columnInfo.mustIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'must' does support null values in the existing Realm file. Use corresponding boxed type for field 'must' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("exclusive")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'exclusive' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("exclusive") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'boolean' for field 'exclusive' in existing Realm file.");
        }
        if (table.b(columnInfo.exclusiveIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'exclusive' does support null values in the existing Realm file. Use corresponding boxed type for field 'exclusive' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("choiceSetSectionId")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'choiceSetSectionId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("choiceSetSectionId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'int' for field 'choiceSetSectionId' in existing Realm file.");
        }
        if (table.b(columnInfo.choiceSetSectionIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'choiceSetSectionId' does support null values in the existing Realm file. Use corresponding boxed type for field 'choiceSetSectionId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("exclusivenessScope")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'exclusivenessScope' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("exclusivenessScope") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'exclusivenessScope' in existing Realm file.");
        }
        if (!table.b(columnInfo.exclusivenessScopeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'exclusivenessScope' is required. Either set @Required to field 'exclusivenessScope' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when every check passes; the returned indices are what proxies later
        // receive through the object context.
        return columnInfo;
    }

    /**
     * The stored table name is the class name with a "class_" prefix, the same string
     * validateTable looks up.
     */
    public static String getTableName() {
        return "class_Choice";
    }

    /**
     * Decides how a caller's Choice enters this Realm. A proxy whose realm c differs from realm.c
     * is rejected. A proxy whose realm h() equals realm.h() is returned unchanged. An object
     * already handled in this pass comes from the cache. With update true, the row is found by id:
     * if it exists, it is wrapped in a new proxy and overwritten by update; if not, or with update
     * false, copy inserts a new row.
     */
    public static Choice copyOrUpdate(Realm realm, Choice object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).c().a() != null && ((RealmObjectProxy) object).c().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).c().a() != null && ((RealmObjectProxy) object).c().a().h().equals(realm.h())) {
            return object;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.g.get();
        // The cache is keyed by the caller's object, so the same source reached twice in one pass
        // maps to a single managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Choice) cachedRealmObject;
        }

        Choice realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.c(Choice.class);
            long pkColumnIndex = table.d();
            // Searches the primary key column for the source's id; -1 means no row holds it.
            long rowIndex = table.b(pkColumnIndex, ((n) object).realmGet$id());
            if (rowIndex != -1L) {
                try {
                    // a() reads this context, so it has to be filled before the new proxy is
                    // built. The finally block makes context.f() run even if construction throws.
                    context.a(realm, table.g(rowIndex), realm.f.d(Choice.class), false, Collections.<String>emptyList());
                    realmObject = new m();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.f();
                }
            } else {
                // No row has that id, so update mode falls back to inserting a copy.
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
     * Inserts a new row through realm.a with the source's id, so the key is fixed at creation and
     * never set afterwards. The other eleven fields are then copied through the new proxy's
     * setters.
     */
    public static Choice copy(Realm realm, Choice newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Choice) cachedRealmObject;
        }

        Choice realmObject = realm.a(Choice.class, ((n) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // The entry goes into the cache before any field is copied, so a later lookup of the same
        // source in this pass returns this object.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        n realmObjectSource = (n) newObject;
        n realmObjectCopy = (n) realmObject;

        realmObjectCopy.realmSet$key(realmObjectSource.realmGet$key());
        realmObjectCopy.realmSet$position(realmObjectSource.realmGet$position());
        realmObjectCopy.realmSet$phrase(realmObjectSource.realmGet$phrase());
        realmObjectCopy.realmSet$phraseHint(realmObjectSource.realmGet$phraseHint());
        realmObjectCopy.realmSet$value(realmObjectSource.realmGet$value());
        realmObjectCopy.realmSet$barcode(realmObjectSource.realmGet$barcode());
        realmObjectCopy.realmSet$visible(realmObjectSource.realmGet$visible());
        realmObjectCopy.realmSet$must(realmObjectSource.realmGet$must());
        realmObjectCopy.realmSet$exclusive(realmObjectSource.realmGet$exclusive());
        realmObjectCopy.realmSet$choiceSetSectionId(realmObjectSource.realmGet$choiceSetSectionId());
        realmObjectCopy.realmSet$exclusivenessScope(realmObjectSource.realmGet$exclusivenessScope());
        return realmObject;
    }

    /**
     * Builds a plain Choice, not a proxy, holding the current values of a managed one. It returns
     * null for a null input or when currentDepth exceeds maxDepth. With maxDepth 0, a call at
     * depth 0 copies and a call at depth 1 returns null.
     */
    public static Choice createDetachedCopy(Choice realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Choice unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Choice();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already cached at the same or a shallower depth is returned as is. If it
            // was cached at depth 2 and is now reached at depth 1, the same object is reused, its
            // recorded depth drops to 1, and its fields are copied again below.
            if (currentDepth >= cachedObject.a) {
                return (Choice) cachedObject.b;
            } else {
                unmanagedObject = (Choice) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        n unmanagedCopy = (n) unmanagedObject;
        n realmSource = (n) realmObject;
        // Unlike copy and update, the detached copy also sets id, because the target is a new
        // Choice with no row behind it rather than an m proxy.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$key(realmSource.realmGet$key());
        unmanagedCopy.realmSet$position(realmSource.realmGet$position());
        unmanagedCopy.realmSet$phrase(realmSource.realmGet$phrase());
        unmanagedCopy.realmSet$phraseHint(realmSource.realmGet$phraseHint());
        unmanagedCopy.realmSet$value(realmSource.realmGet$value());
        unmanagedCopy.realmSet$barcode(realmSource.realmGet$barcode());
        unmanagedCopy.realmSet$visible(realmSource.realmGet$visible());
        unmanagedCopy.realmSet$must(realmSource.realmGet$must());
        unmanagedCopy.realmSet$exclusive(realmSource.realmGet$exclusive());
        unmanagedCopy.realmSet$choiceSetSectionId(realmSource.realmGet$choiceSetSectionId());
        unmanagedCopy.realmSet$exclusivenessScope(realmSource.realmGet$exclusivenessScope());

        return unmanagedObject;
    }

    /**
     * Overwrites every field of the managed target except id with the source's values and returns
     * the target. id is left alone because copyOrUpdate found this row by that same id.
     */
    static Choice update(Realm realm, Choice realmObject, Choice newObject, Map<RealmModel, RealmObjectProxy> cache) {
        n realmObjectTarget = (n) realmObject;
        n realmObjectSource = (n) newObject;
        realmObjectTarget.realmSet$key(realmObjectSource.realmGet$key());
        realmObjectTarget.realmSet$position(realmObjectSource.realmGet$position());
        realmObjectTarget.realmSet$phrase(realmObjectSource.realmGet$phrase());
        realmObjectTarget.realmSet$phraseHint(realmObjectSource.realmGet$phraseHint());
        realmObjectTarget.realmSet$value(realmObjectSource.realmGet$value());
        realmObjectTarget.realmSet$barcode(realmObjectSource.realmGet$barcode());
        realmObjectTarget.realmSet$visible(realmObjectSource.realmGet$visible());
        realmObjectTarget.realmSet$must(realmObjectSource.realmGet$must());
        realmObjectTarget.realmSet$exclusive(realmObjectSource.realmGet$exclusive());
        realmObjectTarget.realmSet$choiceSetSectionId(realmObjectSource.realmGet$choiceSetSectionId());
        realmObjectTarget.realmSet$exclusivenessScope(realmObjectSource.realmGet$exclusivenessScope());
        return realmObject;
    }

    /**
     * When RealmObject.isValid is false, it returns the fixed text without reading any column.
     * Otherwise it produces, for example, "Choice = proxy[{id:1},{key:null},...]" with fields in
     * declaration order; null strings print as "null".
     */
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Choice = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("key:");
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("phrase:");
        stringBuilder.append(realmGet$phrase() != null ? realmGet$phrase() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("phraseHint:");
        stringBuilder.append(realmGet$phraseHint() != null ? realmGet$phraseHint() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("barcode:");
        stringBuilder.append(realmGet$barcode() != null ? realmGet$barcode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("visible:");
        stringBuilder.append(realmGet$visible());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("must:");
        stringBuilder.append(realmGet$must());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("exclusive:");
        stringBuilder.append(realmGet$exclusive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("choiceSetSectionId:");
        stringBuilder.append(realmGet$choiceSetSectionId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("exclusivenessScope:");
        stringBuilder.append(realmGet$exclusivenessScope() != null ? realmGet$exclusivenessScope() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> c() {
        return proxyState;
    }

    /**
     * Combines the realm h() value, the table name and the row index with the 17/31 scheme,
     * counting a null name as 0. The long row index is folded by XOR-ing its high and low halves,
     * so row 5 contributes 5. These are the same three parts equals compares, so equal proxies
     * hash alike.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact runtime class match is required, so an m never equals a plain Choice even when
        // every field value is the same.
        if (o == null || getClass() != o.getClass()) return false;

        m aChoice = (m)o;

        String path = proxyState.a().h();
        String otherPath = aChoice.proxyState.a().h();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().i();
        String otherTableName = aChoice.proxyState.b().b().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal when realm, table name and row index all match; field values are
        // never compared.
        if (proxyState.b().c() != aChoice.proxyState.b().c()) return false;

        return true;
    }

}
