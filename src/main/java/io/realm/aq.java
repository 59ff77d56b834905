package io.realm;

import co.galnotor.shark.domain.entities.Photo;
import co.galnotor.shark.domain.entities.Question;
import co.galnotor.shark.domain.entities.Section;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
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

public class aq extends Question
        implements RealmObjectProxy, ar {

    /**
     * Holds one column index for each of the 18 persisted fields of the Question table. The
     * getters and setters of the enclosing proxy use these indexes to reach the matching cell of
     * the current row. Both constructors fill every field. The first looks each index up by name
     * in a live table. The second duplicates them from another instance.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * Index of the integer id column. The validation method also compares it with the table's
         * primary key column and rejects any mismatch.
         */
        long idIndex;
        long typeIndex;
        long phraseIndex;
        long phraseHintIndex;
        long positionIndex;
        long inputTypeIndex;
        long inputFormatIndex;
        long mustIndex;
        long minInputLengthIndex;
        long maxInputLengthIndex;
        long minValueIndex;
        long maxValueIndex;
        long minInputLabelIndex;
        long maxInputLabelIndex;
        long visibleIndex;
        long barcodeAvailableIndex;
        /**
         * Index of the list column that links to Section rows. The sections getter and setter pass
         * it to the row to obtain the LinkView behind the list.
         */
        long sectionsIndex;
        /**
         * Index of the list column that links to Photo rows. It is used the same way as the
         * sections index, but against the Photo table.
         */
        long photosIndex;

        /**
         * The argument 18 passed to super matches the number of addColumnDetails calls below.
         * Adding or removing a persisted field means changing both. Each call looks a column up by
         * name in the given table and declares the type this code expects for it. The sharedRealm
         * argument is not read here.
         */
        a_2(SharedRealm sharedRealm, Table table) {
            super(18);
            this.idIndex = addColumnDetails(table, "id", RealmFieldType.INTEGER);
            this.typeIndex = addColumnDetails(table, "type", RealmFieldType.STRING);
            this.phraseIndex = addColumnDetails(table, "phrase", RealmFieldType.STRING);
            this.phraseHintIndex = addColumnDetails(table, "phraseHint", RealmFieldType.STRING);
            this.positionIndex = addColumnDetails(table, "position", RealmFieldType.INTEGER);
            this.inputTypeIndex = addColumnDetails(table, "inputType", RealmFieldType.STRING);
            this.inputFormatIndex = addColumnDetails(table, "inputFormat", RealmFieldType.STRING);
            this.mustIndex = addColumnDetails(table, "must", RealmFieldType.BOOLEAN);
            this.minInputLengthIndex = addColumnDetails(table, "minInputLength", RealmFieldType.INTEGER);
            this.maxInputLengthIndex = addColumnDetails(table, "maxInputLength", RealmFieldType.INTEGER);
            this.minValueIndex = addColumnDetails(table, "minValue", RealmFieldType.INTEGER);
            this.maxValueIndex = addColumnDetails(table, "maxValue", RealmFieldType.INTEGER);
            this.minInputLabelIndex = addColumnDetails(table, "minInputLabel", RealmFieldType.STRING);
            this.maxInputLabelIndex = addColumnDetails(table, "maxInputLabel", RealmFieldType.STRING);
            this.visibleIndex = addColumnDetails(table, "visible", RealmFieldType.BOOLEAN);
            this.barcodeAvailableIndex = addColumnDetails(table, "barcodeAvailable", RealmFieldType.BOOLEAN);
            this.sectionsIndex = addColumnDetails(table, "sections", RealmFieldType.LIST);
            this.photosIndex = addColumnDetails(table, "photos", RealmFieldType.LIST);
        }

        /**
         * Builds a copy from another ColumnInfo and forwards the mutable flag to the superclass.
         * The copy(src, this) call then duplicates all 18 indexes. Without it, every index would
         * keep its default value of 0.
         */
        a_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new a_2(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.idIndex = src.idIndex;
            dst.typeIndex = src.typeIndex;
            dst.phraseIndex = src.phraseIndex;
            dst.phraseHintIndex = src.phraseHintIndex;
            dst.positionIndex = src.positionIndex;
            dst.inputTypeIndex = src.inputTypeIndex;
            dst.inputFormatIndex = src.inputFormatIndex;
            dst.mustIndex = src.mustIndex;
            dst.minInputLengthIndex = src.minInputLengthIndex;
            dst.maxInputLengthIndex = src.maxInputLengthIndex;
            dst.minValueIndex = src.minValueIndex;
            dst.maxValueIndex = src.maxValueIndex;
            dst.minInputLabelIndex = src.minInputLabelIndex;
            dst.maxInputLabelIndex = src.maxInputLabelIndex;
            dst.visibleIndex = src.visibleIndex;
            dst.barcodeAvailableIndex = src.barcodeAvailableIndex;
            dst.sectionsIndex = src.sectionsIndex;
            dst.photosIndex = src.photosIndex;
        }
    }

    /**
     * Names of the 18 persisted fields, in the same order as the a_2 columns. The list is wrapped
     * as unmodifiable, so any add or remove on it throws UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES;

    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("type");
        fieldNames.add("phrase");
        fieldNames.add("phraseHint");
        fieldNames.add("position");
        fieldNames.add("inputType");
        fieldNames.add("inputFormat");
        fieldNames.add("must");
        fieldNames.add("minInputLength");
        fieldNames.add("maxInputLength");
        fieldNames.add("minValue");
        fieldNames.add("maxValue");
        fieldNames.add("minInputLabel");
        fieldNames.add("maxInputLabel");
        fieldNames.add("visible");
        fieldNames.add("barcodeAvailable");
        fieldNames.add("sections");
        fieldNames.add("photos");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indexes for this object's table. They are taken from the shared context in a(), so
     * they are set only once a() has run.
     */
    private a_2 columnInfo;
    /**
     * State linking this proxy to its realm and row. It stays null until a() runs, and a() uses
     * that null value to know whether it has run already.
     */
    private ProxyState<Question> proxyState;
    /**
     * Caches the sections list after the first call to the getter, so later calls hand back the
     * same RealmList instance.
     */
    private RealmList<Section> sectionsRealmList;
    /**
     * Caches the photos list in the same way as sectionsRealmList, on the first call to
     * realmGet$photos.
     */
    private RealmList<Photo> photosRealmList;

    aq() {
        proxyState.g();
    }

    @Override
    public void a() {
        // Returns at once if the state already exists. A second call therefore keeps the first
        // context's values and does not read the current context again.
        if (proxyState != null) return;
        
        // Reads the context object published by BaseRealm.objectContext. Every value below comes
        // from it, so that context must be filled in before this method runs, as the copy method
        // does around new aq().
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cast needs the context's column info to be an a_2. Any other ColumnInfo subtype
        // throws ClassCastException here.
        columnInfo = (a_2) context.c();
        // The state is created before the four context values are handed to it. Reordering these
        // lines would call a() on a null proxyState.
        proxyState = new ProxyState<>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Every getter makes this same call on proxyState.a() before it touches the row.
        proxyState.a().f();
        // The stored value is a long and is narrowed to int. Anything outside the int range wraps:
        // a stored 4294967297 comes back as 1.
        return (int) proxyState.b().f(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        // When proxyState.f() is true, the call returns with nothing written. This is the path the
        // copy methods take, because the id is set when the row is created.
        if (proxyState.f()) {
            // Primary Key
            return;
        }
        // On the other path, the setter makes the same call as the getters and then always throws.
        // Once the object exists, the id can never be changed through this setter.
        proxyState.a().f();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.a().f();
        // Returns the String stored in the type column. The setter can store null, so callers must
        // expect null back.
        return proxyState.b().k(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(String value) {
        // Every setter has two branches. When proxyState.f() is true, it writes through the row's
        // table with a trailing true argument, and only if proxyState.c() is also true. Otherwise
        // it calls proxyState.a().f() and writes straight through the row.
        if (proxyState.f()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                // A null value goes to a separate overload that takes no value argument. Passing
                // null to the String overload is avoided on both branches.
                if (value == null) {
                    row.b().a(columnInfo.typeIndex, row.c(), true);
                } else {
                    row.b().a(columnInfo.typeIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().f();
            // Same null split as in the first branch. A null value goes to c(index), and anything
            // else goes to a(index, value).
            if (value == null) {
                proxyState.b().c(columnInfo.typeIndex);
            } else {
                proxyState.b().a(columnInfo.typeIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$phrase() {
        // Reads the phrase column of the current row, after the same proxyState.a().f() call that
        // every getter makes first.
        proxyState.a().f();
        return proxyState.b().k(columnInfo.phraseIndex);
    }

    @Override
    public void realmSet$phrase(String value) {
        // Follows the same two-branch pattern as realmSet$type. Only the column index differs.
        if (proxyState.f()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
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
    @SuppressWarnings("cast")
    public String realmGet$phraseHint() {
        // Reads the phraseHint column. It can be null, since the setter stores null through its
        // own call.
        proxyState.a().f();
        return proxyState.b().k(columnInfo.phraseHintIndex);
    }

    @Override
    public void realmSet$phraseHint(String value) {
        // Same two branches and null handling as the other String setters, aimed at phraseHint.
        if (proxyState.f()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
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
    @SuppressWarnings("cast")
    public int realmGet$position() {
        proxyState.a().f();
        // Narrows the stored long to int, the same way as realmGet$id.
        return (int) proxyState.b().f(columnInfo.positionIndex);
    }

    @Override
    public void realmSet$position(int value) {
        // Integer setters have no null case, because an int cannot be null. Each branch makes a
        // single write call.
        if (proxyState.f()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                // The int argument widens to long when it is passed to the table write. Every int
                // therefore round-trips through the narrowing cast in the getter with no change.
                row.b().a(columnInfo.positionIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.positionIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$inputType() {
        proxyState.a().f();
        // Returns the stored inputType String, which may be null.
        return proxyState.b().k(columnInfo.inputTypeIndex);
    }

    @Override
    public void realmSet$inputType(String value) {
        // Same two branches and null split as the other String setters, aimed at inputType.
        if (proxyState.f()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.inputTypeIndex, row.c(), true);
                } else {
                    row.b().a(columnInfo.inputTypeIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.inputTypeIndex);
            } else {
                proxyState.b().a(columnInfo.inputTypeIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$inputFormat() {
        proxyState.a().f();
        // Returns the stored inputFormat String, which may be null.
        return proxyState.b().k(columnInfo.inputFormatIndex);
    }

    @Override
    public void realmSet$inputFormat(String value) {
        // Same pattern again, aimed at inputFormat.
        if (proxyState.f()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.inputFormatIndex, row.c(), true);
                } else {
                    row.b().a(columnInfo.inputFormatIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.inputFormatIndex);
            } else {
                proxyState.b().a(columnInfo.inputFormatIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$must() {
        proxyState.a().f();
        // Reads the boolean stored in the must column with g(index). No cast is needed.
        return proxyState.b().g(columnInfo.mustIndex);
    }

    @Override
    public void realmSet$must(boolean value) {
        // Boolean setters follow the integer layout: no null case, and one write call per branch.
        if (proxyState.f()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                row.b().a(columnInfo.mustIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.mustIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$minInputLength() {
        proxyState.a().f();
        // Narrowed to int the same way as realmGet$position.
        return (int) proxyState.b().f(columnInfo.minInputLengthIndex);
    }

    @Override
    public void realmSet$minInputLength(int value) {
        // Same layout as realmSet$position, aimed at minInputLength.
        if (proxyState.f()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                row.b().a(columnInfo.minInputLengthIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.minInputLengthIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$maxInputLength() {
        proxyState.a().f();
        // Narrowed to int, like the other integer getters.
        return (int) proxyState.b().f(columnInfo.maxInputLengthIndex);
    }

    @Override
    public void realmSet$maxInputLength(int value) {
        // Same layout as the other integer setters, aimed at maxInputLength.
        if (proxyState.f()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                row.b().a(columnInfo.maxInputLengthIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.maxInputLengthIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$minValue() {
        proxyState.a().f();
        // Narrowed to int, like the other integer getters.
        return (int) proxyState.b().f(columnInfo.minValueIndex);
    }

    @Override
    public void realmSet$minValue(int value) {
        // Same layout as the other integer setters, aimed at minValue.
        if (proxyState.f()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                row.b().a(columnInfo.minValueIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.minValueIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$maxValue() {
        proxyState.a().f();
        // Narrowed to int, like the other integer getters.
        return (int) proxyState.b().f(columnInfo.maxValueIndex);
    }

    @Override
    public void realmSet$maxValue(int value) {
        // Same layout as the other integer setters, aimed at maxValue.
        if (proxyState.f()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                row.b().a(columnInfo.maxValueIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.maxValueIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$minInputLabel() {
        proxyState.a().f();
        // Returns the stored minInputLabel String, which may be null.
        return proxyState.b().k(columnInfo.minInputLabelIndex);
    }

    @Override
    public void realmSet$minInputLabel(String value) {
        // Same two branches and null split as the other String setters.
        if (proxyState.f()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.minInputLabelIndex, row.c(), true);
                } else {
                    row.b().a(columnInfo.minInputLabelIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.minInputLabelIndex);
            } else {
                proxyState.b().a(columnInfo.minInputLabelIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$maxInputLabel() {
        proxyState.a().f();
        // Returns the stored maxInputLabel String, which may be null.
        return proxyState.b().k(columnInfo.maxInputLabelIndex);
    }

    @Override
    public void realmSet$maxInputLabel(String value) {
        // Same two branches and null split as the other String setters.
        if (proxyState.f()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.maxInputLabelIndex, row.c(), true);
                } else {
                    row.b().a(columnInfo.maxInputLabelIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.maxInputLabelIndex);
            } else {
                proxyState.b().a(columnInfo.maxInputLabelIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$visible() {
        proxyState.a().f();
        // Reads the visible boolean with g(index), like realmGet$must.
        return proxyState.b().g(columnInfo.visibleIndex);
    }

    @Override
    public void realmSet$visible(boolean value) {
        // Same layout as realmSet$must, aimed at visible.
        if (proxyState.f()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                row.b().a(columnInfo.visibleIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.visibleIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$barcodeAvailable() {
        proxyState.a().f();
        // Reads the barcodeAvailable boolean with g(index).
        return proxyState.b().g(columnInfo.barcodeAvailableIndex);
    }

    @Override
    public void realmSet$barcodeAvailable(boolean value) {
        // Same layout as realmSet$must, aimed at barcodeAvailable.
        if (proxyState.f()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                row.b().a(columnInfo.barcodeAvailableIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.barcodeAvailableIndex, value);
        }
    }

    @Override
    public RealmList<Section> realmGet$sections() {
        proxyState.a().f();
        // use the cached value if available
        if (sectionsRealmList != null) {
            return sectionsRealmList;
        } else {
            // Built only once per proxy. The LinkView for the sections column is wrapped in a
            // RealmList tied to proxyState.a(), and the result is stored so later calls reuse it.
            LinkView linkView = proxyState.b().n(columnInfo.sectionsIndex);
            sectionsRealmList = new RealmList<Section>(Section.class, linkView, proxyState.a());
            return sectionsRealmList;
        }
    }

    @Override
    public void realmSet$sections(RealmList<Section> value) {
        if (proxyState.f()) {
            // On the proxyState.f() branch, the setter returns with nothing changed in two cases:
            // when proxyState.c() is false, or when the list from proxyState.d() contains the
            // field name "sections".
            if (!proxyState.c() || proxyState.d().contains("sections")) {
                return;
            }
            // If value is non-null and value.a() is false, the list is rebuilt. Null items and
            // items that are already managed are kept as they are. Every other item is replaced by
            // the object realm.a(item) returns, so the loop further down sees managed objects.
            if (value != null && !value.a()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<Section> original = value;
                value = new RealmList<Section>();
                for (Section item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        // From here on, both branches share the same code. links.a() is called on the sections
        // LinkView before the null check, so it runs even when value is null.
        proxyState.a().f();
        LinkView links = proxyState.b().n(columnInfo.sectionsIndex);
        links.a();
        if (value == null) {
            return;
        }
        // Items are checked one at a time, in list order. If a later item fails, links.b has
        // already been called for every item before it.
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // The realm check compares references with !=. An item whose proxy reports another
            // instance fails here, even if that instance is for the same file.
            if (((RealmObjectProxy) linkedObject).c().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Each item is linked by the row index of its own proxy row, not by the object itself.
            links.b(((RealmObjectProxy) linkedObject).c().b().c());
        }
    }

    @Override
    public RealmList<Photo> realmGet$photos() {
        proxyState.a().f();
        // use the cached value if available
        if (photosRealmList != null) {
            return photosRealmList;
        } else {
            // Built once and then cached in photosRealmList, in the same way as the sections list.
            LinkView linkView = proxyState.b().n(columnInfo.photosIndex);
            photosRealmList = new RealmList<Photo>(Photo.class, linkView, proxyState.a());
            return photosRealmList;
        }
    }

    @Override
    public void realmSet$photos(RealmList<Photo> value) {
        if (proxyState.f()) {
            // Same early return as the sections setter, checked against the name "photos".
            if (!proxyState.c() || proxyState.d().contains("photos")) {
                return;
            }
            // Same rebuild step as in realmSet$sections: null and managed items are kept, and each
            // other item goes through realm.a.
            if (value != null && !value.a()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<Photo> original = value;
                value = new RealmList<Photo>();
                for (Photo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        // Same sequence as the end of realmSet$sections: links.a() first, then a return if value
        // is null, then checks and links in order.
        proxyState.a().f();
        LinkView links = proxyState.b().n(columnInfo.photosIndex);
        links.a();
        if (value == null) {
            return;
        }
        // Each element must be managed, valid and tied to the same instance returned by
        // proxyState.a(). Any failure throws IllegalArgumentException.
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).c().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.b(((RealmObjectProxy) linkedObject).c().b().c());
        }
    }

    /**
     * Declares the Question schema, or returns the existing one when realmSchema already has
     * "Question". A second call therefore changes nothing. The three booleans passed for each
     * field follow a pattern. Only id gets true for all three. Every String field gets false,
     * false, false. Every int and boolean field gets false, false, true.
     */
    public static RealmObjectSchema a(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.c("Question")) {
            realmObjectSchema = realmSchema.b("Question");
            realmObjectSchema.b("id", RealmFieldType.INTEGER, true, true, true);
            realmObjectSchema.b("type", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("phrase", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("phraseHint", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("position", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("inputType", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("inputFormat", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("must", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.b("minInputLength", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("maxInputLength", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("minValue", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("maxValue", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("minInputLabel", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("maxInputLabel", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("visible", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.b("barcodeAvailable", RealmFieldType.BOOLEAN, false, false, true);
            // The list fields need the target schemas to exist. Section is declared first, through
            // bt.a, if realmSchema.c reports it absent, before the sections field refers to
            // realmSchema.a("Section").
            if (!realmSchema.c("Section")) {
                bt.a(realmSchema);
            }
            realmObjectSchema.b("sections", RealmFieldType.LIST, realmSchema.a("Section"));
            // The same step for Photo, through aj.a, before the photos field is added.
            if (!realmSchema.c("Photo")) {
                aj.a(realmSchema);
            }
            realmObjectSchema.b("photos", RealmFieldType.LIST, realmSchema.a("Photo"));
            return realmObjectSchema;
        }
        return realmSchema.a("Question");
    }

    /**
     * Checks an existing file's Question table against the layout this class expects. It throws
     * RealmMigrationNeededException at the first mismatch and returns the filled a_2 when every
     * check passes. The checks run in order: the table is present, then the column count, then the
     * primary key, then each field's name, type and null setting, then the target table of each
     * list field.
     */
    public static a_2 a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_Question")) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "The 'Question' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_Question");
        final long columnCount = table.c();
        // The count must be exactly 18 unless extra columns are allowed. Fewer columns always
        // throw. For example, 17 throws even with allowExtraColumns true, while 20 is only logged
        // when allowExtraColumns is true and throws otherwise.
        if (columnCount != 18) {
            if (columnCount < 18) {
                throw new RealmMigrationNeededException(sharedRealm.g(),  "Field count is less than expected - expected 18 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 18 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.g(),  "Field count is more than expected - expected 18 but was " + columnCount);
            }
        }
        // Maps each column name to its type. If two columns shared a name, the later one would
        // overwrite the earlier entry.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.c(i), table.d(i));
        }

        // Built only after the count check passes. The index fields of this object are used by
        // every check below.
        final a_2 columnInfo = new a_2(sharedRealm, table);

        // The table must have a primary key, and the primary key column must sit at the id index
        // found by name. Otherwise it throws.
        if (!table.e()) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.d() != columnInfo.idIndex) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Primary Key annotation definition was changed, from field " + table.c(table.d()) + " to field id");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // Here table.b must return false for id. The same rule applies further down to position,
        // must, the four range ints, visible and barcodeAvailable.
        if (table.b(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        // The id column must also report true from table.l. That column is looked up again by name
        // through table.a.
        if (!table.l(table.a("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Invalid type 'String' for field 'type' in existing Realm file.");
        }
        // For String fields the rule is the other way round: table.b must return true, or the
        // method throws. This applies to type, phrase, phraseHint, inputType, inputFormat and both
        // label fields.
        if (!table.b(columnInfo.typeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Field 'type' is required. Either set @Required to field 'type' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("phrase")) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Missing field 'phrase' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("phrase") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Invalid type 'String' for field 'phrase' in existing Realm file.");
        }
        if (!table.b(columnInfo.phraseIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Field 'phrase' is required. Either set @Required to field 'phrase' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("phraseHint")) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Missing field 'phraseHint' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("phraseHint") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Invalid type 'String' for field 'phraseHint' in existing Realm file.");
        }
        if (!table.b(columnInfo.phraseHintIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Field 'phraseHint' is required. Either set @Required to field 'phraseHint' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("position")) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Missing field 'position' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("position") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Invalid type 'int' for field 'position' in existing Realm file.");
        }
        // position is an int field, so it follows the id rule: table.b must return false.
        if (table.b(columnInfo.positionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Field 'position' does support null values in the existing Realm file. Use corresponding boxed type for field 'position' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("inputType")) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Missing field 'inputType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("inputType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Invalid type 'String' for field 'inputType' in existing Realm file.");
        }
        if (!table.b(columnInfo.inputTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Field 'inputType' is required. Either set @Required to field 'inputType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("inputFormat")) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Missing field 'inputFormat' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("inputFormat") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Invalid type 'String' for field 'inputFormat' in existing Realm file.");
        }
        if (!table.b(columnInfo.inputFormatIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Field 'inputFormat' is required. Either set @Required to field 'inputFormat' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("must")) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Missing field 'must' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("must") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Invalid type 'boolean' for field 'must' in existing Realm file.");
        }
        // The boolean fields also need table.b to return false.
        if (table.b(columnInfo.mustIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Field 'must' does support null values in the existing Realm file. Use corresponding boxed type for field 'must' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("minInputLength")) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Missing field 'minInputLength' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("minInputLength") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Invalid type 'int' for field 'minInputLength' in existing Realm file.");
        }
        if (table.b(columnInfo.minInputLengthIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Field 'minInputLength' does support null values in the existing Realm file. Use corresponding boxed type for field 'minInputLength' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("maxInputLength")) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Missing field 'maxInputLength' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("maxInputLength") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Invalid type 'int' for field 'maxInputLength' in existing Realm file.");
        }
        if (table.b(columnInfo.maxInputLengthIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Field 'maxInputLength' does support null values in the existing Realm file. Use corresponding boxed type for field 'maxInputLength' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("minValue")) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Missing field 'minValue' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("minValue") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Invalid type 'int' for field 'minValue' in existing Realm file.");
        }
        if (table.b(columnInfo.minValueIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Field 'minValue' does support null values in the existing Realm file. Use corresponding boxed type for field 'minValue' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("maxValue")) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Missing field 'maxValue' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("maxValue") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Invalid type 'int' for field 'maxValue' in existing Realm file.");
        }
        if (table.b(columnInfo.maxValueIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Field 'maxValue' does support null values in the existing Realm file. Use corresponding boxed type for field 'maxValue' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("minInputLabel")) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Missing field 'minInputLabel' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("minInputLabel") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Invalid type 'String' for field 'minInputLabel' in existing Realm file.");
        }
        if (!table.b(columnInfo.minInputLabelIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Field 'minInputLabel' is required. Either set @Required to field 'minInputLabel' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("maxInputLabel")) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Missing field 'maxInputLabel' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("maxInputLabel") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Invalid type 'String' for field 'maxInputLabel' in existing Realm file.");
        }
        if (!table.b(columnInfo.maxInputLabelIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Field 'maxInputLabel' is required. Either set @Required to field 'maxInputLabel' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("visible")) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Missing field 'visible' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("visible") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Invalid type 'boolean' for field 'visible' in existing Realm file.");
        }
        if (table.b(columnInfo.visibleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Field 'visible' does support null values in the existing Realm file. Use corresponding boxed type for field 'visible' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("barcodeAvailable")) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Missing field 'barcodeAvailable' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("barcodeAvailable") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Invalid type 'boolean' for field 'barcodeAvailable' in existing Realm file.");
        }
        if (table.b(columnInfo.barcodeAvailableIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Field 'barcodeAvailable' does support null values in the existing Realm file. Use corresponding boxed type for field 'barcodeAvailable' or migrate using RealmObjectSchema.setNullable().");
        }
        // For the list field sections, three things must hold: the column must exist, its type
        // must be LIST, and a class_Section table must exist.
        if (!columnTypes.containsKey("sections")) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Missing field 'sections'");
        }
        if (columnTypes.get("sections") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Invalid type 'Section' for field 'sections'");
        }
        if (!sharedRealm.a("class_Section")) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Missing class 'class_Section' for field 'sections'");
        }
        Table sectionTable = sharedRealm.b("class_Section");
        // The column's target table, from table.f, must satisfy a(sectionTable). The error message
        // prints both table names.
        if (!table.f(columnInfo.sectionsIndex).a(sectionTable)) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Invalid RealmList type for field 'sections': '" + table.f(columnInfo.sectionsIndex).i() + "' expected - was '" + sectionTable.i() + "'");
        }
        // Same three checks for photos, against class_Photo.
        if (!columnTypes.containsKey("photos")) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Missing field 'photos'");
        }
        if (columnTypes.get("photos") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Invalid type 'Photo' for field 'photos'");
        }
        if (!sharedRealm.a("class_Photo")) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Missing class 'class_Photo' for field 'photos'");
        }
        Table photoTable = sharedRealm.b("class_Photo");
        // The photos column must point at the Photo table, the same way the sections column must
        // point at the Section table.
        if (!table.f(columnInfo.photosIndex).a(photoTable)) {
            throw new RealmMigrationNeededException(sharedRealm.g(),  "Invalid RealmList type for field 'photos': '" + table.f(columnInfo.photosIndex).i() + "' expected - was '" + photoTable.i() + "'");
        }
        return columnInfo;
    }

    public static String b() {
        // Returns the internal table name. The validation method above looks up the same
        // "class_Question" string.
        return "class_Question";
    }

    /**
     * Copies a Question into this realm, or updates the existing row that has the same id. Objects
     * that already belong to a realm instance with the same h() value as this one come back
     * unchanged. An object tied to a realm on another thread is rejected with
     * IllegalArgumentException. Scalar fields are written first, and then the lists are rebuilt,
     * with every nested object routed through the shared cache.
     */
    public static Question a(Realm realm, Question object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).c().a() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).c().a();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.h().equals(realm.h())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already made for them. A hit returns that
        // proxy, so an object reached twice in one call tree is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Question) cachedRealmObject;
        } else {
            Question realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.c(Question.class);
                long pkColumnIndex = table.d();
                ar proxy = (ar) object;
                // The lookup uses the id column as the key. A result of -1 means no row has that
                // id, and canUpdate is then switched off so the object is created instead.
                long rowIndex = table.b(pkColumnIndex, proxy.realmGet$id());
                if (rowIndex != -1L) {
                    // The context is filled before new aq() so the new proxy's a() can read the
                    // row and column info from it. The finally block makes sure objectContext.f()
                    // runs even if construction throws.
                    try {
                        objectContext.a(realm, table.g(rowIndex), realm.f.d(Question.class), false, Collections.<String> emptyList());
                        realmObject = new aq();
                        // The proxy goes into the cache before its fields are copied, so nested
                        // objects that refer back to this Question get this proxy instead of a
                        // second copy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.f();
                    }
                } else {
                    canUpdate = false;
                }
            }
            // When canUpdate is true, the found row is overwritten through the update method.
            // Otherwise a new row is created. A new row is also created when update was requested
            // but no row with that id exists.
            if (canUpdate) {
                return a(realm, realmObject, object, cache);
            } else {
                return b(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new managed Question row whose id comes from the source, then copies every other
     * field into it. The id is passed to realm.a at creation time, because realmSet$id on a
     * managed proxy throws.
     */
    public static Question b(Realm realm, Question newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Question) cachedRealmObject;
        } else {
            Question realmObject = realm.a(Question.class, ((ar) newObject).realmGet$id(), false, Collections.<String> emptyList());
            // Cached before any field is copied, so a Section or Photo that points back to this
            // Question resolves to the new proxy.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ar realmObjectSource = (ar) newObject;
            ar realmObjectCopy = (ar) realmObject;

            realmObjectCopy.realmSet$type(realmObjectSource.realmGet$type());
            realmObjectCopy.realmSet$phrase(realmObjectSource.realmGet$phrase());
            realmObjectCopy.realmSet$phraseHint(realmObjectSource.realmGet$phraseHint());
            realmObjectCopy.realmSet$position(realmObjectSource.realmGet$position());
            realmObjectCopy.realmSet$inputType(realmObjectSource.realmGet$inputType());
            realmObjectCopy.realmSet$inputFormat(realmObjectSource.realmGet$inputFormat());
            realmObjectCopy.realmSet$must(realmObjectSource.realmGet$must());
            realmObjectCopy.realmSet$minInputLength(realmObjectSource.realmGet$minInputLength());
            realmObjectCopy.realmSet$maxInputLength(realmObjectSource.realmGet$maxInputLength());
            realmObjectCopy.realmSet$minValue(realmObjectSource.realmGet$minValue());
            realmObjectCopy.realmSet$maxValue(realmObjectSource.realmGet$maxValue());
            realmObjectCopy.realmSet$minInputLabel(realmObjectSource.realmGet$minInputLabel());
            realmObjectCopy.realmSet$maxInputLabel(realmObjectSource.realmGet$maxInputLabel());
            realmObjectCopy.realmSet$visible(realmObjectSource.realmGet$visible());
            realmObjectCopy.realmSet$barcodeAvailable(realmObjectSource.realmGet$barcodeAvailable());

            // A null source list leaves the new object's list untouched. Otherwise each item is
            // appended in order, reusing a cached proxy if there is one and delegating to bt.a
            // with the same update flag if there is not.
            RealmList<Section> sectionsList = realmObjectSource.realmGet$sections();
            if (sectionsList != null) {
                RealmList<Section> sectionsRealmList = realmObjectCopy.realmGet$sections();
                for (int i = 0; i < sectionsList.size(); i++) {
                    Section sectionsItem = sectionsList.b(i);
                    Section cachesection = (Section) cache.get(sectionsItem);
                    if (cachesection != null) {
                        sectionsRealmList.a(cachesection);
                    } else {
                        sectionsRealmList.a(bt.a(realm, sectionsItem, update, cache));
                    }
                }
            }

            // Photos are handled the same way as sections, with new items delegated to aj.a.
            RealmList<Photo> photosList = realmObjectSource.realmGet$photos();
            if (photosList != null) {
                RealmList<Photo> photosRealmList = realmObjectCopy.realmGet$photos();
                for (int i = 0; i < photosList.size(); i++) {
                    Photo photosItem = photosList.b(i);
                    Photo cachephoto = (Photo) cache.get(photosItem);
                    if (cachephoto != null) {
                        photosRealmList.a(cachephoto);
                    } else {
                        photosRealmList.a(aj.a(realm, photosItem, update, cache));
                    }
                }
            }

            return realmObject;
        }
    }

    /**
     * Builds a detached, plain Question copy that goes at most maxDepth link levels deep. It
     * returns null if realmObject is null or the depth limit is already passed. The cache stores
     * each copy together with the shallowest depth it was filled at.
     */
    public static Question a(Question realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Question unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Question();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy filled at the same or a shallower depth is reused as it is. If the
            // cached copy was filled deeper, it is refilled from this shallower depth so its lists
            // can go further. For example, with maxDepth 2, a copy first made at depth 2 has null
            // lists. Meeting the same object again at depth 1 refills it with lists copied down to
            // depth 2.
            if (currentDepth >= cachedObject.a) {
                return (Question) cachedObject.b;
            } else {
                unmanagedObject = (Question) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        ar unmanagedCopy = (ar) unmanagedObject;
        ar realmSource = (ar) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$phrase(realmSource.realmGet$phrase());
        unmanagedCopy.realmSet$phraseHint(realmSource.realmGet$phraseHint());
        unmanagedCopy.realmSet$position(realmSource.realmGet$position());
        unmanagedCopy.realmSet$inputType(realmSource.realmGet$inputType());
        unmanagedCopy.realmSet$inputFormat(realmSource.realmGet$inputFormat());
        unmanagedCopy.realmSet$must(realmSource.realmGet$must());
        unmanagedCopy.realmSet$minInputLength(realmSource.realmGet$minInputLength());
        unmanagedCopy.realmSet$maxInputLength(realmSource.realmGet$maxInputLength());
        unmanagedCopy.realmSet$minValue(realmSource.realmGet$minValue());
        unmanagedCopy.realmSet$maxValue(realmSource.realmGet$maxValue());
        unmanagedCopy.realmSet$minInputLabel(realmSource.realmGet$minInputLabel());
        unmanagedCopy.realmSet$maxInputLabel(realmSource.realmGet$maxInputLabel());
        unmanagedCopy.realmSet$visible(realmSource.realmGet$visible());
        unmanagedCopy.realmSet$barcodeAvailable(realmSource.realmGet$barcodeAvailable());

        // Deep copy of sections
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$sections(null);
        } else {
            RealmList<Section> managedsectionsList = realmSource.realmGet$sections();
            RealmList<Section> unmanagedsectionsList = new RealmList<Section>();
            unmanagedCopy.realmSet$sections(unmanagedsectionsList);
            int nextDepth = currentDepth + 1;
            int size = managedsectionsList.size();
            for (int i = 0; i < size; i++) {
                // Delegates each Section to bt.a with the next depth. Whatever that call returns
                // is appended, including any null it returns.
                Section item = bt.a(managedsectionsList.b(i), nextDepth, maxDepth, cache);
                unmanagedsectionsList.a(item);
            }
        }

        // Deep copy of photos
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$photos(null);
        } else {
            RealmList<Photo> managedphotosList = realmSource.realmGet$photos();
            RealmList<Photo> unmanagedphotosList = new RealmList<Photo>();
            unmanagedCopy.realmSet$photos(unmanagedphotosList);
            int nextDepth = currentDepth + 1;
            int size = managedphotosList.size();
            for (int i = 0; i < size; i++) {
                Photo item = aj.a(managedphotosList.b(i), nextDepth, maxDepth, cache);
                unmanagedphotosList.a(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with the source's values and returns the same target. id
     * is skipped because it already matches. Each list is cleared and then refilled, so a null
     * source list leaves the target list empty rather than unchanged.
     */
    static Question a(Realm realm, Question realmObject, Question newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ar realmObjectTarget = (ar) realmObject;
        ar realmObjectSource = (ar) newObject;
        realmObjectTarget.realmSet$type(realmObjectSource.realmGet$type());
        realmObjectTarget.realmSet$phrase(realmObjectSource.realmGet$phrase());
        realmObjectTarget.realmSet$phraseHint(realmObjectSource.realmGet$phraseHint());
        realmObjectTarget.realmSet$position(realmObjectSource.realmGet$position());
        realmObjectTarget.realmSet$inputType(realmObjectSource.realmGet$inputType());
        realmObjectTarget.realmSet$inputFormat(realmObjectSource.realmGet$inputFormat());
        realmObjectTarget.realmSet$must(realmObjectSource.realmGet$must());
        realmObjectTarget.realmSet$minInputLength(realmObjectSource.realmGet$minInputLength());
        realmObjectTarget.realmSet$maxInputLength(realmObjectSource.realmGet$maxInputLength());
        realmObjectTarget.realmSet$minValue(realmObjectSource.realmGet$minValue());
        realmObjectTarget.realmSet$maxValue(realmObjectSource.realmGet$maxValue());
        realmObjectTarget.realmSet$minInputLabel(realmObjectSource.realmGet$minInputLabel());
        realmObjectTarget.realmSet$maxInputLabel(realmObjectSource.realmGet$maxInputLabel());
        realmObjectTarget.realmSet$visible(realmObjectSource.realmGet$visible());
        realmObjectTarget.realmSet$barcodeAvailable(realmObjectSource.realmGet$barcodeAvailable());
        RealmList<Section> sectionsList = realmObjectSource.realmGet$sections();
        RealmList<Section> sectionsRealmList = realmObjectTarget.realmGet$sections();
        sectionsRealmList.clear();
        if (sectionsList != null) {
            for (int i = 0; i < sectionsList.size(); i++) {
                Section sectionsItem = sectionsList.b(i);
                Section cachesection = (Section) cache.get(sectionsItem);
                if (cachesection != null) {
                    sectionsRealmList.a(cachesection);
                } else {
                    // Nested sections are copied with update set to true, so existing rows with
                    // matching ids are overwritten rather than duplicated.
                    sectionsRealmList.a(bt.a(realm, sectionsItem, true, cache));
                }
            }
        }
        RealmList<Photo> photosList = realmObjectSource.realmGet$photos();
        RealmList<Photo> photosRealmList = realmObjectTarget.realmGet$photos();
        photosRealmList.clear();
        if (photosList != null) {
            for (int i = 0; i < photosList.size(); i++) {
                Photo photosItem = photosList.b(i);
                Photo cachephoto = (Photo) cache.get(photosItem);
                if (cachephoto != null) {
                    photosRealmList.a(cachephoto);
                } else {
                    // Photos are copied with update set to true, the same as sections.
                    photosRealmList.a(aj.a(realm, photosItem, true, cache));
                }
            }
        }
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that fails RealmObject.isValid prints as "Invalid object" instead of reading
        // its fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Question = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        // Null Strings print as the text null. Lists print only their size, so a question with 3
        // sections shows {sections:RealmList<Section>[3]}.
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phrase:");
        stringBuilder.append(realmGet$phrase() != null ? realmGet$phrase() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phraseHint:");
        stringBuilder.append(realmGet$phraseHint() != null ? realmGet$phraseHint() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inputType:");
        stringBuilder.append(realmGet$inputType() != null ? realmGet$inputType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inputFormat:");
        stringBuilder.append(realmGet$inputFormat() != null ? realmGet$inputFormat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{must:");
        stringBuilder.append(realmGet$must());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minInputLength:");
        stringBuilder.append(realmGet$minInputLength());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxInputLength:");
        stringBuilder.append(realmGet$maxInputLength());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minValue:");
        stringBuilder.append(realmGet$minValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxValue:");
        stringBuilder.append(realmGet$maxValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minInputLabel:");
        stringBuilder.append(realmGet$minInputLabel() != null ? realmGet$minInputLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxInputLabel:");
        stringBuilder.append(realmGet$maxInputLabel() != null ? realmGet$maxInputLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visible:");
        stringBuilder.append(realmGet$visible());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{barcodeAvailable:");
        stringBuilder.append(realmGet$barcodeAvailable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sections:");
        stringBuilder.append("RealmList<Section>[").append(realmGet$sections().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photos:");
        stringBuilder.append("RealmList<Photo>[").append(realmGet$photos().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> c() {
        // Returns the proxy state, which is still null until a() has run.
        return proxyState;
    }

    /**
     * Combines the realm's h() value, the table name and the row index with the usual 17/31
     * scheme. The long row index is folded by XOR-ing its high half into its low half, so row 5
     * adds 5. The same three values decide equals, which keeps the two methods consistent.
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
        // Compares exact classes with getClass, so an instance of a subclass is never equal to an
        // aq.
        if (o == null || getClass() != o.getClass()) return false;
        aq aQuestion = (aq)o;

        String path = proxyState.a().h();
        String otherPath = aQuestion.proxyState.a().h();
        // The h() values must match. Both null counts as a match, and one null with the other
        // non-null counts as a mismatch.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().i();
        String otherTableName = aQuestion.proxyState.b().b().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two different proxy instances for the same row, table and realm are equal. Object
        // identity is not required.
        if (proxyState.b().c() != aQuestion.proxyState.b().c()) return false;

        return true;
    }

}
