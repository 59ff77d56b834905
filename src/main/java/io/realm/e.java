/*
 * Backs an Answer with a row of the "class_Answer" table. Its realmGet$ and realmSet$ overrides
 * read and write columns through proxyState, at the column positions held in columnInfo (an a_2).
 * Both fields are filled together in a(), which must have run before the constructor body or any
 * accessor. The static methods work on the table as a whole: one builds the 14-field "Answer"
 * schema, one checks an existing table against that same layout and returns its column positions,
 * and the rest copy field values in (creating a row, or overwriting the row whose id matches) or
 * out into a plain new Answer. equals and hashCode go by proxyState.a().h(), the table's i() and
 * the row's c(), not by field values.
 */
package io.realm;

import co.galnotor.shark.domain.entities.Answer;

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

/**
 * Subclasses Answer so an instance can stand wherever an Answer is expected. It overrides all
 * fourteen realmGet$/realmSet$ pairs of f, and implements l through c(), which hands out
 * proxyState. The copy methods below use c() to inspect objects of other classes that implement l.
 */
public class e extends Answer
    implements f, io.realm.internal.l {

    // Column indices of the Answer table, one per field.
    static final class a_2 extends io.realm.internal.c_2 {
        /**
         * Each index is the result of a(table, name, type) in the table constructor below. Every
         * accessor passes one of these to the row, so a wrong index reads or writes another
         * column.
         */
        long idIndex;
        long activityIdIndex;
        long questionIdIndex;
        long choiceSetSectionIdIndex;
        long choiceIdIndex;
        long comboItemIdIndex;
        long surveyIdIndex;
        long valueIndex;
        long filePathIndex;
        long typeIndex;
        long syncStatusIndex;
        long answeredAtIndex;
        long visitIdIndex;
        long fileSizeIndex;

        /**
         * Passes 14 to the superclass, one slot per field below. It looks each name up together
         * with the column type the model expects. The names and types match the schema builder and
         * the validation method further down, in the same order as FIELD_NAMES.
         */
        a_2(SharedRealm realm, Table table) {
            super(14);
            this.idIndex = a(table, "id", RealmFieldType.STRING);
            this.activityIdIndex = a(table, "activityId", RealmFieldType.STRING);
            this.questionIdIndex = a(table, "questionId", RealmFieldType.INTEGER);
            this.choiceSetSectionIdIndex = a(table, "choiceSetSectionId", RealmFieldType.INTEGER);
            this.choiceIdIndex = a(table, "choiceId", RealmFieldType.INTEGER);
            this.comboItemIdIndex = a(table, "comboItemId", RealmFieldType.INTEGER);
            this.surveyIdIndex = a(table, "surveyId", RealmFieldType.INTEGER);
            this.valueIndex = a(table, "value", RealmFieldType.STRING);
            this.filePathIndex = a(table, "filePath", RealmFieldType.STRING);
            this.typeIndex = a(table, "type", RealmFieldType.STRING);
            this.syncStatusIndex = a(table, "syncStatus", RealmFieldType.INTEGER);
            this.answeredAtIndex = a(table, "answeredAt", RealmFieldType.DATE);
            this.visitIdIndex = a(table, "visitId", RealmFieldType.STRING);
            this.fileSizeIndex = a(table, "fileSize", RealmFieldType.INTEGER);
        }

        /**
         * Builds a copy of another column-info object. super(src, mutable) runs first, then a(src,
         * this) copies the fourteen indices, so the new object starts with exactly the source's
         * positions.
         */
        a_2(io.realm.internal.c_2 src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        /**
         * Produces a copy of this object through the copy constructor, passing the mutable flag on
         * unchanged.
         */
        @Override
        protected final io.realm.internal.c_2 a(boolean mutable) {
            return new a_2(this, mutable);
        }

        /**
         * Both arguments are cast to a_2, so passing any other c_2 subclass throws
         * ClassCastException before anything is copied. A field added to the model needs a line
         * here as well as in the field list, the table constructor, FIELD_NAMES, the schema
         * builder and the validation method.
         */
        @Override
        protected final void a(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.idIndex = src.idIndex;
            dst.activityIdIndex = src.activityIdIndex;
            dst.questionIdIndex = src.questionIdIndex;
            dst.choiceSetSectionIdIndex = src.choiceSetSectionIdIndex;
            dst.choiceIdIndex = src.choiceIdIndex;
            dst.comboItemIdIndex = src.comboItemIdIndex;
            dst.surveyIdIndex = src.surveyIdIndex;
            dst.valueIndex = src.valueIndex;
            dst.filePathIndex = src.filePathIndex;
            dst.typeIndex = src.typeIndex;
            dst.syncStatusIndex = src.syncStatusIndex;
            dst.answeredAtIndex = src.answeredAtIndex;
            dst.visitIdIndex = src.visitIdIndex;
            dst.fileSizeIndex = src.fileSizeIndex;
        }
    }

    /**
     * Set only in a(), from context.c(). Every getter and setter takes its column position from
     * here.
     */
    private a_2 columnInfo;
    /**
     * Null until a() builds it. Every getter, setter, c(), hashCode and equals dereferences it
     * without a null check.
     */
    private ap<Answer> proxyState;
    /**
     * Fourteen field names in the same order as the a_2 indices and the schema builder. The list
     * is wrapped as unmodifiable, so add or remove on it throws UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("activityId");
        fieldNames.add("questionId");
        fieldNames.add("choiceSetSectionId");
        fieldNames.add("choiceId");
        fieldNames.add("comboItemId");
        fieldNames.add("surveyId");
        fieldNames.add("value");
        fieldNames.add("filePath");
        fieldNames.add("type");
        fieldNames.add("syncStatus");
        fieldNames.add("answeredAt");
        fieldNames.add("visitId");
        fieldNames.add("fileSize");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState has no initializer, so a() must already have set it before this body runs;
     * otherwise this call throws NullPointerException.
     */
    e() {
        proxyState.g();
    }

    /**
     * Initializes lazily. Only the first call, while proxyState is still null, does any work;
     * later calls return at once, so the context read by that first call decides the object's
     * column info and state for good.
     */
    @Override
    public void a() {
        if (proxyState == null) {
            // Reads the context currently held in i.g. columnInfo comes from its c(), and the new
            // ap receives its a(), b(), d() and e() values through four overloads of a.
            final i.b_2 context = (i.b_2) i.g.get();
            this.columnInfo = (a_2) context.c();
            this.proxyState = new ap<>(this);
            proxyState.a(context.a());
            proxyState.a(context.b());
            proxyState.a(context.d());
            proxyState.a(context.e());
        }
    }

    /**
     * All fourteen getters follow this shape: proxyState.a().f() runs before the row is touched,
     * then the value is read from proxyState.b() at the field's column position. String columns
     * are read with k.
     */
    @Override
    public String realmGet$id() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.idIndex);
    }

    /**
     * The id is never written here. When proxyState.f() is true the call does nothing. Otherwise
     * proxyState.a().f() runs and a RealmException follows, whatever value is passed. The copy-in
     * path therefore supplies the id when the row is created, not through this setter.
     */
    @Override
    public void realmSet$id(String value) {
        if (!proxyState.f()) {
            // Primary Key cannot be changed after the row is created.
            proxyState.a().f();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$activityId() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.activityIdIndex);
    }

    /**
     * Thirteen setters share this two-branch shape. When proxyState.f() is true, the value goes to
     * row.b() with the row's c() and a trailing true. When it is false, proxyState.a().f() runs
     * first and the value goes straight to proxyState.b(). activityId is nullable, so null is
     * written through a separate overload that takes no value.
     */
    @Override
    public void realmSet$activityId(String value) {
        if (proxyState.f()) {
            // When proxyState.c() is false the value is dropped silently, with no exception and no
            // write.
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.n row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.activityIdIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.activityIdIndex, row.c(), value, true);
        } else {
            // Same check as in the getters, done before writing through proxyState.b().
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.activityIdIndex);
                return;
            }
            proxyState.b().a(columnInfo.activityIdIndex, value);
        }
    }

    /**
     * Returns a boxed Integer, but it is built from the cast int, so this getter never returns
     * null. If f yields a long, the cast keeps only the low 32 bits: a stored 4294967297 would
     * read back as 1.
     */
    @Override
    public Integer realmGet$questionId() {
        proxyState.a().f();
        return (int) proxyState.b().f(columnInfo.questionIdIndex);
    }

    /**
     * The parameter is a boxed Integer, yet null is rejected in both branches before any write.
     * This matches the schema builder, which gives questionId the same third flag as the primitive
     * int fields, and the validation method, which refuses a nullable questionId column.
     */
    @Override
    public void realmSet$questionId(Integer value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.n row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'questionId' to null.");
            } else {
                row.b().a(columnInfo.questionIdIndex, row.c(), value.intValue(), true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'questionId' to null.");
            } else {
                proxyState.b().a(columnInfo.questionIdIndex, value.intValue());
            }
        }
    }

    /**
     * Same int cast as questionId, but the result is a primitive int.
     */
    @Override
    public int realmGet$choiceSetSectionId() {
        proxyState.a().f();
        return (int) proxyState.b().f(columnInfo.choiceSetSectionIdIndex);
    }

    /**
     * With an int parameter there is no null case, so both branches write directly. The first
     * branch, like the others, skips the write when proxyState.c() is false.
     */
    @Override
    public void realmSet$choiceSetSectionId(int value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.n row = proxyState.b();
            row.b().a(columnInfo.choiceSetSectionIdIndex, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.choiceSetSectionIdIndex, value);
        }
    }

    /**
     * Reads choiceId with the same cast as the other int getters.
     */
    @Override
    public int realmGet$choiceId() {
        proxyState.a().f();
        return (int) proxyState.b().f(columnInfo.choiceIdIndex);
    }

    /**
     * Same pattern as realmSet$choiceSetSectionId, applied to choiceIdIndex.
     */
    @Override
    public void realmSet$choiceId(int value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.n row = proxyState.b();
            row.b().a(columnInfo.choiceIdIndex, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.choiceIdIndex, value);
        }
    }

    /**
     * Reads comboItemId as a narrowed int.
     */
    @Override
    public int realmGet$comboItemId() {
        proxyState.a().f();
        return (int) proxyState.b().f(columnInfo.comboItemIdIndex);
    }

    /**
     * Same pattern as the other primitive setters, applied to comboItemIdIndex.
     */
    @Override
    public void realmSet$comboItemId(int value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.n row = proxyState.b();
            row.b().a(columnInfo.comboItemIdIndex, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.comboItemIdIndex, value);
        }
    }

    /**
     * Reads surveyId as a narrowed int.
     */
    @Override
    public int realmGet$surveyId() {
        proxyState.a().f();
        return (int) proxyState.b().f(columnInfo.surveyIdIndex);
    }

    /**
     * Same pattern as the other primitive setters, applied to surveyIdIndex.
     */
    @Override
    public void realmSet$surveyId(int value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.n row = proxyState.b();
            row.b().a(columnInfo.surveyIdIndex, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.surveyIdIndex, value);
        }
    }

    /**
     * May return null, since value is a nullable string column.
     */
    @Override
    public String realmGet$value() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.valueIndex);
    }

    /**
     * Nullable string: null goes through the write overload that takes no value, and in the second
     * branch through c(valueIndex). This matches the validation method, which requires the value
     * column to accept nulls.
     */
    @Override
    public void realmSet$value(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.n row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.valueIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.valueIndex, row.c(), value, true);
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.valueIndex);
                return;
            }
            proxyState.b().a(columnInfo.valueIndex, value);
        }
    }

    /**
     * Reads filePath; a null result is possible.
     */
    @Override
    public String realmGet$filePath() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.filePathIndex);
    }

    /**
     * Same null-aware pattern as realmSet$value, applied to filePathIndex.
     */
    @Override
    public void realmSet$filePath(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.n row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.filePathIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.filePathIndex, row.c(), value, true);
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.filePathIndex);
                return;
            }
            proxyState.b().a(columnInfo.filePathIndex, value);
        }
    }

    /**
     * Reads type; a null result is possible.
     */
    @Override
    public String realmGet$type() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.typeIndex);
    }

    /**
     * Same null-aware pattern as realmSet$value, applied to typeIndex.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.n row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.typeIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.typeIndex, row.c(), value, true);
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.typeIndex);
                return;
            }
            proxyState.b().a(columnInfo.typeIndex, value);
        }
    }

    /**
     * Reads syncStatus as a narrowed int.
     */
    @Override
    public int realmGet$syncStatus() {
        proxyState.a().f();
        return (int) proxyState.b().f(columnInfo.syncStatusIndex);
    }

    /**
     * Same pattern as the other primitive setters, applied to syncStatusIndex.
     */
    @Override
    public void realmSet$syncStatus(int value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.n row = proxyState.b();
            row.b().a(columnInfo.syncStatusIndex, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.syncStatusIndex, value);
        }
    }

    /**
     * The only Date getter; it reads with j instead of k or f.
     */
    @Override
    public Date realmGet$answeredAt() {
        proxyState.a().f();
        return proxyState.b().j(columnInfo.answeredAtIndex);
    }

    /**
     * answeredAt is treated as required: null throws IllegalArgumentException in both branches, so
     * a null Date can't reach the row through this setter.
     */
    @Override
    public void realmSet$answeredAt(Date value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.n row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'answeredAt' to null.");
            } else {
                row.b().a(columnInfo.answeredAtIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'answeredAt' to null.");
            } else {
                proxyState.b().a(columnInfo.answeredAtIndex, value);
            }
        }
    }

    /**
     * Reads visitId; a null result is possible.
     */
    @Override
    public String realmGet$visitId() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.visitIdIndex);
    }

    /**
     * Same null-aware pattern as realmSet$value, applied to visitIdIndex.
     */
    @Override
    public void realmSet$visitId(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.n row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.visitIdIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.visitIdIndex, row.c(), value, true);
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.visitIdIndex);
                return;
            }
            proxyState.b().a(columnInfo.visitIdIndex, value);
        }
    }

    /**
     * Reads fileSize as a narrowed int.
     */
    @Override
    public int realmGet$fileSize() {
        proxyState.a().f();
        return (int) proxyState.b().f(columnInfo.fileSizeIndex);
    }

    /**
     * Same pattern as the other primitive setters, applied to fileSizeIndex.
     */
    @Override
    public void realmSet$fileSize(int value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.n row = proxyState.b();
            row.b().a(columnInfo.fileSizeIndex, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.fileSizeIndex, value);
        }
    }

    // Returns the existing "Answer" schema or creates it with all its fields.
    public static be a(bh realmSchema) {
        be realmObjectSchema;
        // When realmSchema.c("Answer") is true, the existing schema is returned by a("Answer")
        // without checking its fields.
        if (!realmSchema.c("Answer")) {
            realmObjectSchema = realmSchema.b("Answer");
            // The three flags follow the validation method. Only id has the first flag set, and
            // validation requires it to be the primary key. id and activityId have the second flag
            // set, and they are the two fields validation checks with table.l. The int, Integer
            // and Date fields have the third flag set, and they are the ones validation refuses as
            // nullable.
            realmObjectSchema.b("id", RealmFieldType.STRING, true, true, false);
            realmObjectSchema.b("activityId", RealmFieldType.STRING, false, true, false);
            realmObjectSchema.b("questionId", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("choiceSetSectionId", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("choiceId", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("comboItemId", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("surveyId", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("value", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("filePath", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("type", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("syncStatus", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("answeredAt", RealmFieldType.DATE, false, false, true);
            realmObjectSchema.b("visitId", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("fileSize", RealmFieldType.INTEGER, false, false, true);
            return realmObjectSchema;
        }
        return realmSchema.a("Answer");
    }

    // Checks that the stored table matches this model and returns its column indices.
    public static a_2 a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Validation stops at the first mismatch with a RealmMigrationNeededException. Each one is
        // built from sharedRealm.g() and a message naming the problem.
        if (!sharedRealm.a("class_Answer")) {
            throw new RealmMigrationNeededException(sharedRealm.g(),
                "The 'Answer' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_Answer");
        // Fewer than 14 columns always fails. More than 14 fails unless allowExtraColumns is true.
        // For example, 16 columns with the flag set only logs "expected 14 but was 16" and carries
        // on.
        final long columnCount = table.c();
        if (columnCount != 14) {
            if (columnCount < 14) {
                throw new RealmMigrationNeededException(sharedRealm.g(),
                    "Field count is less than expected - expected 14 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 14 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.g(),
                    "Field count is more than expected - expected 14 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // The map holds every column, extra ones included, keyed by name. The per-field checks
        // below look names up here rather than by position.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.c(i), table.d(i));
        }

        // The column positions are looked up from the same table before any field check runs, and
        // this is the object returned at the end.
        final a_2 columnInfo = new a_2(sharedRealm, table);

        // id must be the table's primary key. table.e() must be true, and the column table.d()
        // reports must be idIndex, or the message names the column that holds the key instead.
        if (!table.e()) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.d() != columnInfo.idIndex) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Primary Key annotation definition was changed, from field " + table.c(table.d()) + " to field id");
            }
        }

        // Each field is checked in turn: present in the map, then the expected type, then whether
        // table.b reports the column as nullable. id and activityId are also checked for table.l.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // For id the check passes only when table.b(idIndex) is true, the same condition the
        // nullable string fields below require.
        if (!table.b(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // The index check finds the column by name through table.a("id"), not through
        // columnInfo.idIndex.
        if (!table.l(table.a("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("activityId")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'activityId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("activityId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'activityId' in existing Realm file.");
        }
        // activityId passes only when table.b is true for its column, the same condition as id.
        if (!table.b(columnInfo.activityIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'activityId' is required. Either set @Required to field 'activityId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!table.l(table.a("activityId"))) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Index not defined for field 'activityId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("questionId")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'questionId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("questionId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'Integer' for field 'questionId' in existing Realm file.");
        }
        // For Integer, int and Date fields the test is inverted: a true table.b fails validation.
        if (table.b(columnInfo.questionIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'questionId' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'questionId' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("choiceId")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'choiceId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("choiceId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'int' for field 'choiceId' in existing Realm file.");
        }
        if (table.b(columnInfo.choiceIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'choiceId' does support null values in the existing Realm file. Use corresponding boxed type for field 'choiceId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("comboItemId")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'comboItemId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("comboItemId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'int' for field 'comboItemId' in existing Realm file.");
        }
        if (table.b(columnInfo.comboItemIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'comboItemId' does support null values in the existing Realm file. Use corresponding boxed type for field 'comboItemId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("surveyId")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'surveyId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("surveyId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'int' for field 'surveyId' in existing Realm file.");
        }
        if (table.b(columnInfo.surveyIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'surveyId' does support null values in the existing Realm file. Use corresponding boxed type for field 'surveyId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("value")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'value' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("value") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'value' in existing Realm file.");
        }
        // value, filePath, type and visitId all pass only when table.b is true for their columns.
        if (!table.b(columnInfo.valueIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'value' is required. Either set @Required to field 'value' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("filePath")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'filePath' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("filePath") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'filePath' in existing Realm file.");
        }
        if (!table.b(columnInfo.filePathIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'filePath' is required. Either set @Required to field 'filePath' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'type' in existing Realm file.");
        }
        if (!table.b(columnInfo.typeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'type' is required. Either set @Required to field 'type' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("syncStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'syncStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("syncStatus") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'int' for field 'syncStatus' in existing Realm file.");
        }
        if (table.b(columnInfo.syncStatusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'syncStatus' does support null values in the existing Realm file. Use corresponding boxed type for field 'syncStatus' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("answeredAt")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'answeredAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("answeredAt") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'Date' for field 'answeredAt' in existing Realm file.");
        }
        // answeredAt is a Date, but it must not be nullable, as with the int fields.
        if (table.b(columnInfo.answeredAtIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'answeredAt' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'answeredAt' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("visitId")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'visitId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("visitId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'visitId' in existing Realm file.");
        }
        if (!table.b(columnInfo.visitIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'visitId' is required. Either set @Required to field 'visitId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("fileSize")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'fileSize' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fileSize") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'int' for field 'fileSize' in existing Realm file.");
        }
        if (table.b(columnInfo.fileSizeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'fileSize' does support null values in the existing Realm file. Use corresponding boxed type for field 'fileSize' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all fourteen fields pass. The returned indices are the ones the
        // accessors use.
        return columnInfo;
    }

    /**
     * The table name checked by the validation method above.
     */
    public static String b() {
        return "class_Answer";
    }

    // Copies the object into the realm; with update set, an existing row with the same id is overwritten.
    public static Answer a(au realm, Answer object, boolean update, Map<bb, io.realm.internal.l> cache) {
        // Rejects an object tied to another instance when its c().a().c differs from realm.c.
        // Objects that don't implement l, or whose c().a() is null, pass through this check.
        if (object instanceof io.realm.internal.l && ((io.realm.internal.l) object).c().a() != null && ((io.realm.internal.l) object).c().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object whose c().a().h() equals realm.h() is returned as is, with no copy and no
        // cache entry.
        if (object instanceof io.realm.internal.l && ((io.realm.internal.l) object).c().a() != null && ((io.realm.internal.l) object).c().a().h().equals(realm.h())) {
            return object;
        }
        // The context is fetched before the cache lookup, but it is only used on the update path.
        final i.b_2 objectContext = (i.b_2) i.g.get();
        // A source object already copied during this pass gets the same result back, so one source
        // object maps to at most one copy.
        io.realm.internal.l cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Answer) cachedRealmObject;
        }

        Answer realmObject = null;
        boolean canUpdate = update;
        // With update set, the primary-key column is searched for the source's id. A null id is
        // looked up with m, a non-null one with b; -1 means no matching row.
        if (canUpdate) {
            Table table = realm.c(Answer.class);
            long pkColumnIndex = table.d();
            String value = ((f) object).realmGet$id();
            long objKey;
            if (value == null) {
                objKey = table.m(pkColumnIndex);
            } else {
                objKey = table.b(pkColumnIndex, value);
            }
            if (objKey != -1L) {
                try {
                    // The context is loaded with the found row before new e() is built, and
                    // cleared by f() in the finally block even if construction throws. a() reads
                    // its column info and state from this same context, so the proxy must be built
                    // in between.
                    objectContext.a(realm, table.g(objKey), realm.f.d(Answer.class), false, Collections.<String> emptyList());
                    realmObject = new e();
                    // Cached before the fields are overwritten, as on the create path.
                    cache.put(object, (io.realm.internal.l) realmObject);
                } finally {
                    objectContext.f();
                }
            } else {
                // No row has this id, so the update turns into a create.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // An existing row keeps its id and gets the thirteen other fields overwritten.
            // Otherwise b creates a new row.
            return a(realm, realmObject, object, cache);
        } else {
            return b(realm, object, update, cache);
        }
    }

    public static Answer b(au realm, Answer newObject, boolean update, Map<bb, io.realm.internal.l> cache) {
        // Same cache short-cut as in the caller; this matters when b is called directly.
        io.realm.internal.l cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Answer) cachedRealmObject;
        }

        // The id is supplied when the row is created, because realmSet$id on the resulting proxy
        // never writes it.
        Answer realmObject = realm.a(Answer.class, ((f) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // The cache entry is made before the field copy, so the source maps to this row even while
        // its values are still being filled in.
        cache.put(newObject, (io.realm.internal.l) realmObject);

        f realmObjectSource = (f) newObject;
        f realmObjectCopy = (f) realmObject;

        // Copies the thirteen non-key fields. questionId and answeredAt are passed through their
        // checking setters, so a null in the source throws IllegalArgumentException here, after
        // the row has been created.
        realmObjectCopy.realmSet$activityId(realmObjectSource.realmGet$activityId());
        realmObjectCopy.realmSet$questionId(realmObjectSource.realmGet$questionId());
        realmObjectCopy.realmSet$choiceSetSectionId(realmObjectSource.realmGet$choiceSetSectionId());
        realmObjectCopy.realmSet$choiceId(realmObjectSource.realmGet$choiceId());
        realmObjectCopy.realmSet$comboItemId(realmObjectSource.realmGet$comboItemId());
        realmObjectCopy.realmSet$surveyId(realmObjectSource.realmGet$surveyId());
        realmObjectCopy.realmSet$value(realmObjectSource.realmGet$value());
        realmObjectCopy.realmSet$filePath(realmObjectSource.realmGet$filePath());
        realmObjectCopy.realmSet$type(realmObjectSource.realmGet$type());
        realmObjectCopy.realmSet$syncStatus(realmObjectSource.realmGet$syncStatus());
        realmObjectCopy.realmSet$answeredAt(realmObjectSource.realmGet$answeredAt());
        realmObjectCopy.realmSet$visitId(realmObjectSource.realmGet$visitId());
        realmObjectCopy.realmSet$fileSize(realmObjectSource.realmGet$fileSize());
        return realmObject;
    }

    // Makes an unmanaged copy of the object, reusing copies already made for the same object.
    public static Answer a(Answer realmObject, int currentDepth, int maxDepth, Map<bb, io.realm.internal.l.a_2<bb>> cache) {
        Answer unmanagedObject;
        // Returns null for a null object or when currentDepth is above maxDepth; for example,
        // a(obj, 1, 0, cache) returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.l.a_2<bb> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            // A new copy is cached with the depth it was made at. Example: reached at depth 3 and
            // then at depth 1, the copy is refilled and its depth set to 1; a later visit at depth
            // 2 returns it as is.
            unmanagedObject = new Answer();
            cache.put(realmObject, new io.realm.internal.l.a_2<bb>(currentDepth, unmanagedObject));
        } else {
            // Return the cached copy unless it was made at a greater depth; then refill it at this depth.
            if (currentDepth >= cachedObject.a) {
                return (Answer) cachedObject.b;
            }
            unmanagedObject = (Answer) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        f unmanagedCopy = (f) unmanagedObject;
        f realmSource = (f) realmObject;
        // Unlike the copy-in methods, id is set here too, because the target is a new Answer built
        // here rather than an e.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$activityId(realmSource.realmGet$activityId());
        unmanagedCopy.realmSet$questionId(realmSource.realmGet$questionId());
        unmanagedCopy.realmSet$choiceSetSectionId(realmSource.realmGet$choiceSetSectionId());
        unmanagedCopy.realmSet$choiceId(realmSource.realmGet$choiceId());
        unmanagedCopy.realmSet$comboItemId(realmSource.realmGet$comboItemId());
        unmanagedCopy.realmSet$surveyId(realmSource.realmGet$surveyId());
        unmanagedCopy.realmSet$value(realmSource.realmGet$value());
        unmanagedCopy.realmSet$filePath(realmSource.realmGet$filePath());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$syncStatus(realmSource.realmGet$syncStatus());
        unmanagedCopy.realmSet$answeredAt(realmSource.realmGet$answeredAt());
        unmanagedCopy.realmSet$visitId(realmSource.realmGet$visitId());
        unmanagedCopy.realmSet$fileSize(realmSource.realmGet$fileSize());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row's thirteen non-key fields with the source's values. The row was
     * found by id, so id is left alone. The null checks of questionId and answeredAt apply here as
     * in b.
     */
    static Answer a(au realm, Answer realmObject, Answer newObject, Map<bb, io.realm.internal.l> cache) {
        f realmObjectTarget = (f) realmObject;
        f realmObjectSource = (f) newObject;
        realmObjectTarget.realmSet$activityId(realmObjectSource.realmGet$activityId());
        realmObjectTarget.realmSet$questionId(realmObjectSource.realmGet$questionId());
        realmObjectTarget.realmSet$choiceSetSectionId(realmObjectSource.realmGet$choiceSetSectionId());
        realmObjectTarget.realmSet$choiceId(realmObjectSource.realmGet$choiceId());
        realmObjectTarget.realmSet$comboItemId(realmObjectSource.realmGet$comboItemId());
        realmObjectTarget.realmSet$surveyId(realmObjectSource.realmGet$surveyId());
        realmObjectTarget.realmSet$value(realmObjectSource.realmGet$value());
        realmObjectTarget.realmSet$filePath(realmObjectSource.realmGet$filePath());
        realmObjectTarget.realmSet$type(realmObjectSource.realmGet$type());
        realmObjectTarget.realmSet$syncStatus(realmObjectSource.realmGet$syncStatus());
        realmObjectTarget.realmSet$answeredAt(realmObjectSource.realmGet$answeredAt());
        realmObjectTarget.realmSet$visitId(realmObjectSource.realmGet$visitId());
        realmObjectTarget.realmSet$fileSize(realmObjectSource.realmGet$fileSize());
        return realmObject;
    }

    @Override
    public String toString() {
        // When bc.isValid(this) returns false, no getter is called and the fixed text is returned.
        if (!bc.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Answer = proxy[");
        stringBuilder.append("{id:");
        // Nullable strings are read twice, once for the test and once for the value, and null is
        // shown as "null". The result looks like Answer = proxy[{id:x},{activityId:null},...].
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activityId:");
        stringBuilder.append(realmGet$activityId() != null ? realmGet$activityId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{questionId:");
        stringBuilder.append(realmGet$questionId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{choiceSetSectionId:");
        stringBuilder.append(realmGet$choiceSetSectionId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{choiceId:");
        stringBuilder.append(realmGet$choiceId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comboItemId:");
        stringBuilder.append(realmGet$comboItemId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{surveyId:");
        stringBuilder.append(realmGet$surveyId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filePath:");
        stringBuilder.append(realmGet$filePath() != null ? realmGet$filePath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syncStatus:");
        stringBuilder.append(realmGet$syncStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answeredAt:");
        // The Date is appended through StringBuilder.append(Object), so it shows as its toString
        // text.
        stringBuilder.append(realmGet$answeredAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visitId:");
        stringBuilder.append(realmGet$visitId() != null ? realmGet$visitId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileSize:");
        stringBuilder.append(realmGet$fileSize());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state shared with the copy methods, which read c().a() to compare threads and
     * h() values.
     */
    @Override
    public ap<?> c() {
        return proxyState;
    }

    /**
     * Combines the three values read into realmName, tableName and rowIndex with the usual 17 and
     * 31 multipliers; a null string adds 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().h();
        String tableName = proxyState.b().b().i();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long into an int by XOR-ing its high and low halves: 5 stays 5, while
        // 4294967297 (high half 1, low half 1) gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Compares the same three values hashCode uses, so objects that are equal here also have equal
     * hash codes.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires exactly the same runtime class, so a plain Answer or a subclass of e is never
        // equal to an e.
        if (o == null || getClass() != o.getClass()) return false;

        e aAnswer = (e) o;

        String path = proxyState.a().h();
        String otherPath = aAnswer.proxyState.a().h();
        // Two null h() values count as equal; only one null counts as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().i();
        String otherTableName = aAnswer.proxyState.b().b().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row positions from c() are compared as longs.
        if (proxyState.b().c() != aAnswer.proxyState.b().c()) return false;

        return true;
    }

}
