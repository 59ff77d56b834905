/*
 * Maps the ExtraInformation entity onto a stored table of 18 columns: 17 String columns and one
 * Date column, updatedAt. The nested column-info type resolves one index per column, and the
 * accessors read and write the row through proxyState using those indices. The static methods
 * build the schema, check an existing table against it, copy an object into a Realm, and copy an
 * object back out as a plain ExtraInformation. A proxy's a() must run before any accessor,
 * hashCode or equals, because those dereference columnInfo and proxyState, and only a() assigns
 * them. The 18 field names recur in the same order in the column info, the name list, the schema
 * builder, the validator and both copy methods, so adding or removing a field means changing all
 * of them together.
 */
package io.realm;

import co.galnotor.shark.domain.entities.ExtraInformation;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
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
 * Extends the entity so a proxy can be passed wherever an ExtraInformation is expected, and
 * implements the accessor interface that the static copy methods call. Those methods cast plain
 * ExtraInformation objects to that interface as well, so the casts succeed only when the passed or
 * newly created object implements it; otherwise they throw ClassCastException.
 */
public class ExtraInformationRealmProxy extends ExtraInformation
  implements RealmObjectProxy, ExtraInformationRealmProxyInterface {

    /**
     * Holds one column index per field as a long, so each getter and setter passes a ready number
     * instead of naming its column on every call.
     */
    static final class ExtraInformationColumnInfo extends ColumnInfo {
        /**
         * Each index field is filled in two places, the table constructor and copy; a field
         * missing from either keeps the default long value 0 in instances built that way.
         */
        long cityIndex;
        long countryIndex;
        long outletPreviousTotalIndex;
        long psCurrentAverageIndex;
        long sdCodeIndex;
        long sdNameIndex;
        long smCodeIndex;
        long smNameIndex;
        /**
         * The one index that points at a DATE column; only the Date getter and setter and the
         * validator's updatedAt checks read it.
         */
        long updatedAtIndex;
        long redScoreIndex;
        long coolerFullnessIndex;
        long coolerPurityIndex;
        long myCokeIndex;
        long priceTagIndex;
        long top15SkuIndex;
        long doorTargetIndex;
        long displayTargetIndex;
        long mtdRedScoreIndex;

        /**
         * Resolves each index through the inherited a(table, name, type), passing the same type
         * that the schema builder declares for that field. The 18 passed to super matches the
         * number of index fields assigned below and the column count the validator demands.
         */
        ExtraInformationColumnInfo(SharedRealm realm, Table table) {
            super(18);
            this.cityIndex = a(table, "city", RealmFieldType.STRING);
            this.countryIndex = a(table, "country", RealmFieldType.STRING);
            this.outletPreviousTotalIndex = a(table, "outletPreviousTotal", RealmFieldType.STRING);
            this.psCurrentAverageIndex = a(table, "psCurrentAverage", RealmFieldType.STRING);
            this.sdCodeIndex = a(table, "sdCode", RealmFieldType.STRING);
            this.sdNameIndex = a(table, "sdName", RealmFieldType.STRING);
            this.smCodeIndex = a(table, "smCode", RealmFieldType.STRING);
            this.smNameIndex = a(table, "smName", RealmFieldType.STRING);
            // updatedAt is resolved as DATE here; the other 17 columns are all resolved as STRING.
            this.updatedAtIndex = a(table, "updatedAt", RealmFieldType.DATE);
            this.redScoreIndex = a(table, "redScore", RealmFieldType.STRING);
            this.coolerFullnessIndex = a(table, "coolerFullness", RealmFieldType.STRING);
            this.coolerPurityIndex = a(table, "coolerPurity", RealmFieldType.STRING);
            this.myCokeIndex = a(table, "myCoke", RealmFieldType.STRING);
            this.priceTagIndex = a(table, "priceTag", RealmFieldType.STRING);
            this.top15SkuIndex = a(table, "top15Sku", RealmFieldType.STRING);
            this.doorTargetIndex = a(table, "doorTarget", RealmFieldType.STRING);
            this.displayTargetIndex = a(table, "displayTarget", RealmFieldType.STRING);
            this.mtdRedScoreIndex = a(table, "mtdRedScore", RealmFieldType.STRING);
        }

        /**
         * Used by a(boolean): the base constructor receives src and the flag, then copy overwrites
         * every index with the value from src, so the new instance starts with the same indices.
         */
        ExtraInformationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a duplicate holding the same indices, with the given mutable flag handed on to
         * the base constructor.
         */
        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new ExtraInformationColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast down, so passing any other ColumnInfo subclass throws
         * ClassCastException. Every index field has to be listed here, because a field left out
         * would stay 0 in a duplicate built by the copy constructor.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ExtraInformationColumnInfo src = (ExtraInformationColumnInfo) rawSrc;
            final ExtraInformationColumnInfo dst = (ExtraInformationColumnInfo) rawDst;
            dst.cityIndex = src.cityIndex;
            dst.countryIndex = src.countryIndex;
            dst.outletPreviousTotalIndex = src.outletPreviousTotalIndex;
            dst.psCurrentAverageIndex = src.psCurrentAverageIndex;
            dst.sdCodeIndex = src.sdCodeIndex;
            dst.sdNameIndex = src.sdNameIndex;
            dst.smCodeIndex = src.smCodeIndex;
            dst.smNameIndex = src.smNameIndex;
            dst.updatedAtIndex = src.updatedAtIndex;
            dst.redScoreIndex = src.redScoreIndex;
            dst.coolerFullnessIndex = src.coolerFullnessIndex;
            dst.coolerPurityIndex = src.coolerPurityIndex;
            dst.myCokeIndex = src.myCokeIndex;
            dst.priceTagIndex = src.priceTagIndex;
            dst.top15SkuIndex = src.top15SkuIndex;
            dst.doorTargetIndex = src.doorTargetIndex;
            dst.displayTargetIndex = src.displayTargetIndex;
            dst.mtdRedScoreIndex = src.mtdRedScoreIndex;
        }
    }

    /**
     * Null until a() runs; a() sets it from the object context, and every accessor reads its
     * indices.
     */
    private ExtraInformationColumnInfo columnInfo;
    /**
     * Null until a() runs; a() treats a non-null value as proof that setup already happened and
     * leaves it alone.
     */
    private ProxyState<ExtraInformation> proxyState;
    /**
     * The 18 column names, in the same order as the column info fields and the schema builder.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("city");
        fieldNames.add("country");
        fieldNames.add("outletPreviousTotal");
        fieldNames.add("psCurrentAverage");
        fieldNames.add("sdCode");
        fieldNames.add("sdName");
        fieldNames.add("smCode");
        fieldNames.add("smName");
        fieldNames.add("updatedAt");
        fieldNames.add("redScore");
        fieldNames.add("coolerFullness");
        fieldNames.add("coolerPurity");
        fieldNames.add("myCoke");
        fieldNames.add("priceTag");
        fieldNames.add("top15Sku");
        fieldNames.add("doorTarget");
        fieldNames.add("displayTarget");
        fieldNames.add("mtdRedScore");
        // Built in a local list and then wrapped read-only, so the static field only ever holds a
        // list that throws UnsupportedOperationException on add or remove.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    ExtraInformationRealmProxy() {
        proxyState.g();
    }

    /**
     * Sets up the proxy from the current object context. It returns at once when proxyState is
     * already set, so a second call keeps the first setup. Otherwise it casts context.c() to this
     * column info type, which throws ClassCastException for any other type, then hands
     * context.a(), b(), d() and e() to the new ProxyState in that order.
     */
    @Override
    @SuppressWarnings("cast")
    public void a() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // columnInfo is assigned before proxyState, and both must be non-null before any accessor
        // runs, because each accessor reads an index from one and the row from the other.
        this.columnInfo = (ExtraInformationColumnInfo) context.c();
        this.proxyState = new ProxyState<ExtraInformation>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Calls proxyState.a().f() before reading, then casts the value that k returns for cityIndex
     * to String. A null from k comes back as null. If a() has not run, proxyState is null and this
     * throws NullPointerException.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$city() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.cityIndex);
    }

    /**
     * Chooses one of two paths on proxyState.f(). When f() is true and proxyState.c() is false,
     * the value is dropped with no write and no error. When both are true, the write goes through
     * the row's b() with row.c(), the same value hashCode treats as the row index, plus a trailing
     * true. Otherwise proxyState.a().f() runs first, then null goes to c(cityIndex) and any other
     * value goes to a(cityIndex, value).
     */
    @Override
    public void realmSet$city(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            // The row is read once into a local, so b() and c() are both taken from the same Row
            // object.
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.cityIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.cityIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.cityIndex);
            } else {
                proxyState.b().a(columnInfo.cityIndex, value);
            }
        }
    }

    /**
     * Same read path as city, on countryIndex. The cast only checks the Java type of what k
     * returns, so a value of another type would throw ClassCastException here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$country() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.countryIndex);
    }

    /**
     * Follows the city setter on countryIndex; because of the silent return in the first path, a
     * caller gets no signal when country is left unchanged.
     */
    @Override
    public void realmSet$country(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.countryIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.countryIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.countryIndex);
            } else {
                proxyState.b().a(columnInfo.countryIndex, value);
            }
        }
    }

    /**
     * Returns the stored text of outletPreviousTotal as it is; this column is STRING in the
     * schema, and no numeric conversion happens anywhere in this proxy.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$outletPreviousTotal() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.outletPreviousTotalIndex);
    }

    /**
     * Null never reaches a value-taking overload: in each path null is sent to a separate call
     * that takes only the index and row arguments.
     */
    @Override
    public void realmSet$outletPreviousTotal(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.outletPreviousTotalIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.outletPreviousTotalIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.outletPreviousTotalIndex);
            } else {
                proxyState.b().a(columnInfo.outletPreviousTotalIndex, value);
            }
        }
    }

    /**
     * Reads psCurrentAverage by the index resolved for it, after the same proxyState.a().f() call
     * every getter makes first.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$psCurrentAverage() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.psCurrentAverageIndex);
    }

    /**
     * Writes psCurrentAverage with the same branching as the city setter; only the column index
     * differs.
     */
    @Override
    public void realmSet$psCurrentAverage(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.psCurrentAverageIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.psCurrentAverageIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.psCurrentAverageIndex);
            } else {
                proxyState.b().a(columnInfo.psCurrentAverageIndex, value);
            }
        }
    }

    /**
     * Reads sdCode; like every String getter, it returns k's result directly, without the separate
     * null test that the Date getter makes.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$sdCode() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.sdCodeIndex);
    }

    /**
     * Writes sdCode. In the second path, proxyState.a().f() runs before the write, in the same
     * order the getters use before reading.
     */
    @Override
    public void realmSet$sdCode(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.sdCodeIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.sdCodeIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.sdCodeIndex);
            } else {
                proxyState.b().a(columnInfo.sdCodeIndex, value);
            }
        }
    }

    /**
     * Reads sdName through sdNameIndex, which the column info resolves right after sdCodeIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$sdName() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.sdNameIndex);
    }

    /**
     * Writes sdName; in the first path the trailing true is passed to both the null and the
     * non-null write call.
     */
    @Override
    public void realmSet$sdName(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.sdNameIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.sdNameIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.sdNameIndex);
            } else {
                proxyState.b().a(columnInfo.sdNameIndex, value);
            }
        }
    }

    /**
     * Reads smCode through smCodeIndex; it is a STRING column like sdCode.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$smCode() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.smCodeIndex);
    }

    /**
     * Writes smCode with the two-path pattern; when proxyState.f() is false the row from
     * proxyState.b() receives the call directly.
     */
    @Override
    public void realmSet$smCode(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.smCodeIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.smCodeIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.smCodeIndex);
            } else {
                proxyState.b().a(columnInfo.smCodeIndex, value);
            }
        }
    }

    /**
     * Reads smName, the eighth name in the schema order.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$smName() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.smNameIndex);
    }

    /**
     * Writes smName; an empty string is a non-null value, so it takes the value-taking call and
     * not the null call.
     */
    @Override
    public void realmSet$smName(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.smNameIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.smNameIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.smNameIndex);
            } else {
                proxyState.b().a(columnInfo.smNameIndex, value);
            }
        }
    }

    /**
     * Unlike the String getters, this one first asks b(updatedAtIndex) and returns null when that
     * is true. Only otherwise does it read j(updatedAtIndex) and cast the result to Date.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$updatedAt() {
        proxyState.a().f();
        if (proxyState.b().b(columnInfo.updatedAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.b().j(columnInfo.updatedAtIndex);
    }

    /**
     * Same two paths as the String setters, but the value-taking calls receive a Date. A null Date
     * takes the same index-only calls that a null String does.
     */
    @Override
    public void realmSet$updatedAt(Date value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.updatedAtIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.updatedAtIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.updatedAtIndex);
            } else {
                proxyState.b().a(columnInfo.updatedAtIndex, value);
            }
        }
    }

    /**
     * Reads redScore, a STRING column, so any score arrives as text.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$redScore() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.redScoreIndex);
    }

    /**
     * Writes redScore through redScoreIndex with the shared setter branching.
     */
    @Override
    public void realmSet$redScore(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.redScoreIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.redScoreIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.redScoreIndex);
            } else {
                proxyState.b().a(columnInfo.redScoreIndex, value);
            }
        }
    }

    /**
     * Reads coolerFullness through its resolved index.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$coolerFullness() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.coolerFullnessIndex);
    }

    /**
     * Writes coolerFullness; the early return in the first path skips the write entirely and does
     * not throw.
     */
    @Override
    public void realmSet$coolerFullness(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.coolerFullnessIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.coolerFullnessIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.coolerFullnessIndex);
            } else {
                proxyState.b().a(columnInfo.coolerFullnessIndex, value);
            }
        }
    }

    /**
     * Reads coolerPurity through its resolved index.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$coolerPurity() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.coolerPurityIndex);
    }

    /**
     * Writes coolerPurity with the same null handling as the other String setters.
     */
    @Override
    public void realmSet$coolerPurity(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.coolerPurityIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.coolerPurityIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.coolerPurityIndex);
            } else {
                proxyState.b().a(columnInfo.coolerPurityIndex, value);
            }
        }
    }

    /**
     * Reads myCoke through its resolved index.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$myCoke() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.myCokeIndex);
    }

    /**
     * Writes myCoke; which path runs depends only on proxyState.f(), not on the value passed.
     */
    @Override
    public void realmSet$myCoke(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.myCokeIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.myCokeIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.myCokeIndex);
            } else {
                proxyState.b().a(columnInfo.myCokeIndex, value);
            }
        }
    }

    /**
     * Reads priceTag through its resolved index.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$priceTag() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.priceTagIndex);
    }

    /**
     * Writes priceTag with the two-path pattern shared by every setter here.
     */
    @Override
    public void realmSet$priceTag(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.priceTagIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.priceTagIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.priceTagIndex);
            } else {
                proxyState.b().a(columnInfo.priceTagIndex, value);
            }
        }
    }

    /**
     * Reads top15Sku, stored as a STRING column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$top15Sku() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.top15SkuIndex);
    }

    /**
     * Writes top15Sku through top15SkuIndex.
     */
    @Override
    public void realmSet$top15Sku(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.top15SkuIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.top15SkuIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.top15SkuIndex);
            } else {
                proxyState.b().a(columnInfo.top15SkuIndex, value);
            }
        }
    }

    /**
     * Reads doorTarget through its resolved index.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$doorTarget() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.doorTargetIndex);
    }

    /**
     * Writes doorTarget; the null and non-null cases call different methods in both paths.
     */
    @Override
    public void realmSet$doorTarget(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.doorTargetIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.doorTargetIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.doorTargetIndex);
            } else {
                proxyState.b().a(columnInfo.doorTargetIndex, value);
            }
        }
    }

    /**
     * Reads displayTarget through its resolved index.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$displayTarget() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.displayTargetIndex);
    }

    /**
     * Writes displayTarget with the shared setter branching.
     */
    @Override
    public void realmSet$displayTarget(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.displayTargetIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.displayTargetIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.displayTargetIndex);
            } else {
                proxyState.b().a(columnInfo.displayTargetIndex, value);
            }
        }
    }

    /**
     * Reads mtdRedScore, the last of the 18 columns in every ordered list in this class.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$mtdRedScore() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.mtdRedScoreIndex);
    }

    /**
     * Writes mtdRedScore; it is the last setter called by both copy methods.
     */
    @Override
    public void realmSet$mtdRedScore(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.mtdRedScoreIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.mtdRedScoreIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.mtdRedScoreIndex);
            } else {
                proxyState.b().a(columnInfo.mtdRedScoreIndex, value);
            }
        }
    }

    /**
     * When realmSchema.c reports false for ExtraInformation, creates the class through
     * realmSchema.b and adds the 18 fields in the fixed order, each with three false flags.
     * Otherwise it returns what realmSchema.a gives for the name and adds nothing, so calling this
     * again does not re-add fields.
     */
    public static RealmObjectSchema a(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.c("ExtraInformation")) {
            realmObjectSchema = realmSchema.b("ExtraInformation");
            realmObjectSchema.b("city", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("country", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("outletPreviousTotal", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("psCurrentAverage", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("sdCode", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("sdName", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("smCode", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("smName", RealmFieldType.STRING, false, false, false);
            // updatedAt is the only field declared as DATE; the validator and the column info
            // expect the same type for it.
            realmObjectSchema.b("updatedAt", RealmFieldType.DATE, false, false, false);
            realmObjectSchema.b("redScore", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("coolerFullness", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("coolerPurity", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("myCoke", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("priceTag", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("top15Sku", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("doorTarget", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("displayTarget", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("mtdRedScore", RealmFieldType.STRING, false, false, false);
            return realmObjectSchema;
        }
        realmObjectSchema = realmSchema.a("ExtraInformation");
        return realmObjectSchema;
    }

    // Checks the stored table against the columns this model expects.
    public static ExtraInformationColumnInfo a(SharedRealm realm, boolean checkColumnTypes) {
        // Throws RealmMigrationNeededException, carrying realm.g(), when realm.a reports false for
        // class_ExtraInformation, the same name that getTableName returns.
        if (!realm.a("class_ExtraInformation")) {
            throw new RealmMigrationNeededException(realm.g(), "The 'ExtraInformation' class is missing from the schema for this Realm.");
        }
        Table table = realm.b("class_ExtraInformation");
        // The column count drives both the count check below and the loop that collects column
        // names and types.
        final long columnCount = table.c();
        // Worked cases: 17 columns throws; 18 goes on to the field checks; 19 is only passed to
        // RealmLog.a when checkColumnTypes is true and throws when it is false. Extra columns are
        // therefore tolerated only when the flag is true, and missing ones never are.
        if (columnCount != 18) {
            if (columnCount < 18) {
                throw new RealmMigrationNeededException(realm.g(), "Field count is less than expected - expected 18 but was " + columnCount);
            }
            if (checkColumnTypes) {
                RealmLog.a("Field count is more than expected - expected 18 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(realm.g(), "Field count is more than expected - expected 18 but was " + columnCount);
            }
        }
        // Maps table.c(i) to table.d(i) for every position from 0 to columnCount minus 1, and the
        // checks below look up those entries by field name. With a repeated key, a later column
        // replaces the earlier entry.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.c(i), table.d(i));
        }
        // Indices are resolved from this same table before any per-field check, so each
        // nullability test below uses an index taken from the table being checked.
        final ExtraInformationColumnInfo columnInfo = new ExtraInformationColumnInfo(realm, table);
        // A table for which table.e() is true fails here, and the message names the column found
        // at table.d().
        if (table.e()) {
            throw new RealmMigrationNeededException(realm.g(), "Primary Key defined for field " + table.c(table.d()) + " was removed.");
        }
        // Each of the 18 fields goes through three checks in turn: its name is in the map, its
        // mapped type equals the expected one, and table.b on its resolved index is true. The
        // first failure throws, so fields after it are never checked.
        if (!columnTypes.containsKey("city")) {
            throw new RealmMigrationNeededException(realm.g(), "Missing field 'city' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // A column named city that exists with any type other than STRING stops here, even though
        // the earlier presence check passed.
        if (columnTypes.get("city") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realm.g(), "Invalid type 'String' for field 'city' in existing Realm file.");
        }
        // The third check for city; when table.b returns false for cityIndex, the thrown message
        // reports that the field is required.
        if (!table.b(columnInfo.cityIndex)) {
            throw new RealmMigrationNeededException(realm.g(), "Field 'city' is required. Either set @Required to field 'city' or migrate using RealmObjectSchema.setNullable().");
        }
        // country gets the same presence, type and table.b checks as city.
        if (!columnTypes.containsKey("country")) {
            throw new RealmMigrationNeededException(realm.g(), "Missing field 'country' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("country") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realm.g(), "Invalid type 'String' for field 'country' in existing Realm file.");
        }
        if (!table.b(columnInfo.countryIndex)) {
            throw new RealmMigrationNeededException(realm.g(), "Field 'country' is required. Either set @Required to field 'country' or migrate using RealmObjectSchema.setNullable().");
        }
        // outletPreviousTotal is checked as STRING, in the same three steps.
        if (!columnTypes.containsKey("outletPreviousTotal")) {
            throw new RealmMigrationNeededException(realm.g(), "Missing field 'outletPreviousTotal' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("outletPreviousTotal") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realm.g(), "Invalid type 'String' for field 'outletPreviousTotal' in existing Realm file.");
        }
        if (!table.b(columnInfo.outletPreviousTotalIndex)) {
            throw new RealmMigrationNeededException(realm.g(), "Field 'outletPreviousTotal' is required. Either set @Required to field 'outletPreviousTotal' or migrate using RealmObjectSchema.setNullable().");
        }
        // psCurrentAverage is checked as STRING, in the same three steps.
        if (!columnTypes.containsKey("psCurrentAverage")) {
            throw new RealmMigrationNeededException(realm.g(), "Missing field 'psCurrentAverage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("psCurrentAverage") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realm.g(), "Invalid type 'String' for field 'psCurrentAverage' in existing Realm file.");
        }
        if (!table.b(columnInfo.psCurrentAverageIndex)) {
            throw new RealmMigrationNeededException(realm.g(), "Field 'psCurrentAverage' is required. Either set @Required to field 'psCurrentAverage' or migrate using RealmObjectSchema.setNullable().");
        }
        // sdCode is checked as STRING, in the same three steps.
        if (!columnTypes.containsKey("sdCode")) {
            throw new RealmMigrationNeededException(realm.g(), "Missing field 'sdCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sdCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realm.g(), "Invalid type 'String' for field 'sdCode' in existing Realm file.");
        }
        if (!table.b(columnInfo.sdCodeIndex)) {
            throw new RealmMigrationNeededException(realm.g(), "Field 'sdCode' is required. Either set @Required to field 'sdCode' or migrate using RealmObjectSchema.setNullable().");
        }
        // sdName is checked as STRING, in the same three steps.
        if (!columnTypes.containsKey("sdName")) {
            throw new RealmMigrationNeededException(realm.g(), "Missing field 'sdName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sdName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realm.g(), "Invalid type 'String' for field 'sdName' in existing Realm file.");
        }
        if (!table.b(columnInfo.sdNameIndex)) {
            throw new RealmMigrationNeededException(realm.g(), "Field 'sdName' is required. Either set @Required to field 'sdName' or migrate using RealmObjectSchema.setNullable().");
        }
        // smCode is checked as STRING, in the same three steps.
        if (!columnTypes.containsKey("smCode")) {
            throw new RealmMigrationNeededException(realm.g(), "Missing field 'smCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("smCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realm.g(), "Invalid type 'String' for field 'smCode' in existing Realm file.");
        }
        if (!table.b(columnInfo.smCodeIndex)) {
            throw new RealmMigrationNeededException(realm.g(), "Field 'smCode' is required. Either set @Required to field 'smCode' or migrate using RealmObjectSchema.setNullable().");
        }
        // smName is checked as STRING, in the same three steps.
        if (!columnTypes.containsKey("smName")) {
            throw new RealmMigrationNeededException(realm.g(), "Missing field 'smName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("smName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realm.g(), "Invalid type 'String' for field 'smName' in existing Realm file.");
        }
        if (!table.b(columnInfo.smNameIndex)) {
            throw new RealmMigrationNeededException(realm.g(), "Field 'smName' is required. Either set @Required to field 'smName' or migrate using RealmObjectSchema.setNullable().");
        }
        // updatedAt must be present and of type DATE; a STRING column named updatedAt fails the
        // type check two steps below.
        if (!columnTypes.containsKey("updatedAt")) {
            throw new RealmMigrationNeededException(realm.g(), "Missing field 'updatedAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("updatedAt") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(realm.g(), "Invalid type 'Date' for field 'updatedAt' in existing Realm file.");
        }
        // Even the Date column has to pass table.b on its index, the same as the String columns.
        if (!table.b(columnInfo.updatedAtIndex)) {
            throw new RealmMigrationNeededException(realm.g(), "Field 'updatedAt' is required. Either set @Required to field 'updatedAt' or migrate using RealmObjectSchema.setNullable().");
        }
        // redScore is checked as STRING, in the same three steps.
        if (!columnTypes.containsKey("redScore")) {
            throw new RealmMigrationNeededException(realm.g(), "Missing field 'redScore' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("redScore") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realm.g(), "Invalid type 'String' for field 'redScore' in existing Realm file.");
        }
        if (!table.b(columnInfo.redScoreIndex)) {
            throw new RealmMigrationNeededException(realm.g(), "Field 'redScore' is required. Either set @Required to field 'redScore' or migrate using RealmObjectSchema.setNullable().");
        }
        // coolerFullness is checked as STRING, in the same three steps.
        if (!columnTypes.containsKey("coolerFullness")) {
            throw new RealmMigrationNeededException(realm.g(), "Missing field 'coolerFullness' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("coolerFullness") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realm.g(), "Invalid type 'String' for field 'coolerFullness' in existing Realm file.");
        }
        if (!table.b(columnInfo.coolerFullnessIndex)) {
            throw new RealmMigrationNeededException(realm.g(), "Field 'coolerFullness' is required. Either set @Required to field 'coolerFullness' or migrate using RealmObjectSchema.setNullable().");
        }
        // coolerPurity is checked as STRING, in the same three steps.
        if (!columnTypes.containsKey("coolerPurity")) {
            throw new RealmMigrationNeededException(realm.g(), "Missing field 'coolerPurity' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("coolerPurity") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realm.g(), "Invalid type 'String' for field 'coolerPurity' in existing Realm file.");
        }
        if (!table.b(columnInfo.coolerPurityIndex)) {
            throw new RealmMigrationNeededException(realm.g(), "Field 'coolerPurity' is required. Either set @Required to field 'coolerPurity' or migrate using RealmObjectSchema.setNullable().");
        }
        // myCoke is checked as STRING, in the same three steps.
        if (!columnTypes.containsKey("myCoke")) {
            throw new RealmMigrationNeededException(realm.g(), "Missing field 'myCoke' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("myCoke") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realm.g(), "Invalid type 'String' for field 'myCoke' in existing Realm file.");
        }
        if (!table.b(columnInfo.myCokeIndex)) {
            throw new RealmMigrationNeededException(realm.g(), "Field 'myCoke' is required. Either set @Required to field 'myCoke' or migrate using RealmObjectSchema.setNullable().");
        }
        // priceTag is checked as STRING, in the same three steps.
        if (!columnTypes.containsKey("priceTag")) {
            throw new RealmMigrationNeededException(realm.g(), "Missing field 'priceTag' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("priceTag") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realm.g(), "Invalid type 'String' for field 'priceTag' in existing Realm file.");
        }
        if (!table.b(columnInfo.priceTagIndex)) {
            throw new RealmMigrationNeededException(realm.g(), "Field 'priceTag' is required. Either set @Required to field 'priceTag' or migrate using RealmObjectSchema.setNullable().");
        }
        // top15Sku is checked as STRING, in the same three steps.
        if (!columnTypes.containsKey("top15Sku")) {
            throw new RealmMigrationNeededException(realm.g(), "Missing field 'top15Sku' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("top15Sku") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realm.g(), "Invalid type 'String' for field 'top15Sku' in existing Realm file.");
        }
        if (!table.b(columnInfo.top15SkuIndex)) {
            throw new RealmMigrationNeededException(realm.g(), "Field 'top15Sku' is required. Either set @Required to field 'top15Sku' or migrate using RealmObjectSchema.setNullable().");
        }
        // doorTarget is checked as STRING, in the same three steps.
        if (!columnTypes.containsKey("doorTarget")) {
            throw new RealmMigrationNeededException(realm.g(), "Missing field 'doorTarget' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("doorTarget") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realm.g(), "Invalid type 'String' for field 'doorTarget' in existing Realm file.");
        }
        if (!table.b(columnInfo.doorTargetIndex)) {
            throw new RealmMigrationNeededException(realm.g(), "Field 'doorTarget' is required. Either set @Required to field 'doorTarget' or migrate using RealmObjectSchema.setNullable().");
        }
        // displayTarget is checked as STRING, in the same three steps.
        if (!columnTypes.containsKey("displayTarget")) {
            throw new RealmMigrationNeededException(realm.g(), "Missing field 'displayTarget' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("displayTarget") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realm.g(), "Invalid type 'String' for field 'displayTarget' in existing Realm file.");
        }
        if (!table.b(columnInfo.displayTargetIndex)) {
            throw new RealmMigrationNeededException(realm.g(), "Field 'displayTarget' is required. Either set @Required to field 'displayTarget' or migrate using RealmObjectSchema.setNullable().");
        }
        // mtdRedScore is checked as STRING, the last of the 18 fields.
        if (!columnTypes.containsKey("mtdRedScore")) {
            throw new RealmMigrationNeededException(realm.g(), "Missing field 'mtdRedScore' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mtdRedScore") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realm.g(), "Invalid type 'String' for field 'mtdRedScore' in existing Realm file.");
        }
        if (!table.b(columnInfo.mtdRedScoreIndex)) {
            throw new RealmMigrationNeededException(realm.g(), "Field 'mtdRedScore' is required. Either set @Required to field 'mtdRedScore' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all 18 fields pass; the caller receives the indices resolved before
        // the checks.
        return columnInfo;
    }

    /**
     * Carries the class_ prefix that the validator looks up; the schema builder uses the bare
     * class name instead.
     */
    public static String getTableName() {
        return "class_ExtraInformation";
    }

    // Returns the object itself when this Realm already manages it, otherwise a managed copy.
    public static ExtraInformation a(Realm realm, ExtraInformation newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Throws IllegalArgumentException for a proxy whose state has a non-null a() whose field c
        // differs from realm.c; the message describes this as a Realm instance on another thread.
        if (newObject instanceof RealmObjectProxy && ((RealmObjectProxy) newObject).c().a() != null && ((RealmObjectProxy) newObject).c().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A proxy whose a().h() equals realm.h() is returned as it is, with no copy. h() is the
        // same string that equals compares as the path.
        if (newObject instanceof RealmObjectProxy && ((RealmObjectProxy) newObject).c().a() != null && ((RealmObjectProxy) newObject).c().a().h().equals(realm.h())) {
            return newObject;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // When this source was already copied in the same pass, the earlier result is returned, so
        // a source passed twice maps to one managed object.
        RealmObjectProxy realmModel = cache.get(newObject);
        if (realmModel != null) {
            return (ExtraInformation) realmModel;
        }
        // Otherwise delegates to b, which checks the cache again before creating anything.
        return b(realm, newObject, update, cache);
    }

    /**
     * Creates the new object through realm.a with the class, false and an empty list. It records
     * the object in the cache before copying any field, then copies all 18 values through the
     * accessor interface in schema order.
     */
    public static ExtraInformation b(Realm realm, ExtraInformation newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy realmModel = cache.get(newObject);
        if (realmModel != null) {
            return (ExtraInformation) realmModel;
        }
        ExtraInformation realmObject = (ExtraInformation) realm.a(ExtraInformation.class, false, Collections.emptyList());
        // The cache entry is stored before the field copies, so any later lookup for the same
        // source during this pass finds this object.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ExtraInformationRealmProxyInterface realmObjectSource = (ExtraInformationRealmProxyInterface) newObject;
        ExtraInformationRealmProxyInterface realmObjectCopy = (ExtraInformationRealmProxyInterface) realmObject;
        // Each value passes through the new object's setter, so the setter's two-path rules,
        // including the silent return, apply to every field copied here.
        realmObjectCopy.realmSet$city(realmObjectSource.realmGet$city());
        realmObjectCopy.realmSet$country(realmObjectSource.realmGet$country());
        realmObjectCopy.realmSet$outletPreviousTotal(realmObjectSource.realmGet$outletPreviousTotal());
        realmObjectCopy.realmSet$psCurrentAverage(realmObjectSource.realmGet$psCurrentAverage());
        realmObjectCopy.realmSet$sdCode(realmObjectSource.realmGet$sdCode());
        realmObjectCopy.realmSet$sdName(realmObjectSource.realmGet$sdName());
        realmObjectCopy.realmSet$smCode(realmObjectSource.realmGet$smCode());
        realmObjectCopy.realmSet$smName(realmObjectSource.realmGet$smName());
        // updatedAt goes through the Date getter and setter, so a null Date on the source reaches
        // the setter's index-only null call.
        realmObjectCopy.realmSet$updatedAt(realmObjectSource.realmGet$updatedAt());
        realmObjectCopy.realmSet$redScore(realmObjectSource.realmGet$redScore());
        realmObjectCopy.realmSet$coolerFullness(realmObjectSource.realmGet$coolerFullness());
        realmObjectCopy.realmSet$coolerPurity(realmObjectSource.realmGet$coolerPurity());
        realmObjectCopy.realmSet$myCoke(realmObjectSource.realmGet$myCoke());
        realmObjectCopy.realmSet$priceTag(realmObjectSource.realmGet$priceTag());
        realmObjectCopy.realmSet$top15Sku(realmObjectSource.realmGet$top15Sku());
        realmObjectCopy.realmSet$doorTarget(realmObjectSource.realmGet$doorTarget());
        realmObjectCopy.realmSet$displayTarget(realmObjectSource.realmGet$displayTarget());
        realmObjectCopy.realmSet$mtdRedScore(realmObjectSource.realmGet$mtdRedScore());
        return realmObject;
    }

    // Builds an unmanaged copy, reusing one already made at a lower depth.
    public static ExtraInformation a(ExtraInformation object, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null object, or a currentDepth above maxDepth, gives null. For example, with maxDepth
        // 0 only a call at depth 0 produces a copy.
        CacheData<RealmModel> cachedObject;
        ExtraInformation unmanagedObject;
        if (currentDepth > maxDepth || object == null) {
            return null;
        }
        // The cache stores each copy together with the smallest depth at which it was reached.
        cachedObject = (CacheData) cache.get(object);
        // On a first visit, a new plain object is stored with currentDepth as its depth before any
        // field is copied.
        if (cachedObject == null) {
            unmanagedObject = new ExtraInformation();
            cache.put(object, new CacheData(currentDepth, unmanagedObject));
        } else {
            // Worked case: a copy cached at minDepth 2 is returned untouched for calls at depth 2
            // or 3. A call at depth 1 reuses the same object, lowers minDepth to 1 and copies the
            // fields again.
            if (currentDepth >= cachedObject.minDepth) {
                return (ExtraInformation) cachedObject.object;
            }
            unmanagedObject = (ExtraInformation) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Both sides are read and written through the accessor interface, so the source's getters
        // run, and for a proxy those need its a() to have run.
        ExtraInformationRealmProxyInterface unmanagedCopy = (ExtraInformationRealmProxyInterface) unmanagedObject;
        unmanagedCopy.realmSet$city(((ExtraInformationRealmProxyInterface) object).realmGet$city());
        unmanagedCopy.realmSet$country(((ExtraInformationRealmProxyInterface) object).realmGet$country());
        unmanagedCopy.realmSet$outletPreviousTotal(((ExtraInformationRealmProxyInterface) object).realmGet$outletPreviousTotal());
        unmanagedCopy.realmSet$psCurrentAverage(((ExtraInformationRealmProxyInterface) object).realmGet$psCurrentAverage());
        unmanagedCopy.realmSet$sdCode(((ExtraInformationRealmProxyInterface) object).realmGet$sdCode());
        unmanagedCopy.realmSet$sdName(((ExtraInformationRealmProxyInterface) object).realmGet$sdName());
        unmanagedCopy.realmSet$smCode(((ExtraInformationRealmProxyInterface) object).realmGet$smCode());
        unmanagedCopy.realmSet$smName(((ExtraInformationRealmProxyInterface) object).realmGet$smName());
        // updatedAt is copied through the Date accessors, and a null passes through unchanged.
        unmanagedCopy.realmSet$updatedAt(((ExtraInformationRealmProxyInterface) object).realmGet$updatedAt());
        unmanagedCopy.realmSet$redScore(((ExtraInformationRealmProxyInterface) object).realmGet$redScore());
        unmanagedCopy.realmSet$coolerFullness(((ExtraInformationRealmProxyInterface) object).realmGet$coolerFullness());
        unmanagedCopy.realmSet$coolerPurity(((ExtraInformationRealmProxyInterface) object).realmGet$coolerPurity());
        unmanagedCopy.realmSet$myCoke(((ExtraInformationRealmProxyInterface) object).realmGet$myCoke());
        unmanagedCopy.realmSet$priceTag(((ExtraInformationRealmProxyInterface) object).realmGet$priceTag());
        unmanagedCopy.realmSet$top15Sku(((ExtraInformationRealmProxyInterface) object).realmGet$top15Sku());
        unmanagedCopy.realmSet$doorTarget(((ExtraInformationRealmProxyInterface) object).realmGet$doorTarget());
        unmanagedCopy.realmSet$displayTarget(((ExtraInformationRealmProxyInterface) object).realmGet$displayTarget());
        unmanagedCopy.realmSet$mtdRedScore(((ExtraInformationRealmProxyInterface) object).realmGet$mtdRedScore());
        // Returns the cached object itself, so two calls that hit the same cache entry hand back
        // the same instance.
        return unmanagedObject;
    }

    /**
     * Returns proxyState, which is null until a() runs; the copy method a reads c().a() of other
     * proxies through this.
     */
    @Override
    public ProxyState<?> c() {
        return proxyState;
    }

    /**
     * Combines three inputs, each multiplied into a running total by 31 starting from 17: the h()
     * string, the name from b().b().i(), and the row value from b().c(). A null string adds 0.
     * equals compares the same three inputs, so objects that are equal always hash alike, and a
     * change to one method has to be matched in the other.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().h();
        String tableName = proxyState.b().b().i();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long into an int by XORing its high half into its low half. For example, 5
        // gives 5, while 4294967297 (high half 1, low half 1) gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Requires the exact same runtime class, so a plain ExtraInformation is never equal to a
     * proxy. The path strings, the table names and the row values must then all match, and a null
     * string matches only another null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ExtraInformationRealmProxy aExtraInformation = (ExtraInformationRealmProxy)o;

        String path = proxyState.a().h();
        String otherPath = aExtraInformation.proxyState.a().h();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().i();
        String otherTableName = aExtraInformation.proxyState.b().b().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row values are compared as longs last, after both string comparisons have passed.
        if (proxyState.b().c() != aExtraInformation.proxyState.b().c()) return false;

        return true;
    }

}
