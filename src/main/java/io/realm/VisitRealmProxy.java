/*
 * Maps the Visit entity onto a storage table: each realmGet$/realmSet$ accessor reads or writes
 * one column of the row held by proxyState, using column indices kept in VisitColumnInfo. a()
 * fills columnInfo and proxyState from the context returned by BaseRealm.g.get(), so it has to run
 * before any accessor is used. The two list getters keep one RealmList per proxy. The static side
 * has three jobs: building the schema (createSchema), checking an existing table against the 21
 * expected columns (validateTable), and moving objects in and out of storage. copyOrUpdate chooses
 * between copy and update by primary-key lookup, while createDetachedCopy builds plain Visit
 * objects down to a depth limit, each threading one identity cache through nested Activity,
 * StoreImage and Store copies.
 */
package io.realm;

import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.entities.Store;
import co.galnotor.shark.domain.entities.StoreImage;
import co.galnotor.shark.domain.entities.Visit;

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
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends Visit so stored rows can be handed out as Visit. Every realmGet$/realmSet$ override here
 * reads or writes through proxyState rather than keeping the values in this object.
 */
@SuppressWarnings("all")
public class VisitRealmProxy extends Visit
    implements RealmObjectProxy, VisitRealmProxyInterface {

    /**
     * Holds one column index per persisted field, 21 in all. If a field is added or removed, four
     * things must change together: the number passed to super, the count validateTable checks, the
     * entries of FIELD_NAMES and the copy list in a(ColumnInfo, ColumnInfo).
     */
    static final class VisitColumnInfo extends ColumnInfo {
        long idIndex;
        long storeCodeIndex;
        long auditorIdIndex;
        long auditorNameIndex;
        long deviceImeiIndex;
        long statusIndex;
        long sealedIndex;
        long activeIndex;
        long startedAtIndex;
        long endedAtIndex;
        long syncStatusIndex;
        long assignmentIdIndex;
        long internalProjectUuidIndex;
        long startLatitudeIndex;
        long startLongitudeIndex;
        long endLatitudeIndex;
        long endLongitudeIndex;
        /**
         * activitiesIndex and storeImagesIndex name LIST columns and storeIndex an OBJECT column.
         * The accessors read them through n() and m() on the row instead of the scalar getters
         * used for the other indices.
         */
        long activitiesIndex;
        long storeImagesIndex;
        long surveyIdIndex;
        long storeIndex;

        /**
         * Resolves every index from the table by field name and expected type through the
         * inherited a(table, name, type). validateTable builds one of these right after its
         * column-count check.
         */
        VisitColumnInfo(SharedRealm sharedRealm, Table table) {
            // 21 matches the number of index fields assigned below; keep them equal.
            super(21);
            this.idIndex = a(table, "id", RealmFieldType.STRING);
            this.storeCodeIndex = a(table, "storeCode", RealmFieldType.STRING);
            this.auditorIdIndex = a(table, "auditorId", RealmFieldType.STRING);
            this.auditorNameIndex = a(table, "auditorName", RealmFieldType.STRING);
            this.deviceImeiIndex = a(table, "deviceImei", RealmFieldType.STRING);
            this.statusIndex = a(table, "status", RealmFieldType.INTEGER);
            this.sealedIndex = a(table, "sealed", RealmFieldType.BOOLEAN);
            this.activeIndex = a(table, "active", RealmFieldType.BOOLEAN);
            this.startedAtIndex = a(table, "startedAt", RealmFieldType.DATE);
            this.endedAtIndex = a(table, "endedAt", RealmFieldType.DATE);
            this.syncStatusIndex = a(table, "syncStatus", RealmFieldType.INTEGER);
            this.assignmentIdIndex = a(table, "assignmentId", RealmFieldType.INTEGER);
            this.internalProjectUuidIndex = a(table, "internalProjectUuid", RealmFieldType.STRING);
            this.startLatitudeIndex = a(table, "startLatitude", RealmFieldType.DOUBLE);
            this.startLongitudeIndex = a(table, "startLongitude", RealmFieldType.DOUBLE);
            this.endLatitudeIndex = a(table, "endLatitude", RealmFieldType.DOUBLE);
            this.endLongitudeIndex = a(table, "endLongitude", RealmFieldType.DOUBLE);
            this.activitiesIndex = a(table, "activities", RealmFieldType.LIST);
            this.storeImagesIndex = a(table, "storeImages", RealmFieldType.LIST);
            this.surveyIdIndex = a(table, "surveyId", RealmFieldType.INTEGER);
            this.storeIndex = a(table, "store", RealmFieldType.OBJECT);
        }

        /**
         * Copy constructor: passes mutable on to super, then copies all 21 indices from src
         * through a(src, this). It is reached through a(boolean).
         */
        VisitColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new VisitColumnInfo(this, mutable);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException unless src and dst are VisitColumnInfo, so this
            // copy only works between infos of this class.
            final VisitColumnInfo src = (VisitColumnInfo) rawSrc;
            final VisitColumnInfo dst = (VisitColumnInfo) rawDst;
            // Copies the indices field by field. An index field left out of this list keeps the
            // Java default of 0 in the copy.
            dst.idIndex = src.idIndex;
            dst.storeCodeIndex = src.storeCodeIndex;
            dst.auditorIdIndex = src.auditorIdIndex;
            dst.auditorNameIndex = src.auditorNameIndex;
            dst.deviceImeiIndex = src.deviceImeiIndex;
            dst.statusIndex = src.statusIndex;
            dst.sealedIndex = src.sealedIndex;
            dst.activeIndex = src.activeIndex;
            dst.startedAtIndex = src.startedAtIndex;
            dst.endedAtIndex = src.endedAtIndex;
            dst.syncStatusIndex = src.syncStatusIndex;
            dst.assignmentIdIndex = src.assignmentIdIndex;
            dst.internalProjectUuidIndex = src.internalProjectUuidIndex;
            dst.startLatitudeIndex = src.startLatitudeIndex;
            dst.startLongitudeIndex = src.startLongitudeIndex;
            dst.endLatitudeIndex = src.endLatitudeIndex;
            dst.endLongitudeIndex = src.endLongitudeIndex;
            dst.activitiesIndex = src.activitiesIndex;
            dst.storeImagesIndex = src.storeImagesIndex;
            dst.surveyIdIndex = src.surveyIdIndex;
            dst.storeIndex = src.storeIndex;
        }
    }

    /**
     * Filled by a(). Every accessor reads its column index from here, so a proxy on which a() has
     * not run fails with NullPointerException on first access.
     */
    private VisitColumnInfo columnInfo;
    /**
     * Set once by a() and returned by c(). The setters, equals and hashCode reach the realm
     * through a() and the row through b() of this object.
     */
    private ProxyState<Visit> proxyState;
    /**
     * Cache for realmGet$activities. It is built on the first call and returned as is afterwards,
     * so all callers on this proxy share one list object.
     */
    private RealmList<Activity> activitiesList;
    /**
     * Cache for realmGet$storeImages, filled and reused the same way as activitiesList.
     */
    private RealmList<StoreImage> storeImagesList;
    /**
     * Field names in the same order as the index fields of VisitColumnInfo. The list is wrapped
     * unmodifiable, so the static list cannot change after class load.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("storeCode");
        fieldNames.add("auditorId");
        fieldNames.add("auditorName");
        fieldNames.add("deviceImei");
        fieldNames.add("status");
        fieldNames.add("sealed");
        fieldNames.add("active");
        fieldNames.add("startedAt");
        fieldNames.add("endedAt");
        fieldNames.add("syncStatus");
        fieldNames.add("assignmentId");
        fieldNames.add("internalProjectUuid");
        fieldNames.add("startLatitude");
        fieldNames.add("startLongitude");
        fieldNames.add("endLatitude");
        fieldNames.add("endLongitude");
        fieldNames.add("activities");
        fieldNames.add("storeImages");
        fieldNames.add("surveyId");
        fieldNames.add("store");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Calls g() on proxyState, so proxyState must already be assigned when this body runs; in this
     * class, a() is the member that assigns it.
     */
    VisitRealmProxy() {
        proxyState.g();
    }

    @Override
    @SuppressWarnings("cast")
    public void a() {
        // The early return keeps the first state. A second call therefore never rebinds the proxy
        // to a different context or row.
        if (this.proxyState != null) {
            return;
        }
        // On the copyOrUpdate path the values read here come from objectContext.a(...), which that
        // method calls before constructing a VisitRealmProxy. It calls f() on the context in a
        // finally block after the construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.g.get();
        // The cast throws ClassCastException unless the context's c() holds a VisitColumnInfo.
        this.columnInfo = (VisitColumnInfo) context.c();
        // The ProxyState receives this proxy and then four values from the context, from a(), b(),
        // d() and e(), in that order.
        this.proxyState = new ProxyState<Visit>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Every getter first calls proxyState.a().f() and only then reads the row from
        // proxyState.b(). Here the value from k(idIndex) is only cast to String; there is no null
        // check, so a null result reaches the caller as null.
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // Primary Key
        if (!proxyState.f()) {
            proxyState.a().f();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$storeCode() {
        proxyState.a().f();
        // Nullable string: the cast passes null through unchanged, which toString guards with its
        // own null check.
        return (java.lang.String) proxyState.b().k(columnInfo.storeCodeIndex);
    }

    @Override
    public void realmSet$storeCode(String value) {
        // Two write paths are chosen by proxyState.f(). On the true path, a false c() makes the
        // call a no-op; otherwise the write goes through the row's table b() with the row index
        // c() and a trailing true. On the false path a().f() runs first and the row is written
        // directly.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            // storeCode is nullable, so null is not rejected. On the f() path null takes the
            // three-argument table a(...), and on the other path it takes row c(index); compare
            // auditorId, which throws.
            if (value == null) {
                row.b().a(columnInfo.storeCodeIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.storeCodeIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.storeCodeIndex);
                // Returns at once after c(index), so the value write below never receives null.
                return;
            }
            proxyState.b().a(columnInfo.storeCodeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$auditorId() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.auditorIdIndex);
    }

    @Override
    public void realmSet$auditorId(String value) {
        // Required field: both paths throw IllegalArgumentException on null before anything is
        // written. This matches createSchema, which passes true as the last flag for auditorId,
        // and validateTable, which rejects a table where table.b(auditorIdIndex) is true.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            // The row is fetched before the null test; a throw here still leaves the row
            // untouched, since no write call has run.
            Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'auditorId' to null.");
            }
            row.b().a(columnInfo.auditorIdIndex, row.c(), value, true);
        } else {
            proxyState.a().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'auditorId' to null.");
            }
            proxyState.b().a(columnInfo.auditorIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$auditorName() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.auditorNameIndex);
    }

    @Override
    public void realmSet$auditorName(String value) {
        // Nullable like storeCode: null is routed to the separate null calls on both paths instead
        // of throwing.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.auditorNameIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.auditorNameIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.auditorNameIndex);
                return;
            }
            proxyState.b().a(columnInfo.auditorNameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$deviceImei() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.deviceImeiIndex);
    }

    @Override
    public void realmSet$deviceImei(String value) {
        // Same nullable pattern as storeCode and auditorName, keyed on deviceImeiIndex.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.deviceImeiIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.deviceImeiIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.deviceImeiIndex);
                return;
            }
            proxyState.b().a(columnInfo.deviceImeiIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$status() {
        proxyState.a().f();
        // The value of b().f(statusIndex) is cast to int. status is primitive, so there is no null
        // case on read or write.
        return (int) proxyState.b().f(columnInfo.statusIndex);
    }

    @Override
    public void realmSet$status(int value) {
        // There is no null check because the parameter is a primitive. The f() path passes the int
        // as is, while the other path widens it to long first.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.statusIndex, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.statusIndex, (long) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$sealed() {
        proxyState.a().f();
        // The boolean comes from b().g(sealedIndex); sealed and active share this read pattern and
        // the primitive setter pattern below.
        return (boolean) proxyState.b().g(columnInfo.sealedIndex);
    }

    @Override
    public void realmSet$sealed(boolean value) {
        // Primitive boolean: the same two write paths as status, with no null branch and no
        // widening.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.sealedIndex, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.sealedIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$active() {
        proxyState.a().f();
        return (boolean) proxyState.b().g(columnInfo.activeIndex);
    }

    @Override
    public void realmSet$active(boolean value) {
        // Same write shape as realmSet$sealed, keyed on activeIndex.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.activeIndex, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.activeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$startedAt() {
        proxyState.a().f();
        // No null test is made before j(startedAtIndex), unlike endedAt. startedAt is required:
        // its setter rejects null and validateTable demands table.b(startedAtIndex) be false.
        return (java.util.Date) proxyState.b().j(columnInfo.startedAtIndex);
    }

    @Override
    public void realmSet$startedAt(Date value) {
        // Required Date: both paths throw IllegalArgumentException on null, before the write call.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startedAt' to null.");
            }
            row.b().a(columnInfo.startedAtIndex, row.c(), value, true);
        } else {
            proxyState.a().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startedAt' to null.");
            }
            proxyState.b().a(columnInfo.startedAtIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$endedAt() {
        proxyState.a().f();
        // Checks b().b(endedAtIndex) first and returns null when it is true, so j() is only
        // reached for a column that passes that test. This is the nullable counterpart of
        // realmGet$startedAt.
        if (proxyState.b().b(columnInfo.endedAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.b().j(columnInfo.endedAtIndex);
    }

    @Override
    public void realmSet$endedAt(Date value) {
        // Nullable Date: null goes to the three-argument table a(...) on the f() path, or to row
        // c(endedAtIndex) on the other path.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.endedAtIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.endedAtIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.endedAtIndex);
                return;
            }
            proxyState.b().a(columnInfo.endedAtIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$syncStatus() {
        proxyState.a().f();
        // Primitive int read; it is written the same way as status, widened to long on the non-f()
        // path.
        return (int) proxyState.b().f(columnInfo.syncStatusIndex);
    }

    @Override
    public void realmSet$syncStatus(int value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.syncStatusIndex, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.syncStatusIndex, (long) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$assignmentId() {
        proxyState.a().f();
        // Declared Integer, but the value is built from an (int) cast and autoboxed, so this
        // getter never returns null. Its setter throws on null as well.
        return (int) proxyState.b().f(columnInfo.assignmentIdIndex);
    }

    @Override
    public void realmSet$assignmentId(Integer value) {
        // Boxed parameter, but required: null throws IllegalArgumentException on both paths.
        // Otherwise value.intValue() is written, so unboxing never meets a null.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'assignmentId' to null.");
            }
            row.b().a(columnInfo.assignmentIdIndex, row.c(), value.intValue(), true);
        } else {
            proxyState.a().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'assignmentId' to null.");
            }
            proxyState.b().a(columnInfo.assignmentIdIndex, value.intValue());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$internalProjectUuid() {
        proxyState.a().f();
        // Nullable string; createSchema passes false as its last flag and validateTable demands
        // table.b(internalProjectUuidIndex) be true.
        return (java.lang.String) proxyState.b().k(columnInfo.internalProjectUuidIndex);
    }

    @Override
    public void realmSet$internalProjectUuid(String value) {
        // Same nullable routing as storeCode: null is written with the null calls, never rejected.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.internalProjectUuidIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.internalProjectUuidIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.internalProjectUuidIndex);
                return;
            }
            proxyState.b().a(columnInfo.internalProjectUuidIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$startLatitude() {
        proxyState.a().f();
        // The double comes from b().i(startLatitudeIndex). The four coordinate fields share this
        // getter shape and the primitive setter below.
        return (double) proxyState.b().i(columnInfo.startLatitudeIndex);
    }

    @Override
    public void realmSet$startLatitude(double value) {
        // Primitive double: no null branch. The same value is handed to both paths without
        // conversion.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.startLatitudeIndex, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.startLatitudeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$startLongitude() {
        proxyState.a().f();
        // Same read as startLatitude, on startLongitudeIndex.
        return (double) proxyState.b().i(columnInfo.startLongitudeIndex);
    }

    @Override
    public void realmSet$startLongitude(double value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.startLongitudeIndex, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.startLongitudeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$endLatitude() {
        proxyState.a().f();
        // Same read as startLatitude, on endLatitudeIndex; the start and end pairs are stored
        // independently.
        return (double) proxyState.b().i(columnInfo.endLatitudeIndex);
    }

    @Override
    public void realmSet$endLatitude(double value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.endLatitudeIndex, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.endLatitudeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$endLongitude() {
        proxyState.a().f();
        // Same read as the other coordinates, on endLongitudeIndex.
        return (double) proxyState.b().i(columnInfo.endLongitudeIndex);
    }

    @Override
    public void realmSet$endLongitude(double value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.endLongitudeIndex, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.endLongitudeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<Activity> realmGet$activities() {
        // a().f() runs on every call, including when the cached list is returned.
        proxyState.a().f();
        // use the cached value if available
        if (activitiesList != null) {
            return activitiesList;
        } else {
            // The first call wraps the row's n(activitiesIndex) LinkView in a RealmList tied to
            // Activity.class and proxyState.a(), then stores it in activitiesList. Later calls
            // return that same object.
            LinkView linkView = proxyState.b().n(columnInfo.activitiesIndex);
            activitiesList = new RealmList<Activity>(Activity.class, linkView, proxyState.a());
            return activitiesList;
        }
    }

    @Override
    public void realmSet$activities(RealmList<Activity> value) {
        // On the f() path, the call ends with nothing written when c() is false or when d()
        // contains "activities". Otherwise a non-null list whose a() is false is rebuilt: null and
        // managed items are kept as they are, and every other item is replaced by realm.a(item).
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("activities")) {
                return;
            }
            if (value != null && !value.a()) {
                // The cast throws ClassCastException if proxyState.a() is not a Realm.
                Realm realm = (Realm) proxyState.a();
                RealmList<Activity> original = value;
                value = new RealmList<Activity>();
                for (Activity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        // Shared by both paths: links.a() runs on the existing links before any element is
        // checked, and a null value returns right after that call.
        proxyState.a().f();
        LinkView links = proxyState.b().n(columnInfo.activitiesIndex);
        links.a();
        if (value == null) {
            return;
        }
        // Each element must pass isManaged and isValid and share proxyState.a() with this proxy,
        // compared by reference. Checks run per element, so an exception on the third element
        // comes after the first two were already passed to links.b.
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).c().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Links are added by the target's row index, read through its proxy state c().b().c(),
            // in list order.
            links.b(((RealmObjectProxy)linkedObject).c().b().c());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<StoreImage> realmGet$storeImages() {
        proxyState.a().f();
        // use the cached value if available
        if (storeImagesList != null) {
            return storeImagesList;
        } else {
            // Same lazy build as activities: the LinkView at storeImagesIndex is wrapped once and
            // kept in storeImagesList.
            LinkView linkView = proxyState.b().n(columnInfo.storeImagesIndex);
            storeImagesList = new RealmList<StoreImage>(StoreImage.class, linkView, proxyState.a());
            return storeImagesList;
        }
    }

    @Override
    public void realmSet$storeImages(RealmList<StoreImage> value) {
        // Same flow as realmSet$activities, keyed on "storeImages" in d() and on storeImagesIndex.
        // Plain items are passed through realm.a on the f() path only.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("storeImages")) {
                return;
            }
            if (value != null && !value.a()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<StoreImage> original = value;
                value = new RealmList<StoreImage>();
                for (StoreImage item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        // The existing links go through links.a() first; a null value stops after that, and then
        // every element must be valid, managed and from the same proxyState.a().
        proxyState.a().f();
        LinkView links = proxyState.b().n(columnInfo.storeImagesIndex);
        links.a();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).c().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.b(((RealmObjectProxy)linkedObject).c().b().c());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$surveyId() {
        proxyState.a().f();
        // Primitive int read like status; surveyId has no null case.
        return (int) proxyState.b().f(columnInfo.surveyIdIndex);
    }

    @Override
    public void realmSet$surveyId(int value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.surveyIdIndex, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.surveyIdIndex, (long) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Store realmGet$store() {
        proxyState.a().f();
        // Returns null when b().a(storeIndex) is true. Otherwise it asks proxyState.a() for a
        // Store at the row index given by b().m(storeIndex), passing false and an empty list as
        // the last two arguments.
        if (proxyState.b().a(columnInfo.storeIndex)) {
            return null;
        }
        return (Store) proxyState.a().a(Store.class, proxyState.b().m(columnInfo.storeIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$store(Store value) {
        // On the f() path, a false c() or a d() containing "store" ends the call. An unmanaged
        // value is first passed through realm.a; a managed or null value is used as given.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("store")) {
                return;
            }

            boolean isDetachable = value == null || RealmObject.isManaged(value);
            Store linkedObject = value;
            if (!isDetachable) {
                Realm realm = (Realm) proxyState.a();
                linkedObject = realm.a(value);
            }

            Row row = proxyState.b();
            if (linkedObject == null) {
                // A null link calls row.o(storeIndex). A non-null one must be valid and belong to
                // proxyState.a() by reference before its row index is written with the trailing
                // true flag.
                row.o(columnInfo.storeIndex);
            } else {
                if (!RealmObject.isValid(linkedObject)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy)linkedObject).c().a() != proxyState.a()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.b().b(columnInfo.storeIndex, row.c(), ((RealmObjectProxy) linkedObject).c().b().c(), true);
            }

        } else {
            // Stricter than the f() path: value is never converted through realm.a. An unmanaged
            // Store throws IllegalArgumentException here, as does one from another proxyState.a().
            proxyState.a().f();
            if (value == null) {
                proxyState.b().o(columnInfo.storeIndex);
            } else {
                if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy)value).c().a() != proxyState.a()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // Writes the target's row index into storeIndex through the row's b(...) call.
                proxyState.b().b(columnInfo.storeIndex, ((RealmObjectProxy) value).c().b().c());
            }
        }
    }

    /**
     * Creates the Visit class in realmSchema only when c("Visit") is false. Otherwise it returns
     * realmSchema.a("Visit") untouched, so repeat calls add no fields.
     */
    public static RealmObjectSchema createSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.c("Visit")) {
            realmObjectSchema = realmSchema.b("Visit");
            // id is the only field whose second and third flags are true. The last flag is false
            // exactly where validateTable demands table.b(index) be true (id, storeCode,
            // auditorName, deviceImei, endedAt, internalProjectUuid), and true wherever it demands
            // false. Change both together.
            realmObjectSchema.b("id", RealmFieldType.STRING, true, true, false);
            realmObjectSchema.b("storeCode", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("auditorId", RealmFieldType.STRING, false, false, true);
            realmObjectSchema.b("auditorName", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("deviceImei", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("status", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("sealed", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.b("active", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.b("startedAt", RealmFieldType.DATE, false, false, true);
            realmObjectSchema.b("endedAt", RealmFieldType.DATE, false, false, false);
            realmObjectSchema.b("syncStatus", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("assignmentId", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("internalProjectUuid", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("startLatitude", RealmFieldType.DOUBLE, false, false, true);
            realmObjectSchema.b("startLongitude", RealmFieldType.DOUBLE, false, false, true);
            realmObjectSchema.b("endLatitude", RealmFieldType.DOUBLE, false, false, true);
            realmObjectSchema.b("endLongitude", RealmFieldType.DOUBLE, false, false, true);
            // Each target class is created first, only if absent, because the list and object
            // fields take realmSchema.a("Activity"), a("StoreImage") or a("Store") as their third
            // argument.
            if (!realmSchema.c("Activity")) {
                ActivityRealmProxy.createSchema(realmSchema);
            }
            realmObjectSchema.b("activities", RealmFieldType.LIST, realmSchema.a("Activity"));
            if (!realmSchema.c("StoreImage")) {
                StoreImageRealmProxy.createSchema(realmSchema);
            }
            realmObjectSchema.b("storeImages", RealmFieldType.LIST, realmSchema.a("StoreImage"));
            realmObjectSchema.b("surveyId", RealmFieldType.INTEGER, false, false, true);
            if (!realmSchema.c("Store")) {
                StoreRealmProxy.createSchema(realmSchema);
            }
            // store is added last, after surveyId, so the field order here matches FIELD_NAMES and
            // VisitColumnInfo.
            realmObjectSchema.b("store", RealmFieldType.OBJECT, realmSchema.a("Store"));
        } else {
            realmObjectSchema = realmSchema.a("Visit");
        }
        return realmObjectSchema;
    }

    /**
     * Checks the existing class_Visit table against this class and returns the resolved
     * VisitColumnInfo. It throws RealmMigrationNeededException, with sharedRealm.g() as first
     * argument, at the first mismatch. The checks run in order: class present, column count,
     * name-to-type map, column info, primary key, then each field for presence, type and
     * nullability. List and object fields are also checked against their target table.
     */
    public static VisitColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_Visit")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "The 'Visit' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_Visit");
        final long columnCount = table.c();
        // Fewer than 21 columns always throws. More than 21 only logs when allowExtraColumns is
        // true. Example: 23 columns with allowExtraColumns logs "expected 21 but was 23" and
        // continues; 19 columns throws whatever the flag.
        if (columnCount != 21) {
            if (columnCount < 21) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field count is less than expected - expected 21 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 21 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field count is more than expected - expected 21 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Maps each column name from table.c(i) to its type from table.d(i). The presence and type
        // checks below read this map instead of asking the table field by field.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.c(i), table.d(i));
        }

        // Built before the per-field presence checks; the nullability and link checks that follow
        // use its indices with table.b and table.f.
        final VisitColumnInfo columnInfo = new VisitColumnInfo(sharedRealm, table);

        // The primary key must exist (table.e() true) and sit on the column resolved for id. The
        // second message names the current key column through table.c(table.d()).
        if (!table.e()) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.d() != columnInfo.idIndex) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Primary Key annotation definition was changed, from field " + table.c(table.d()) + " to field id");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The message names the expected Java type, not the type found in the map.
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // id must pass table.b, the same condition the nullable string fields below must meet.
        if (!table.b(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // Fails when table.l is false for the column index that table.a("id") returns; this is
        // reported as a missing index.
        if (!table.l(table.a("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("storeCode")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'storeCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("storeCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'storeCode' in existing Realm file.");
        }
        // For nullable fields the throw happens when table.b(index) is false. For required and
        // primitive fields, starting with auditorId, the test is inverted.
        if (!table.b(columnInfo.storeCodeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'storeCode' is required. Either set @Required to field 'storeCode' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("auditorId")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'auditorId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("auditorId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'auditorId' in existing Realm file.");
        }
        // Required string: the table must fail table.b here, the reverse of storeCode.
        if (table.b(columnInfo.auditorIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'auditorId' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'auditorId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("auditorName")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'auditorName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("auditorName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'auditorName' in existing Realm file.");
        }
        if (!table.b(columnInfo.auditorNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'auditorName' is required. Either set @Required to field 'auditorName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("deviceImei")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'deviceImei' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("deviceImei") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'deviceImei' in existing Realm file.");
        }
        if (!table.b(columnInfo.deviceImeiIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'deviceImei' is required. Either set @Required to field 'deviceImei' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("status")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("status") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'int' for field 'status' in existing Realm file.");
        }
        // Primitive fields (status, sealed, active, syncStatus, coordinates, surveyId) all require
        // table.b(index) to be false.
        if (table.b(columnInfo.statusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'status' does support null values in the existing Realm file. Use corresponding boxed type for field 'status' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("sealed")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'sealed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sealed") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'boolean' for field 'sealed' in existing Realm file.");
        }
        if (table.b(columnInfo.sealedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'sealed' does support null values in the existing Realm file. Use corresponding boxed type for field 'sealed' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("active")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'active' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("active") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'boolean' for field 'active' in existing Realm file.");
        }
        if (table.b(columnInfo.activeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'active' does support null values in the existing Realm file. Use corresponding boxed type for field 'active' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("startedAt")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'startedAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("startedAt") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'Date' for field 'startedAt' in existing Realm file.");
        }
        if (table.b(columnInfo.startedAtIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'startedAt' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'startedAt' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("endedAt")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'endedAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("endedAt") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'Date' for field 'endedAt' in existing Realm file.");
        }
        // endedAt is the only Date checked as nullable; startedAt above is checked as required.
        if (!table.b(columnInfo.endedAtIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'endedAt' is required. Either set @Required to field 'endedAt' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("assignmentId")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'assignmentId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("assignmentId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'Integer' for field 'assignmentId' in existing Realm file.");
        }
        // assignmentId is boxed in Java but checked as required, matching its setter's null
        // rejection.
        if (table.b(columnInfo.assignmentIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'assignmentId' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'assignmentId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("internalProjectUuid")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'internalProjectUuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("internalProjectUuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'internalProjectUuid' in existing Realm file.");
        }
        if (!table.b(columnInfo.internalProjectUuidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'internalProjectUuid' is required. Either set @Required to field 'internalProjectUuid' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("startLatitude")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'startLatitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("startLatitude") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'double' for field 'startLatitude' in existing Realm file.");
        }
        if (table.b(columnInfo.startLatitudeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'startLatitude' does support null values in the existing Realm file. Use corresponding boxed type for field 'startLatitude' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("startLongitude")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'startLongitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("startLongitude") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'double' for field 'startLongitude' in existing Realm file.");
        }
        if (table.b(columnInfo.startLongitudeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'startLongitude' does support null values in the existing Realm file. Use corresponding boxed type for field 'startLongitude' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("endLatitude")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'endLatitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("endLatitude") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'double' for field 'endLatitude' in existing Realm file.");
        }
        if (table.b(columnInfo.endLatitudeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'endLatitude' does support null values in the existing Realm file. Use corresponding boxed type for field 'endLatitude' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("endLongitude")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'endLongitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("endLongitude") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'double' for field 'endLongitude' in existing Realm file.");
        }
        if (table.b(columnInfo.endLongitudeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'endLongitude' does support null values in the existing Realm file. Use corresponding boxed type for field 'endLongitude' or migrate using RealmObjectSchema.setNullable().");
        }
        // List fields are checked in three steps: type LIST, the class_Activity table present, and
        // table.f(activitiesIndex).a(table_1) true. The error message names both tables through
        // i().
        if (!columnTypes.containsKey("activities")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'activities'");
        }
        if (columnTypes.get("activities") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'Activity' for field 'activities'");
        }
        if (!sharedRealm.a("class_Activity")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing class 'class_Activity' for field 'activities'");
        }
        Table table_1 = sharedRealm.b("class_Activity");
        if (!table.f(columnInfo.activitiesIndex).a(table_1)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid RealmList type for field 'activities': '" + table.f(columnInfo.activitiesIndex).i() + "' expected - was '" + table_1.i() + "'");
        }
        // Same three steps as activities, against class_StoreImage.
        if (!columnTypes.containsKey("storeImages")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'storeImages'");
        }
        if (columnTypes.get("storeImages") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'StoreImage' for field 'storeImages'");
        }
        if (!sharedRealm.a("class_StoreImage")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing class 'class_StoreImage' for field 'storeImages'");
        }
        Table table_2 = sharedRealm.b("class_StoreImage");
        if (!table.f(columnInfo.storeImagesIndex).a(table_2)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid RealmList type for field 'storeImages': '" + table.f(columnInfo.storeImagesIndex).i() + "' expected - was '" + table_2.i() + "'");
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
        // The object link is checked like the lists, but for type OBJECT and against class_Store.
        if (!columnTypes.containsKey("store")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'store' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("store") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'Store' for field 'store'");
        }
        if (!sharedRealm.a("class_Store")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing class 'class_Store' for field 'store'");
        }
        Table table_3 = sharedRealm.b("class_Store");
        if (!table.f(columnInfo.storeIndex).a(table_3)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid RealmObject for field 'store': '" + table.f(columnInfo.storeIndex).i() + "' expected - was '" + table_3.i() + "'");
        }
        // Reached only when every check passed, so callers receive indices already matched to this
        // table.
        return columnInfo;
    }

    public static String getTableName() {
        // The same name validateTable looks up with sharedRealm.a and b; keep the two strings
        // equal.
        return "class_Visit";
    }

    @SuppressWarnings("cast")
    public static Visit copyOrUpdate(Realm realm, Visit object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Rejects a proxy whose realm's c differs from realm.c, with the thread message. This runs
        // first, so such an object is never returned unchanged by the next test.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).c().a() != null && ((RealmObjectProxy)object).c().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A proxy from a realm whose h() equals realm.h() is returned unchanged; no copy is made
        // and cache is not touched.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).c().a() != null && ((RealmObjectProxy)object).c().a().h().equals(realm.h())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.g.get();
        // cache maps source objects to their stored proxies for one copy run. A hit returns the
        // earlier result, so an object reached twice, such as a Store linked from two places, is
        // copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Visit) cachedRealmObject;
        }

        Visit realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.c(Visit.class);
            // Looks up the id in the primary-key column: a null id goes through table.m, a
            // non-null one through table.b. -1 means no matching row.
            long pkColumnIndex = table.d();
            String value = ((VisitRealmProxyInterface) object).realmGet$id();
            long rowIndex = -1L;
            if (value == null) {
                rowIndex = table.m(pkColumnIndex);
            } else {
                rowIndex = table.b(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                try {
                    // The context is filled before new VisitRealmProxy(), so a(), which reads
                    // BaseRealm.g.get(), picks up the found row. The finally calls f() even if
                    // construction throws. The proxy enters cache before update runs, so a later
                    // copyOrUpdate of this object in the same run returns it.
                    objectContext.a(realm, table.g(rowIndex), realm.f.d(Visit.class), false, Collections.<String> emptyList());
                    realmObject = new VisitRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            } else {
                // No stored row has this id, so copy is used. The caller's update flag is still
                // passed on, so nested objects may be updated.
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
     * Creates a new stored Visit with newObject's id and copies every other field through the
     * setters. The new object enters cache before any field or child is copied, so a nested copy
     * that comes back to newObject reuses it instead of calling realm.a again.
     */
    public static Visit copy(Realm realm, Visit newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Visit) cachedRealmObject;
        }

        // The id is handed to realm.a here because realmSet$id on a stored proxy never writes.
        Visit realmObject = realm.a(Visit.class, ((VisitRealmProxyInterface)newObject).realmGet$id(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ((VisitRealmProxyInterface) realmObject).realmSet$storeCode(((VisitRealmProxyInterface) newObject).realmGet$storeCode());
        ((VisitRealmProxyInterface) realmObject).realmSet$auditorId(((VisitRealmProxyInterface) newObject).realmGet$auditorId());
        ((VisitRealmProxyInterface) realmObject).realmSet$auditorName(((VisitRealmProxyInterface) newObject).realmGet$auditorName());
        ((VisitRealmProxyInterface) realmObject).realmSet$deviceImei(((VisitRealmProxyInterface) newObject).realmGet$deviceImei());
        ((VisitRealmProxyInterface) realmObject).realmSet$status(((VisitRealmProxyInterface) newObject).realmGet$status());
        ((VisitRealmProxyInterface) realmObject).realmSet$sealed(((VisitRealmProxyInterface) newObject).realmGet$sealed());
        ((VisitRealmProxyInterface) realmObject).realmSet$active(((VisitRealmProxyInterface) newObject).realmGet$active());
        ((VisitRealmProxyInterface) realmObject).realmSet$startedAt(((VisitRealmProxyInterface) newObject).realmGet$startedAt());
        ((VisitRealmProxyInterface) realmObject).realmSet$endedAt(((VisitRealmProxyInterface) newObject).realmGet$endedAt());
        ((VisitRealmProxyInterface) realmObject).realmSet$syncStatus(((VisitRealmProxyInterface) newObject).realmGet$syncStatus());
        ((VisitRealmProxyInterface) realmObject).realmSet$assignmentId(((VisitRealmProxyInterface) newObject).realmGet$assignmentId());
        ((VisitRealmProxyInterface) realmObject).realmSet$internalProjectUuid(((VisitRealmProxyInterface) newObject).realmGet$internalProjectUuid());
        ((VisitRealmProxyInterface) realmObject).realmSet$startLatitude(((VisitRealmProxyInterface) newObject).realmGet$startLatitude());
        ((VisitRealmProxyInterface) realmObject).realmSet$startLongitude(((VisitRealmProxyInterface) newObject).realmGet$startLongitude());
        ((VisitRealmProxyInterface) realmObject).realmSet$endLatitude(((VisitRealmProxyInterface) newObject).realmGet$endLatitude());
        ((VisitRealmProxyInterface) realmObject).realmSet$endLongitude(((VisitRealmProxyInterface) newObject).realmGet$endLongitude());

        // Lists are copied only when the source list is non-null. Each item is taken from cache if
        // present, else copied through ActivityRealmProxy.copyOrUpdate with the same update flag,
        // and appended in source order.
        RealmList<Activity> activitiesList = ((VisitRealmProxyInterface) newObject).realmGet$activities();
        if (activitiesList != null) {
            RealmList<Activity> activitiesRealmList = ((VisitRealmProxyInterface) realmObject).realmGet$activities();
            for (int i = 0; i < activitiesList.size(); i++) {
                Activity activitiesItem = activitiesList.b(i);
                Activity cacheactivities = (Activity) cache.get(activitiesItem);
                if (cacheactivities != null) {
                    activitiesRealmList.a(cacheactivities);
                } else {
                    activitiesRealmList.a(ActivityRealmProxy.copyOrUpdate(realm, activitiesItem, update, cache));
                }
            }
        }

        // Same handling for storeImages through StoreImageRealmProxy.copyOrUpdate; a null source
        // list leaves the new list as realmGet$storeImages returns it.
        RealmList<StoreImage> storeImagesList = ((VisitRealmProxyInterface) newObject).realmGet$storeImages();
        if (storeImagesList != null) {
            RealmList<StoreImage> storeImagesRealmList = ((VisitRealmProxyInterface) realmObject).realmGet$storeImages();
            for (int i = 0; i < storeImagesList.size(); i++) {
                StoreImage storeImagesItem = storeImagesList.b(i);
                StoreImage cachestoreImages = (StoreImage) cache.get(storeImagesItem);
                if (cachestoreImages != null) {
                    storeImagesRealmList.a(cachestoreImages);
                } else {
                    storeImagesRealmList.a(StoreImageRealmProxy.copyOrUpdate(realm, storeImagesItem, update, cache));
                }
            }
        }

        ((VisitRealmProxyInterface) realmObject).realmSet$surveyId(((VisitRealmProxyInterface) newObject).realmGet$surveyId());

        // A null store is written as null. Otherwise the cached store is set, or the result of
        // StoreRealmProxy.copyOrUpdate with the caller's update flag.
        Store storeObj = ((VisitRealmProxyInterface) newObject).realmGet$store();
        if (storeObj == null) {
            ((VisitRealmProxyInterface) realmObject).realmSet$store(null);
        } else {
            Store cachestore = (Store) cache.get(storeObj);
            if (cachestore != null) {
                ((VisitRealmProxyInterface) realmObject).realmSet$store(cachestore);
            } else {
                ((VisitRealmProxyInterface) realmObject).realmSet$store(StoreRealmProxy.copyOrUpdate(realm, storeObj, update, cache));
            }
        }
        return realmObject;
    }

    /**
     * Builds a plain Visit from a stored one, going at most maxDepth levels into links, and
     * returns null for null input or when currentDepth is already past maxDepth. Example, maxDepth
     * 1 from depth 0: scalars and both lists are filled, each list item is copied at depth 1, and
     * store is requested at depth 1.
     */
    public static Visit createDetachedCopy(Visit realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        Visit standaloneObject;
        // cache keys stored objects. The CacheData field a holds the depth the entry was made at
        // and b the plain copy, as the reads and the assignment below show.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            standaloneObject = new Visit();
            // A first visit records the new object with its depth before any field is copied, so
            // cycles back to this Visit find it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // A copy made at the same or a shallower depth already reaches at least as deep,
                // so it is returned as is.
                return (Visit) cachedObject.b;
            } else {
                // Seen before but deeper, for example recorded at depth 3 and now reached at depth
                // 1. The same object is refilled below and its depth lowered to 1, so it gains the
                // links the deeper visit had cut off.
                standaloneObject = (Visit) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        ((VisitRealmProxyInterface) standaloneObject).realmSet$id(((VisitRealmProxyInterface) realmObject).realmGet$id());
        ((VisitRealmProxyInterface) standaloneObject).realmSet$storeCode(((VisitRealmProxyInterface) realmObject).realmGet$storeCode());
        ((VisitRealmProxyInterface) standaloneObject).realmSet$auditorId(((VisitRealmProxyInterface) realmObject).realmGet$auditorId());
        ((VisitRealmProxyInterface) standaloneObject).realmSet$auditorName(((VisitRealmProxyInterface) realmObject).realmGet$auditorName());
        ((VisitRealmProxyInterface) standaloneObject).realmSet$deviceImei(((VisitRealmProxyInterface) realmObject).realmGet$deviceImei());
        ((VisitRealmProxyInterface) standaloneObject).realmSet$status(((VisitRealmProxyInterface) realmObject).realmGet$status());
        ((VisitRealmProxyInterface) standaloneObject).realmSet$sealed(((VisitRealmProxyInterface) realmObject).realmGet$sealed());
        ((VisitRealmProxyInterface) standaloneObject).realmSet$active(((VisitRealmProxyInterface) realmObject).realmGet$active());
        ((VisitRealmProxyInterface) standaloneObject).realmSet$startedAt(((VisitRealmProxyInterface) realmObject).realmGet$startedAt());
        ((VisitRealmProxyInterface) standaloneObject).realmSet$endedAt(((VisitRealmProxyInterface) realmObject).realmGet$endedAt());
        ((VisitRealmProxyInterface) standaloneObject).realmSet$syncStatus(((VisitRealmProxyInterface) realmObject).realmGet$syncStatus());
        ((VisitRealmProxyInterface) standaloneObject).realmSet$assignmentId(((VisitRealmProxyInterface) realmObject).realmGet$assignmentId());
        ((VisitRealmProxyInterface) standaloneObject).realmSet$internalProjectUuid(((VisitRealmProxyInterface) realmObject).realmGet$internalProjectUuid());
        ((VisitRealmProxyInterface) standaloneObject).realmSet$startLatitude(((VisitRealmProxyInterface) realmObject).realmGet$startLatitude());
        ((VisitRealmProxyInterface) standaloneObject).realmSet$startLongitude(((VisitRealmProxyInterface) realmObject).realmGet$startLongitude());
        ((VisitRealmProxyInterface) standaloneObject).realmSet$endLatitude(((VisitRealmProxyInterface) realmObject).realmGet$endLatitude());
        ((VisitRealmProxyInterface) standaloneObject).realmSet$endLongitude(((VisitRealmProxyInterface) realmObject).realmGet$endLongitude());

        // Deep copy of activities
        if (currentDepth == maxDepth) {
            ((VisitRealmProxyInterface) standaloneObject).realmSet$activities(null);
        } else {
            // At maxDepth both lists are set to null rather than empty. Below it, the new empty
            // list is set on standaloneObject before it is filled, so a nested copy that reaches
            // this Visit again through cache already sees it.
            RealmList<Activity> managedactivitiesList = ((VisitRealmProxyInterface) realmObject).realmGet$activities();
            RealmList<Activity> standaloneactivitiesList = new RealmList<Activity>();
            ((VisitRealmProxyInterface) standaloneObject).realmSet$activities(standaloneactivitiesList);
            int nextDepth = currentDepth + 1;
            int size = managedactivitiesList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied one level deeper with the shared cache; items keep their
                // source order.
                Activity item = ActivityRealmProxy.createDetachedCopy(managedactivitiesList.b(i), nextDepth, maxDepth, cache);
                standaloneactivitiesList.a(item);
            }
        }

        // Deep copy of storeImages
        if (currentDepth == maxDepth) {
            ((VisitRealmProxyInterface) standaloneObject).realmSet$storeImages(null);
        } else {
            RealmList<StoreImage> managedstoreImagesList = ((VisitRealmProxyInterface) realmObject).realmGet$storeImages();
            RealmList<StoreImage> standalonestoreImagesList = new RealmList<StoreImage>();
            ((VisitRealmProxyInterface) standaloneObject).realmSet$storeImages(standalonestoreImagesList);
            int nextDepth = currentDepth + 1;
            int size = managedstoreImagesList.size();
            for (int i = 0; i < size; i++) {
                // Same depth rule as activities: items are copied at currentDepth + 1 and appended
                // in order.
                StoreImage item = StoreImageRealmProxy.createDetachedCopy(managedstoreImagesList.b(i), nextDepth, maxDepth, cache);
                standalonestoreImagesList.a(item);
            }
        }

        ((VisitRealmProxyInterface) standaloneObject).realmSet$surveyId(((VisitRealmProxyInterface) realmObject).realmGet$surveyId());

        // Deep copy of store
        ((VisitRealmProxyInterface) standaloneObject).realmSet$store(StoreRealmProxy.createDetachedCopy(((VisitRealmProxyInterface) realmObject).realmGet$store(), currentDepth + 1, maxDepth, cache));

        // store is always requested at currentDepth + 1, with no maxDepth test in this method, so
        // at currentDepth == maxDepth the depth passed on is past the limit.
        return standaloneObject;
    }

    /**
     * Overwrites every field of an existing stored Visit except id with newObject's values. Nested
     * items and the store always go through copyOrUpdate with update true, whatever flag the
     * caller of copyOrUpdate used.
     */
    static Visit update(Realm realm, Visit realmObject, Visit newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((VisitRealmProxyInterface) realmObject).realmSet$storeCode(((VisitRealmProxyInterface) newObject).realmGet$storeCode());
        ((VisitRealmProxyInterface) realmObject).realmSet$auditorId(((VisitRealmProxyInterface) newObject).realmGet$auditorId());
        ((VisitRealmProxyInterface) realmObject).realmSet$auditorName(((VisitRealmProxyInterface) newObject).realmGet$auditorName());
        ((VisitRealmProxyInterface) realmObject).realmSet$deviceImei(((VisitRealmProxyInterface) newObject).realmGet$deviceImei());
        ((VisitRealmProxyInterface) realmObject).realmSet$status(((VisitRealmProxyInterface) newObject).realmGet$status());
        ((VisitRealmProxyInterface) realmObject).realmSet$sealed(((VisitRealmProxyInterface) newObject).realmGet$sealed());
        ((VisitRealmProxyInterface) realmObject).realmSet$active(((VisitRealmProxyInterface) newObject).realmGet$active());
        ((VisitRealmProxyInterface) realmObject).realmSet$startedAt(((VisitRealmProxyInterface) newObject).realmGet$startedAt());
        ((VisitRealmProxyInterface) realmObject).realmSet$endedAt(((VisitRealmProxyInterface) newObject).realmGet$endedAt());
        ((VisitRealmProxyInterface) realmObject).realmSet$syncStatus(((VisitRealmProxyInterface) newObject).realmGet$syncStatus());
        ((VisitRealmProxyInterface) realmObject).realmSet$assignmentId(((VisitRealmProxyInterface) newObject).realmGet$assignmentId());
        ((VisitRealmProxyInterface) realmObject).realmSet$internalProjectUuid(((VisitRealmProxyInterface) newObject).realmGet$internalProjectUuid());
        ((VisitRealmProxyInterface) realmObject).realmSet$startLatitude(((VisitRealmProxyInterface) newObject).realmGet$startLatitude());
        ((VisitRealmProxyInterface) realmObject).realmSet$startLongitude(((VisitRealmProxyInterface) newObject).realmGet$startLongitude());
        ((VisitRealmProxyInterface) realmObject).realmSet$endLatitude(((VisitRealmProxyInterface) newObject).realmGet$endLatitude());
        ((VisitRealmProxyInterface) realmObject).realmSet$endLongitude(((VisitRealmProxyInterface) newObject).realmGet$endLongitude());

        RealmList<Activity> activitiesList = ((VisitRealmProxyInterface) newObject).realmGet$activities();
        RealmList<Activity> activitiesRealmList = ((VisitRealmProxyInterface) realmObject).realmGet$activities();
        // Cleared even when activitiesList is null. Example: a stored list of 3 items and a null
        // source list end with 0 items, not 3.
        activitiesRealmList.clear();
        if (activitiesList != null) {
            for (int i = 0; i < activitiesList.size(); i++) {
                Activity activitiesItem = activitiesList.b(i);
                Activity cacheactivities = (Activity) cache.get(activitiesItem);
                if (cacheactivities != null) {
                    activitiesRealmList.a(cacheactivities);
                } else {
                    // Passes true, not a caller flag, unlike copy, so matching nested rows are
                    // updated too.
                    activitiesRealmList.a(ActivityRealmProxy.copyOrUpdate(realm, activitiesItem, true, cache));
                }
            }
        }

        RealmList<StoreImage> storeImagesList = ((VisitRealmProxyInterface) newObject).realmGet$storeImages();
        RealmList<StoreImage> storeImagesRealmList = ((VisitRealmProxyInterface) realmObject).realmGet$storeImages();
        // Cleared before refilling, like activities; the stored list ends up as a copy of the
        // source order.
        storeImagesRealmList.clear();
        if (storeImagesList != null) {
            for (int i = 0; i < storeImagesList.size(); i++) {
                StoreImage storeImagesItem = storeImagesList.b(i);
                StoreImage cachestoreImages = (StoreImage) cache.get(storeImagesItem);
                if (cachestoreImages != null) {
                    storeImagesRealmList.a(cachestoreImages);
                } else {
                    storeImagesRealmList.a(StoreImageRealmProxy.copyOrUpdate(realm, storeImagesItem, true, cache));
                }
            }
        }

        ((VisitRealmProxyInterface) realmObject).realmSet$surveyId(((VisitRealmProxyInterface) newObject).realmGet$surveyId());

        Store storeObj = ((VisitRealmProxyInterface) newObject).realmGet$store();
        if (storeObj == null) {
            ((VisitRealmProxyInterface) realmObject).realmSet$store(null);
        } else {
            // The cached store is preferred; otherwise StoreRealmProxy.copyOrUpdate runs with
            // update true. A null source store clears the link.
            Store cachestore = (Store) cache.get(storeObj);
            if (cachestore != null) {
                ((VisitRealmProxyInterface) realmObject).realmSet$store(cachestore);
            } else {
                ((VisitRealmProxyInterface) realmObject).realmSet$store(StoreRealmProxy.copyOrUpdate(realm, storeObj, true, cache));
            }
        }
        return realmObject;
    }

    @Override
    public String toString() {
        // Returns "Invalid object" for an invalid proxy before any getter runs, since the getters
        // read through proxyState.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output looks like Visit = proxy[{id:v1},{storeCode:null},...]. Lists show only their
        // size, as in RealmList<Activity>[2], and store only the word Store or null.
        StringBuilder stringBuilder = new StringBuilder("Visit = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storeCode:");
        stringBuilder.append(realmGet$storeCode() != null ? realmGet$storeCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{auditorId:");
        // No null test here: auditorId and the primitive fields go straight to append, and
        // StringBuilder.append writes "null" for a null String anyway.
        stringBuilder.append(realmGet$auditorId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{auditorName:");
        stringBuilder.append(realmGet$auditorName() != null ? realmGet$auditorName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceImei:");
        stringBuilder.append(realmGet$deviceImei() != null ? realmGet$deviceImei() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sealed:");
        stringBuilder.append(realmGet$sealed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{active:");
        stringBuilder.append(realmGet$active());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startedAt:");
        stringBuilder.append(realmGet$startedAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endedAt:");
        stringBuilder.append(realmGet$endedAt() != null ? realmGet$endedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syncStatus:");
        stringBuilder.append(realmGet$syncStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignmentId:");
        stringBuilder.append(realmGet$assignmentId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{internalProjectUuid:");
        stringBuilder.append(realmGet$internalProjectUuid() != null ? realmGet$internalProjectUuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startLatitude:");
        stringBuilder.append(realmGet$startLatitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startLongitude:");
        stringBuilder.append(realmGet$startLongitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endLatitude:");
        stringBuilder.append(realmGet$endLatitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endLongitude:");
        stringBuilder.append(realmGet$endLongitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activities:");
        // Calls the list getters, which build and cache the RealmList on first use.
        stringBuilder.append("RealmList<Activity>[").append(realmGet$activities().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storeImages:");
        stringBuilder.append("RealmList<StoreImage>[").append(realmGet$storeImages().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{surveyId:");
        stringBuilder.append(realmGet$surveyId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{store:");
        stringBuilder.append(realmGet$store() != null ? "Store" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> c() {
        // Exposes proxyState. The setters and copy methods cast peers to RealmObjectProxy and read
        // their realm and row through this call.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Built from the same three values equals compares: the string from proxyState.a().h(),
        // the table name from b().b().i() and the row index from b().c(). Equal proxies therefore
        // hash equally. Example with both strings null and row index 5: 17, then 527, then 16337,
        // then 506452.
        String realmName = proxyState.a().h();
        String tableName = proxyState.b().b().i();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR of its halves. For example, 4294967297 (high
        // half 1, low half 1) folds to 0, the same as index 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is used rather than instanceof, so a plain Visit never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        VisitRealmProxy aVisit = (VisitRealmProxy)o;

        String path = proxyState.a().h();
        String otherPath = aVisit.proxyState.a().h();
        // Null-aware: two null strings count as equal, but one null and one non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().i();
        String otherTableName = aVisit.proxyState.b().b().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is the last test; a match on path and table with a different row gives
        // false.
        if (proxyState.b().c() != aVisit.proxyState.b().c()) return false;

        return true;
    }

}
