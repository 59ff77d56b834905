/*
 * Maps the Store entity onto a row of the "class_Store" table: each realmGet$/realmSet$ method
 * reads or writes one column of the row held by proxyState, at the index kept in the nested a_2
 * holder. The method a() fills columnInfo and proxyState from the current
 * BaseRealm.RealmObjectContext, and it must run before any accessor, because each accessor
 * dereferences both fields. Static helpers declare the schema and check an existing file against
 * it. They also copy or update a plain Store into a realm and build a plain Store back out to a
 * depth limit, threading one cache map through each call.
 */
package io.realm;

import co.galnotor.shark.domain.entities.Store;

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

/**
 * Store subclass whose realmGet$/realmSet$ methods work on the realm row held by proxyState rather
 * than on Java fields. The copy helpers cast both plain and managed objects to cb so they can
 * reach the same accessor names.
 */
public class ca extends Store
    implements RealmObjectProxy, cb {

    /**
     * Holds the table column index of each of the 14 Store fields. Every accessor and
     * validateTable read these values instead of looking columns up by name.
     */
    static final class a_2 extends ColumnInfo {

        /**
         * Each index is resolved by field name in the first constructor, in the same order as
         * FIELD_NAMES and the schema in createRealmObjectSchema. A new field needs an entry here,
         * another in that constructor and another in the copy method a(src, dst).
         */
        long codeIndex;
        long nameIndex;
        long descriptionIndex;
        long hintIndex;
        long storeTypeIndex;
        long latitudeIndex;
        long longitudeIndex;
        long addressIndex;
        long districtIndex;
        long cityIndex;
        long stateIndex;
        long countryIndex;
        long storePoolIdsIndex;
        long extraInformationIndex;

        /**
         * Resolves every index from table by name together with the expected RealmFieldType, so
         * the name and type of each column are fixed here. The realm argument is not read.
         */
        a_2(SharedRealm realm, Table table) {
            // The 14 passed up equals the number of index fields below and the column count that
            // validateTable demands.
            super(14);
            this.codeIndex = a(table, "code", RealmFieldType.STRING);
            this.nameIndex = a(table, "name", RealmFieldType.STRING);
            this.descriptionIndex = a(table, "description", RealmFieldType.STRING);
            this.hintIndex = a(table, "hint", RealmFieldType.STRING);
            this.storeTypeIndex = a(table, "storeType", RealmFieldType.STRING);
            this.latitudeIndex = a(table, "latitude", RealmFieldType.DOUBLE);
            this.longitudeIndex = a(table, "longitude", RealmFieldType.DOUBLE);
            this.addressIndex = a(table, "address", RealmFieldType.STRING);
            this.districtIndex = a(table, "district", RealmFieldType.STRING);
            this.cityIndex = a(table, "city", RealmFieldType.STRING);
            this.stateIndex = a(table, "state", RealmFieldType.STRING);
            this.countryIndex = a(table, "country", RealmFieldType.STRING);
            // storePoolIds is resolved as BINARY and extraInformation as OBJECT; these are the two
            // columns that are neither strings nor doubles.
            this.storePoolIdsIndex = a(table, "storePoolIds", RealmFieldType.BINARY);
            this.extraInformationIndex = a(table, "extraInformation", RealmFieldType.OBJECT);
        }

        /**
         * Copy constructor: the superclass takes the mutability flag, then a(src, this) copies all
         * 14 indexes, so the new holder starts with exactly the indexes of src.
         */
        a_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        /**
         * Copies itself through the copy constructor with the requested mutability, so the result
         * is always an a_2, which the casts in a(src, dst) rely on.
         */
        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new a_2(this, mutable);
        }

        /**
         * Copies all 14 indexes from one holder into another. Both arguments are cast to a_2, so
         * any other ColumnInfo type fails with ClassCastException before anything is copied. An
         * index left out below would keep its default 0 in dst.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.codeIndex = src.codeIndex;
            dst.nameIndex = src.nameIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.hintIndex = src.hintIndex;
            dst.storeTypeIndex = src.storeTypeIndex;
            dst.latitudeIndex = src.latitudeIndex;
            dst.longitudeIndex = src.longitudeIndex;
            dst.addressIndex = src.addressIndex;
            dst.districtIndex = src.districtIndex;
            dst.cityIndex = src.cityIndex;
            dst.stateIndex = src.stateIndex;
            dst.countryIndex = src.countryIndex;
            dst.storePoolIdsIndex = src.storePoolIdsIndex;
            dst.extraInformationIndex = src.extraInformationIndex;
        }
    }

    /**
     * Column indexes for this object's table, taken from the object context in a(). The field is
     * null until then.
     */
    private a_2 columnInfo;
    /**
     * Null until a() runs, and a() uses that null as its guard against initialising twice. c()
     * hands out this same instance.
     */
    private ProxyState<Store> proxyState;
    /**
     * Names of the 14 persisted fields, listed in the same order as the index fields and the
     * schema declaration.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("code");
        fieldNames.add("name");
        fieldNames.add("description");
        fieldNames.add("hint");
        fieldNames.add("storeType");
        fieldNames.add("latitude");
        fieldNames.add("longitude");
        fieldNames.add("address");
        fieldNames.add("district");
        fieldNames.add("city");
        fieldNames.add("state");
        fieldNames.add("country");
        fieldNames.add("storePoolIds");
        fieldNames.add("extraInformation");
        // Wrapped read-only so no holder of the shared static list can change it.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    ca() {
        proxyState.g();
    }

    /**
     * Initialises at most once: a second call sees a non-null proxyState and returns, keeping the
     * values from the first context. The context has to be prepared for Store beforehand;
     * copyOrUpdate does this with objectContext.a(...) right before creating a ca and clears it
     * afterwards.
     */
    @Override
    public void a() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.g.get();
        // The cast needs the context to hold an a_2; any other ColumnInfo type throws
        // ClassCastException here, before proxyState exists.
        this.columnInfo = (a_2) context.c();
        // Setting proxyState here is what makes later calls to a() return early, even before the
        // four context values below are applied.
        this.proxyState = new ProxyState<Store>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Every getter follows this pattern: call f() on proxyState.a(), then read the column at the
     * stored index from the row returned by proxyState.b(). The read method depends on the column
     * type: k for strings, i for doubles, l for binary, and m plus a lookup on the realm for the
     * extraInformation link.
     */
    @SuppressWarnings("cast")
    public String realmGet$code() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.codeIndex);
    }

    public void realmSet$code(String value) {
        // When proxyState.f() is true, the call returns without writing, so value is dropped in
        // that branch as well. In the other branch, f() runs on proxyState.a() before the
        // exception is thrown.
        if (!proxyState.f()) {
            // the primary key can only be set while the object is being constructed
            proxyState.a().f();
            throw new RealmException("Primary key field 'code' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.nameIndex);
    }

    /**
     * Setters have two branches chosen by proxyState.f(). When it is true, the write happens only
     * if proxyState.c() is also true; it goes through the row's table, row.b(), with the row index
     * row.c() and a trailing true, and null uses the overload without a value. When it is false,
     * f() runs on proxyState.a() first and the row is written directly, with c(index) storing
     * null.
     */
    public void realmSet$name(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                // The row is fetched once, so the table call and the row index below refer to the
                // same row.
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.nameIndex, row.c(), true);
                } else {
                    row.b().a(columnInfo.nameIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.nameIndex);
            } else {
                proxyState.b().a(columnInfo.nameIndex, (String) value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.descriptionIndex);
    }

    /**
     * Same two-branch write as realmSet$name, on descriptionIndex. A null value in either branch
     * takes the call that has no value argument.
     */
    public void realmSet$description(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.descriptionIndex, row.c(), true);
                } else {
                    row.b().a(columnInfo.descriptionIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.descriptionIndex);
            } else {
                proxyState.b().a(columnInfo.descriptionIndex, (String) value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$hint() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.hintIndex);
    }

    /**
     * Mirrors realmSet$name on hintIndex. When proxyState.f() is true but proxyState.c() is false,
     * the call does nothing and raises no error.
     */
    public void realmSet$hint(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.hintIndex, row.c(), true);
                } else {
                    row.b().a(columnInfo.hintIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.hintIndex);
            } else {
                proxyState.b().a(columnInfo.hintIndex, (String) value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$storeType() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.storeTypeIndex);
    }

    /**
     * Mirrors realmSet$name on storeTypeIndex. Only the direct branch runs f() on proxyState.a()
     * before writing; the table-level branch writes without it.
     */
    public void realmSet$storeType(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.storeTypeIndex, row.c(), true);
                } else {
                    row.b().a(columnInfo.storeTypeIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.storeTypeIndex);
            } else {
                proxyState.b().a(columnInfo.storeTypeIndex, (String) value);
            }
        }
    }

    /**
     * Reads through i() and returns a primitive, so there is no null case. validateTable rejects
     * the file when table.b reports true for this column.
     */
    @SuppressWarnings("cast")
    public double realmGet$latitude() {
        proxyState.a().f();
        return (double) proxyState.b().i(columnInfo.latitudeIndex);
    }

    /**
     * Has no null branch because value is a primitive double; otherwise it takes the same two
     * paths as realmSet$name. For example, 12.5 is written either through row.b() with row.c() and
     * true, or straight into the row.
     */
    public void realmSet$latitude(double value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.b().a(columnInfo.latitudeIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.latitudeIndex, (double) value);
        }
    }

    @SuppressWarnings("cast")
    public double realmGet$longitude() {
        proxyState.a().f();
        return (double) proxyState.b().i(columnInfo.longitudeIndex);
    }

    /**
     * Same as realmSet$latitude on longitudeIndex. copy and update call latitude first and
     * longitude second, each as its own separate write.
     */
    public void realmSet$longitude(double value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.b().a(columnInfo.longitudeIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.longitudeIndex, (double) value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$address() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.addressIndex);
    }

    /**
     * Mirrors realmSet$name on addressIndex, including the silent no-op when proxyState.c() is
     * false.
     */
    public void realmSet$address(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.addressIndex, row.c(), true);
                } else {
                    row.b().a(columnInfo.addressIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.addressIndex);
            } else {
                proxyState.b().a(columnInfo.addressIndex, (String) value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$district() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.districtIndex);
    }

    /**
     * Mirrors realmSet$name on districtIndex. The null check picks the overload, so a null never
     * reaches a call that takes a String value.
     */
    public void realmSet$district(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.districtIndex, row.c(), true);
                } else {
                    row.b().a(columnInfo.districtIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.districtIndex);
            } else {
                proxyState.b().a(columnInfo.districtIndex, (String) value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$city() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.cityIndex);
    }

    /**
     * Mirrors realmSet$name on cityIndex.
     */
    public void realmSet$city(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.cityIndex, row.c(), true);
                } else {
                    row.b().a(columnInfo.cityIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.cityIndex);
            } else {
                proxyState.b().a(columnInfo.cityIndex, (String) value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$state() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.stateIndex);
    }

    /**
     * Mirrors realmSet$name on stateIndex. The field named state is a stored column and has
     * nothing to do with proxyState.
     */
    public void realmSet$state(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.stateIndex, row.c(), true);
                } else {
                    row.b().a(columnInfo.stateIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.stateIndex);
            } else {
                proxyState.b().a(columnInfo.stateIndex, (String) value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$country() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.countryIndex);
    }

    /**
     * Mirrors realmSet$name on countryIndex.
     */
    public void realmSet$country(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.countryIndex, row.c(), true);
                } else {
                    row.b().a(columnInfo.countryIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.countryIndex);
            } else {
                proxyState.b().a(columnInfo.countryIndex, (String) value);
            }
        }
    }

    /**
     * Reads the BINARY column through l() and casts the result to byte[]; a null from l() is
     * returned as null.
     */
    @SuppressWarnings("cast")
    public byte[] realmGet$storePoolIds() {
        proxyState.a().f();
        return (byte[]) proxyState.b().l(columnInfo.storePoolIdsIndex);
    }

    /**
     * Same two-branch write as realmSet$name, with the byte array handed to the binary overloads.
     * Null again takes the call without a value.
     */
    public void realmSet$storePoolIds(byte[] value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().a(columnInfo.storePoolIdsIndex, row.c(), true);
                } else {
                    row.b().a(columnInfo.storePoolIdsIndex, row.c(), value, true);
                }
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.storePoolIdsIndex);
            } else {
                proxyState.b().a(columnInfo.storePoolIdsIndex, value);
            }
        }
    }

    /**
     * Returns null as soon as a(index) on the row is true, without touching the linked table.
     * Otherwise it asks proxyState.a() for an ExtraInformation at the row index that m(index)
     * returns, passing false and an empty list.
     */
    @SuppressWarnings("cast")
    public co.galnotor.shark.domain.entities.ExtraInformation realmGet$extraInformation() {
        proxyState.a().f();
        if (proxyState.b().a(columnInfo.extraInformationIndex)) {
            return null;
        }
        return (co.galnotor.shark.domain.entities.ExtraInformation) proxyState.a().a(co.galnotor.shark.domain.entities.ExtraInformation.class, proxyState.b().m(columnInfo.extraInformationIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter with stricter rules than the plain columns. In the table-level branch, it also
     * skips the write when proxyState.d() contains "extraInformation", and it copies an unmanaged
     * value in first. In the direct branch, an unmanaged value is rejected with
     * IllegalArgumentException instead.
     */
    public void realmSet$extraInformation(co.galnotor.shark.domain.entities.ExtraInformation value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                if (!proxyState.d().contains("extraInformation")) {
                    // An unmanaged value is passed to realm.a first and the result replaces value,
                    // so the link points at a managed row. This requires proxyState.a() to be a
                    // Realm for the cast on the next line.
                    if (value != null && !RealmObject.isManaged(value)) {
                        Realm realm = (Realm) proxyState.a();
                        value = realm.a(value);
                    }
                    final Row row = proxyState.b();
                    if (value == null) {
                        // A null value clears the link with o(index) instead of writing a row
                        // index.
                        row.o(columnInfo.extraInformationIndex);
                    } else {
                        // Both checks run on the possibly replaced value: it must be valid, and
                        // its realm must be the same object as this proxy's, compared by
                        // reference. Otherwise IllegalArgumentException is thrown before any
                        // write.
                        if (!RealmObject.isValid(value)) {
                            throw new IllegalArgumentException("'value' is not a valid managed object.");
                        }
                        if (((RealmObjectProxy) value).c().a() != proxyState.a()) {
                            throw new IllegalArgumentException("'value' belongs to a different Realm.");
                        }
                        // Stores the target's row index, read as c() on its row, in this row's
                        // link column through the table-level call with a trailing true.
                        row.b().b(columnInfo.extraInformationIndex, row.c(), ((RealmObjectProxy) value).c().b().c(), true);
                    }
                }
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().o(columnInfo.extraInformationIndex);
            } else {
                // Here an unmanaged value is not copied in; it fails the isManaged test and
                // throws.
                if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).c().a() != proxyState.a()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // Writes the target's row index straight into this row's link column.
                proxyState.b().b(columnInfo.extraInformationIndex, ((RealmObjectProxy) value).c().b().c());
            }
        }
    }

    /**
     * Builds the Store schema only when realmSchema.c("Store") is false. Otherwise it returns the
     * existing schema from realmSchema.a("Store") without checking its fields.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.c("Store")) {
            RealmObjectSchema realmObjectSchema = realmSchema.b("Store");
            // code is the only field with the first two flags true, and validateTable likewise
            // requires it to be the primary key and to carry a search index.
            realmObjectSchema.b("code", RealmFieldType.STRING, true, true, false);
            realmObjectSchema.b("name", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("description", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("hint", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("storeType", RealmFieldType.STRING, false, false, false);
            // latitude and longitude are the only fields with the last flag set, and validateTable
            // applies the opposite table.b test to these two DOUBLE columns.
            realmObjectSchema.b("latitude", RealmFieldType.DOUBLE, false, false, true);
            realmObjectSchema.b("longitude", RealmFieldType.DOUBLE, false, false, true);
            realmObjectSchema.b("address", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("district", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("city", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("state", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("country", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("storePoolIds", RealmFieldType.BINARY, false, false, false);
            // The ExtraInformation schema is created first when it is absent, through
            // u.createSchema, so realmSchema.a("ExtraInformation") on the next line has a target
            // for the link field.
            if (!realmSchema.c("ExtraInformation")) {
                u.createSchema(realmSchema);
            }
            realmObjectSchema.b("extraInformation", RealmFieldType.OBJECT, realmSchema.a("ExtraInformation"));
            return realmObjectSchema;
        }
        return realmSchema.a("Store");
    }

    /**
     * Checks the "class_Store" table against the 14 expected fields and returns the resolved
     * column indexes. Each mismatch throws RealmMigrationNeededException carrying sharedRealm.g().
     * The checks run in a fixed order and stop at the first failure, so a message names only the
     * first problem found.
     */
    public static a_2 validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // A missing Store table fails first, before any column is examined.
        if (!sharedRealm.a("class_Store")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "The 'Store' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_Store");
        // Worked cases: 13 columns always throws. 16 columns logs a warning and continues when
        // allowExtraColumns is true, and throws when it is false.
        final long columnCount = table.c();
        if (columnCount != 14) {
            if (columnCount < 14) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field count is less than expected - expected 14 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 14 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field count is more than expected - expected 14 but was " + columnCount);
            }
        }
        // Maps every column name to its type, extra columns included, so the checks below find
        // fields by name rather than by position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.c(i), table.d(i));
        }

        // Indexes are resolved before the field checks, and this same holder is returned at the
        // end.
        final a_2 columnInfo = new a_2(sharedRealm, table);

        // The table must have a primary key, and its column, table.d(), must equal codeIndex.
        // Otherwise the message names the column that currently holds the key.
        if (!table.e()) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Primary key not defined for field 'code' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.d() != columnInfo.codeIndex) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Primary Key annotation definition was changed, from field " + table.c(table.d()) + " to field code");
        }
        // From here on, each field gets the same three checks: present in columnTypes, of the
        // expected type, and a table.b(index) test. For code, the strings and storePoolIds the
        // test must be true; for latitude and longitude it must be false.
        if (!columnTypes.containsKey("code")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'code' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("code") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'code' in existing Realm file.");
        }
        if (!table.b(columnInfo.codeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "@PrimaryKey field 'code' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // code also needs a search index, checked with table.l on the column found by name through
        // table.a("code").
        if (!table.l(table.a("code"))) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Index not defined for field 'code' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        if (!table.b(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("description")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("description") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'description' in existing Realm file.");
        }
        if (!table.b(columnInfo.descriptionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'description' is required. Either set @Required to field 'description' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("hint")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'hint' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hint") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'hint' in existing Realm file.");
        }
        if (!table.b(columnInfo.hintIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'hint' is required. Either set @Required to field 'hint' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("storeType")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'storeType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("storeType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'storeType' in existing Realm file.");
        }
        if (!table.b(columnInfo.storeTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'storeType' is required. Either set @Required to field 'storeType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("latitude")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'latitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("latitude") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'double' for field 'latitude' in existing Realm file.");
        }
        // Reversed test: a true result from table.b on this double column fails validation, and
        // the same holds for longitude below.
        if (table.b(columnInfo.latitudeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'latitude' does support null values in the existing Realm file. Use corresponding boxed type for field 'latitude' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("longitude")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'longitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("longitude") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'double' for field 'longitude' in existing Realm file.");
        }
        if (table.b(columnInfo.longitudeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'longitude' does support null values in the existing Realm file. Use corresponding boxed type for field 'longitude' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("address")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'address' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("address") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'address' in existing Realm file.");
        }
        if (!table.b(columnInfo.addressIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'address' is required. Either set @Required to field 'address' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("district")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'district' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("district") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'district' in existing Realm file.");
        }
        if (!table.b(columnInfo.districtIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'district' is required. Either set @Required to field 'district' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("city")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'city' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("city") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'city' in existing Realm file.");
        }
        if (!table.b(columnInfo.cityIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'city' is required. Either set @Required to field 'city' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("state")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'state' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("state") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'state' in existing Realm file.");
        }
        if (!table.b(columnInfo.stateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'state' is required. Either set @Required to field 'state' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("country")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'country' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("country") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'country' in existing Realm file.");
        }
        if (!table.b(columnInfo.countryIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'country' is required. Either set @Required to field 'country' or migrate using RealmObjectSchema.setNullable().");
        }
        // storePoolIds uses the same test direction as the strings, passing only when table.b is
        // true.
        if (!columnTypes.containsKey("storePoolIds")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'storePoolIds' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("storePoolIds") != RealmFieldType.BINARY) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'byte[]' for field 'storePoolIds' in existing Realm file.");
        }
        if (!table.b(columnInfo.storePoolIdsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'storePoolIds' is required. Either set @Required to field 'storePoolIds' or migrate using RealmObjectSchema.setNullable().");
        }
        // The link column must be OBJECT, the "class_ExtraInformation" table must exist, and the
        // column's target table, table.f(index), must match it. The last message prints the i()
        // value of both tables.
        if (!columnTypes.containsKey("extraInformation")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'extraInformation' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("extraInformation") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'ExtraInformation' for field 'extraInformation'");
        }
        if (!sharedRealm.a("class_ExtraInformation")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing class 'class_ExtraInformation' for field 'extraInformation'");
        }
        Table linkedTable = sharedRealm.b("class_ExtraInformation");
        if (!table.f(columnInfo.extraInformationIndex).a(linkedTable)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid RealmObject for field 'extraInformation': '" + table.f(columnInfo.extraInformationIndex).i() + "' expected - was '" + linkedTable.i() + "'");
        }

        // Callers get the indexes resolved against this particular table, not fixed positions.
        return columnInfo;
    }

    /**
     * Same "class_Store" name that validateTable opens; the linked table follows the same "class_"
     * prefix pattern.
     */
    public static String getTableName() {
        return "class_Store";
    }

    /**
     * Returns a managed Store for object: the same instance, a cached result, an updated existing
     * row or a fresh copy. With update true, a row whose code matches is overwritten via update.
     * With no match, or with update false, copy creates a new row.
     */
    @SuppressWarnings("cast")
    public static Store copyOrUpdate(Realm realm, Store object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A proxy whose realm's c value differs from realm.c is refused; the message ties this to
        // Realm instances in other threads.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).c().a() != null && ((RealmObjectProxy) object).c().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A proxy already attached to a realm with an equal h() string is returned unchanged, so
        // passing a managed object back in performs no write.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).c().a() != null && ((RealmObjectProxy) object).c().a().h().equals(realm.h())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.g.get();
        // A source already handled in this call returns the same managed object, which keeps
        // shared references shared and stops link cycles from recursing.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Store) cachedRealmObject;
        }

        // realmObject stays null unless a row is found. canUpdate starts from the caller's flag
        // and is cleared when the lookup fails.
        Store realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            // Looks the row up by primary key: a null code uses m(pkColumnIndex), and any other
            // value uses b(pkColumnIndex, value).
            Table table = realm.c(Store.class);
            long pkColumnIndex = table.d();
            String value = ((cb) object).realmGet$code();
            long rowIndex;
            if (value == null) {
                rowIndex = table.m(pkColumnIndex);
            } else {
                rowIndex = table.b(pkColumnIndex, value);
            }
            // -1 means no row with this primary key exists yet
            if (rowIndex != -1L) {
                try {
                    // The context is filled with this realm, the found row and the column info for
                    // Store before new ca(), so it is in place while the proxy is built. The
                    // finally clears it with f() even if construction throws.
                    objectContext.a(realm, table.g(rowIndex), realm.f.d(Store.class), false, Collections.<String> emptyList());
                    realmObject = new ca();
                    // Cached under the source before update runs, so a link leading back to this
                    // source resolves to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            } else {
                // No matching row, so the call falls through to copy, which still receives the
                // caller's update flag for the linked ExtraInformation.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // update leaves code untouched, since the row was found by that same key.
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's code and copies the other fields into it through the
     * accessors. A source already in cache returns its earlier result instead.
     */
    public static Store copy(Realm realm, Store newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Store) cachedRealmObject;
        } else {
            // The key is supplied when the row is created, because realmSet$code cannot change it
            // afterwards.
            Store realmObject = realm.a(Store.class, ((cb) newObject).realmGet$code(), false, Collections.<String>emptyList());
            // The cache entry is written before any field or link is copied, so a cycle through
            // extraInformation back to newObject finds this object instead of creating a second
            // row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((cb) realmObject).realmSet$name(((cb) newObject).realmGet$name());
            ((cb) realmObject).realmSet$description(((cb) newObject).realmGet$description());
            ((cb) realmObject).realmSet$hint(((cb) newObject).realmGet$hint());
            ((cb) realmObject).realmSet$storeType(((cb) newObject).realmGet$storeType());
            ((cb) realmObject).realmSet$latitude(((cb) newObject).realmGet$latitude());
            ((cb) realmObject).realmSet$longitude(((cb) newObject).realmGet$longitude());
            ((cb) realmObject).realmSet$address(((cb) newObject).realmGet$address());
            ((cb) realmObject).realmSet$district(((cb) newObject).realmGet$district());
            ((cb) realmObject).realmSet$city(((cb) newObject).realmGet$city());
            ((cb) realmObject).realmSet$state(((cb) newObject).realmGet$state());
            ((cb) realmObject).realmSet$country(((cb) newObject).realmGet$country());
            ((cb) realmObject).realmSet$storePoolIds(((cb) newObject).realmGet$storePoolIds());

            // The link is resolved last. A cached managed ExtraInformation is reused; otherwise
            // u.copyOrUpdate copies it with the same update flag. A null link is written as null.
            co.galnotor.shark.domain.entities.ExtraInformation extraInformationObj = ((cb) newObject).realmGet$extraInformation();
            if (extraInformationObj != null) {
                co.galnotor.shark.domain.entities.ExtraInformation cacheextraInformation = (co.galnotor.shark.domain.entities.ExtraInformation) cache.get(extraInformationObj);
                if (cacheextraInformation != null) {
                    ((cb) realmObject).realmSet$extraInformation(cacheextraInformation);
                } else {
                    ((cb) realmObject).realmSet$extraInformation(u.copyOrUpdate(realm, extraInformationObj, update, cache));
                }
            } else {
                ((cb) realmObject).realmSet$extraInformation(null);
            }
            return realmObject;
        }
    }

    /**
     * Builds a plain Store from a managed one, following links only up to maxDepth. Example with
     * maxDepth 1: the Store at depth 0 is filled and its extraInformation is requested at depth 1,
     * while a call at depth 2 returns null here.
     */
    public static Store createDetachedCopy(Store realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        Store unmanagedObject;
        // A null source or a depth past the limit yields null, which ends up as a null link in the
        // caller.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records the depth at which each object was filled. A repeat visit at the same
        // or a greater depth returns that object as it is. A visit at a shallower depth reuses the
        // object, lowers the stored depth and refills it, so links cut off earlier get more
        // levels.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new Store();
            // Cached before the fields are copied, so a cycle back to realmObject returns this
            // object while it is still being filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example with maxDepth 3: an object first filled at depth 3 gets a null link, because
            // depth 4 exceeds the limit. Reached again at depth 1, it is refilled, and the link,
            // now at depth 2, is copied.
            if (currentDepth >= cachedObject.a) {
                return (Store) cachedObject.b;
            } else {
                unmanagedObject = (Store) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        ((cb) unmanagedObject).realmSet$code(((cb) realmObject).realmGet$code());
        ((cb) unmanagedObject).realmSet$name(((cb) realmObject).realmGet$name());
        ((cb) unmanagedObject).realmSet$description(((cb) realmObject).realmGet$description());
        ((cb) unmanagedObject).realmSet$hint(((cb) realmObject).realmGet$hint());
        ((cb) unmanagedObject).realmSet$storeType(((cb) realmObject).realmGet$storeType());
        ((cb) unmanagedObject).realmSet$latitude(((cb) realmObject).realmGet$latitude());
        ((cb) unmanagedObject).realmSet$longitude(((cb) realmObject).realmGet$longitude());
        ((cb) unmanagedObject).realmSet$address(((cb) realmObject).realmGet$address());
        ((cb) unmanagedObject).realmSet$district(((cb) realmObject).realmGet$district());
        ((cb) unmanagedObject).realmSet$city(((cb) realmObject).realmGet$city());
        ((cb) unmanagedObject).realmSet$state(((cb) realmObject).realmGet$state());
        ((cb) unmanagedObject).realmSet$country(((cb) realmObject).realmGet$country());
        ((cb) unmanagedObject).realmSet$storePoolIds(((cb) realmObject).realmGet$storePoolIds());

        // Deep copy of extraInformation
        ((cb) unmanagedObject).realmSet$extraInformation(u.createDetachedCopy(((cb) realmObject).realmGet$extraInformation(), currentDepth + 1, maxDepth, cache));
        // Returns the same instance the cache holds, so later visits to realmObject in this call
        // get this object.
        return unmanagedObject;
    }

    /**
     * Overwrites every field of an existing managed row except code with the values from
     * newObject. The key stays as copyOrUpdate found it.
     */
    static Store update(Realm realm, Store realmObject, Store newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((cb) realmObject).realmSet$name(((cb) newObject).realmGet$name());
        ((cb) realmObject).realmSet$description(((cb) newObject).realmGet$description());
        ((cb) realmObject).realmSet$hint(((cb) newObject).realmGet$hint());
        ((cb) realmObject).realmSet$storeType(((cb) newObject).realmGet$storeType());
        ((cb) realmObject).realmSet$latitude(((cb) newObject).realmGet$latitude());
        ((cb) realmObject).realmSet$longitude(((cb) newObject).realmGet$longitude());
        ((cb) realmObject).realmSet$address(((cb) newObject).realmGet$address());
        ((cb) realmObject).realmSet$district(((cb) newObject).realmGet$district());
        ((cb) realmObject).realmSet$city(((cb) newObject).realmGet$city());
        ((cb) realmObject).realmSet$state(((cb) newObject).realmGet$state());
        ((cb) realmObject).realmSet$country(((cb) newObject).realmGet$country());
        ((cb) realmObject).realmSet$storePoolIds(((cb) newObject).realmGet$storePoolIds());
        // Unlike copy, this path always passes true to u.copyOrUpdate, which matches the flag
        // copyOrUpdate held when it chose update.
        co.galnotor.shark.domain.entities.ExtraInformation extraInformationObj = ((cb) newObject).realmGet$extraInformation();
        if (extraInformationObj != null) {
            co.galnotor.shark.domain.entities.ExtraInformation cacheextraInformation = (co.galnotor.shark.domain.entities.ExtraInformation) cache.get(extraInformationObj);
            if (cacheextraInformation != null) {
                ((cb) realmObject).realmSet$extraInformation(cacheextraInformation);
            } else {
                ((cb) realmObject).realmSet$extraInformation(u.copyOrUpdate(realm, extraInformationObj, true, cache));
            }
        } else {
            ((cb) realmObject).realmSet$extraInformation(null);
        }
        return realmObject;
    }

    /**
     * An invalid object prints a fixed text and reads no columns.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output shape: Store =
        // proxy[{code:A1},{name:null},...,{extraInformation:ExtraInformation}]. Each non-null
        // string getter is called twice, once for the test and once for the value.
        StringBuilder stringBuilder = new StringBuilder("Store = proxy[");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hint:");
        stringBuilder.append(realmGet$hint() != null ? realmGet$hint() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storeType:");
        stringBuilder.append(realmGet$storeType() != null ? realmGet$storeType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        // Doubles go through append(double), so 12.5 prints as 12.5.
        stringBuilder.append(realmGet$latitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(realmGet$longitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{district:");
        stringBuilder.append(realmGet$district() != null ? realmGet$district() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city:");
        stringBuilder.append(realmGet$city() != null ? realmGet$city() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{state:");
        stringBuilder.append(realmGet$state() != null ? realmGet$state() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{country:");
        stringBuilder.append(realmGet$country() != null ? realmGet$country() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storePoolIds:");
        // The conditional has type Object, so a byte array is appended through its default
        // toString, a type marker plus an identity hash, and not its contents.
        stringBuilder.append(realmGet$storePoolIds() != null ? realmGet$storePoolIds() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{extraInformation:");
        // The linked object is printed only as its type name or as null, so its own fields are not
        // read and cycles cannot recurse here.
        stringBuilder.append(realmGet$extraInformation() != null ? "ExtraInformation" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState, which is null until a() has run. The copy and link code reads it on
     * other objects to compare realms and to get a target's row index.
     */
    @Override
    public ProxyState<?> c() {
        return proxyState;
    }

    /**
     * Combines the realm's h() string, the table name and the row index, the same three values
     * equals compares, so objects that compare equal also hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().h();
        String tableName = proxyState.b().b().i();
        long currentRow = proxyState.b().c();

        // Example: if both strings were null and the row index were 5, the result is
        // ((17*31)*31)*31 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its two halves; a row index below 2^32
        // contributes its own value.
        result = 31 * result + (int) (currentRow ^ (currentRow >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another ca can be equal; a plain Store with the same field values never is.
        if (o == null || getClass() != o.getClass()) return false;

        ca aStore = (ca)o;

        String path = proxyState.a().h();
        String otherPath = aStore.proxyState.a().h();
        // The realm's h() values must match, null included, and then the table names are compared
        // the same way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().i();
        String otherTableName = aStore.proxyState.b().b().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, so two separate proxy instances for the same row with
        // the same h() value and table compare equal.
        if (proxyState.b().c() != aStore.proxyState.b().c()) return false;

        return true;
    }

}
