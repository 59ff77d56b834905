/*
 * Stores ReferenceImageSetAssignment entities in a Realm table of fourteen columns, keeping one
 * column index per property in the nested column-info class. The static side manages the table:
 * createSchema declares the columns, and validateTable checks an existing table against that same
 * shape and returns the resolved indexes. copyOrUpdate, copy and update write a source object's
 * values into the realm and recurse into the linked RemotePhoto through RemotePhotoRealmProxy,
 * while createDetachedCopy goes the other way and builds plain entities down to a chosen link
 * depth. A proxy instance takes its realm, row and column indexes from the thread-local
 * BaseRealm.objectContext in a(), which copyOrUpdate fills just before constructing one, and its
 * accessors then read and write that row. equals and hashCode identify a proxy by realm, table
 * name and row.
 */
package io.realm;

import co.galnotor.shark.domain.entities.ReferenceImageSetAssignment;
import co.galnotor.shark.domain.entities.RemotePhoto;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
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
 * Subclassing the entity lets a proxy be returned wherever a ReferenceImageSetAssignment is
 * expected. The static helpers also cast plain entities to the accessor interface
 * (createDetachedCopy does so with a freshly built ReferenceImageSetAssignment), so both kinds of
 * object are handled through one set of realmGet$/realmSet$ calls.
 */
@SuppressWarnings({"rawtypes", "WeakerAccess"})
public class ReferenceImageSetAssignmentRealmProxy extends ReferenceImageSetAssignment
        implements RealmObjectProxy, ReferenceImageSetAssignmentRealmProxyInterface {

    // Holds one long column index per persisted property. The table constructor, the copying
    // constructor, the a(boolean) factory and the a(ColumnInfo, ColumnInfo) copier must all cover
    // the same fourteen fields, so adding a property means touching each of them plus
    // createSchema, validateTable and FIELD_NAMES.
    static final class ReferenceImageSetAssignmentColumnInfo extends ColumnInfo {
        /**
         * Column position of each property, set once by the table-based constructor and otherwise
         * only copied between instances; the accessors hand these to the row instead of looking
         * columns up by name on every call.
         */
        long idIndex;
        long surveyIdIndex;
        long activityCategoryIdIndex;
        long productGroupIdIndex;
        long imageSetIdIndex;
        long storeCodeIndex;
        long storePoolIdIndex;
        long storeIdIndex;
        long displayTypeIndex;
        long mosaicIndex;
        long titleIndex;
        long displayNameIndex;
        long descriptionIndex;
        long createdAtIndex;

        ReferenceImageSetAssignmentColumnInfo(SharedRealm realm, Table table) {
            // The 14 passed to super matches the fourteen lookups below, the fourteen FIELD_NAMES
            // entries and the exact column count validateTable expects.
            super(14);
            // Each lookup names the column and its RealmFieldType exactly as createSchema declares
            // it, so a rename or type change has to be made in both places.
            this.idIndex = this.a(table, "id", RealmFieldType.INTEGER);
            this.surveyIdIndex = this.a(table, "surveyId", RealmFieldType.INTEGER);
            this.activityCategoryIdIndex = this.a(table, "activityCategoryId", RealmFieldType.INTEGER);
            this.productGroupIdIndex = this.a(table, "productGroupId", RealmFieldType.STRING);
            this.imageSetIdIndex = this.a(table, "imageSetId", RealmFieldType.STRING);
            this.storeCodeIndex = this.a(table, "storeCode", RealmFieldType.STRING);
            this.storePoolIdIndex = this.a(table, "storePoolId", RealmFieldType.INTEGER);
            this.storeIdIndex = this.a(table, "storeId", RealmFieldType.INTEGER);
            this.displayTypeIndex = this.a(table, "displayType", RealmFieldType.STRING);
            // mosaic is the only OBJECT column: it holds a link to a row of the RemotePhoto table
            // rather than a stored value.
            this.mosaicIndex = this.a(table, "mosaic", RealmFieldType.OBJECT);
            this.titleIndex = this.a(table, "title", RealmFieldType.STRING);
            this.displayNameIndex = this.a(table, "displayName", RealmFieldType.STRING);
            this.descriptionIndex = this.a(table, "description", RealmFieldType.STRING);
            this.createdAtIndex = this.a(table, "createdAt", RealmFieldType.DATE);
        }

        /**
         * The base class receives the source and the mutable flag, then a(src, this) overwrites
         * all fourteen indexes with the source's values.
         */
        ReferenceImageSetAssignmentColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new ReferenceImageSetAssignmentColumnInfo(this, mutable);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ReferenceImageSetAssignmentColumnInfo src = (ReferenceImageSetAssignmentColumnInfo) rawSrc;
            final ReferenceImageSetAssignmentColumnInfo dst = (ReferenceImageSetAssignmentColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.surveyIdIndex = src.surveyIdIndex;
            dst.activityCategoryIdIndex = src.activityCategoryIdIndex;
            dst.productGroupIdIndex = src.productGroupIdIndex;
            dst.imageSetIdIndex = src.imageSetIdIndex;
            dst.storeCodeIndex = src.storeCodeIndex;
            dst.storePoolIdIndex = src.storePoolIdIndex;
            dst.storeIdIndex = src.storeIdIndex;
            dst.displayTypeIndex = src.displayTypeIndex;
            dst.mosaicIndex = src.mosaicIndex;
            dst.titleIndex = src.titleIndex;
            dst.displayNameIndex = src.displayNameIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.createdAtIndex = src.createdAtIndex;
        }
    }

    // Property names in the same order as the column indexes and the schema declarations, built
    // once in the static block.
    private static final List<String> FIELD_NAMES;

    static {
        List<String> dataField = new ArrayList<>();
        dataField.add("id");
        dataField.add("surveyId");
        dataField.add("activityCategoryId");
        dataField.add("productGroupId");
        dataField.add("imageSetId");
        dataField.add("storeCode");
        dataField.add("storePoolId");
        dataField.add("storeId");
        dataField.add("displayType");
        dataField.add("mosaic");
        dataField.add("title");
        dataField.add("displayName");
        dataField.add("description");
        dataField.add("createdAt");
        // The wrapper makes any add or remove on the list throw UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(dataField);
    }

    // Assigned only in a(), from the object context; it stays null until then, and every accessor
    // dereferences it.
    private ReferenceImageSetAssignmentColumnInfo columnInfo;
    // Also assigned only in a(); its being non-null is what makes a later call to a() return
    // early.
    private ProxyState<ReferenceImageSetAssignment> proxyState;

    // The field has no initializer, so this body only runs cleanly when a() has already set
    // proxyState during construction; otherwise the g() call throws NullPointerException.
    ReferenceImageSetAssignmentRealmProxy() {
        proxyState.g();
    }

    // Performs at most one binding per instance: once proxyState is non-null, later calls return
    // immediately and keep the realm, row and column indexes taken the first time.
    @Override
    public void a() {
        if (this.proxyState != null) {
            return;
        }
        // Bind this proxy to the object context prepared by the creating realm.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context must carry a ReferenceImageSetAssignmentColumnInfo, as copyOrUpdate supplies
        // by looking up this class's info; any other column-info type throws ClassCastException
        // here.
        this.columnInfo = (ReferenceImageSetAssignmentColumnInfo) context.c();
        this.proxyState = new ProxyState<>(this);
        // The new ProxyState receives the context's a(), b(), d() and e() values in turn;
        // copyOrUpdate fills the same context with five arguments just before constructing a
        // proxy.
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    // Reads the primary-key column of this proxy's row; like every getter it first calls
    // proxyState.a().f() on the owning realm before touching the row.
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.a().f();
        return (int) proxyState.b().f(columnInfo.idIndex);
    }

    // Never changes the stored key: in the proxyState.f() branch the call is ignored, and outside
    // it the call always throws, even when value equals the current id.
    @Override
    public void realmSet$id(int value) {
        if (proxyState.f()) {
            // Primary Key.
            return;
        } else {
            // Because of this throw, copy supplies id when the managed object is created, and
            // neither copy nor update ever calls this setter.
            proxyState.a().f();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$surveyId() {
        proxyState.a().f();
        return (int) proxyState.b().f(columnInfo.surveyIdIndex);
    }

    // Every int setter has this two-branch shape; the int columns are declared non-nullable, so
    // unlike the String setters there is no null case.
    @Override
    public void realmSet$surveyId(int value) {
        if (proxyState.f()) {
            // When proxyState.c() is false the new value is dropped without any error.
            if (!proxyState.c()) return;
            final Row row = proxyState.b();
            // In this branch the write goes through the row's b() object, addressed by column
            // index and the row's own c() value, with a trailing true flag.
            row.b().a(columnInfo.surveyIdIndex, row.c(), value, true);
        } else {
            proxyState.a().f();
            // The other branch writes directly on the row, after the same realm call the getters
            // make.
            proxyState.b().a(columnInfo.surveyIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$activityCategoryId() {
        proxyState.a().f();
        return (int) proxyState.b().f(columnInfo.activityCategoryIdIndex);
    }

    // Same pattern as surveyId, differing only in activityCategoryIdIndex; a wrong index here
    // would store the value into another property's column.
    @Override
    public void realmSet$activityCategoryId(int value) {
        if (proxyState.f()) {
            if (!proxyState.c()) return;
            final Row row = proxyState.b();
            row.b().a(columnInfo.activityCategoryIdIndex, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.activityCategoryIdIndex, value);
        }
    }

    // Can return null, because the matching setter stores null when given it instead of rejecting
    // it.
    @Override
    public String realmGet$productGroupId() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.productGroupIdIndex);
    }

    // String setters add a null case to the int pattern: null never reaches the value-taking
    // overloads but is routed to a separate call in each branch.
    @Override
    public void realmSet$productGroupId(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) return;
            final Row row = proxyState.b();
            if (value == null) {
                // Null in this branch uses the three-argument a() on the row's b() object, passing
                // no value.
                row.b().a(columnInfo.productGroupIdIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.productGroupIdIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                // Null in the direct branch goes to c(index) on the row instead of a(index,
                // value).
                proxyState.b().c(columnInfo.productGroupIdIndex);
            } else {
                proxyState.b().a(columnInfo.productGroupIdIndex, value);
            }
        }
    }

    @Override
    public String realmGet$imageSetId() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.imageSetIdIndex);
    }

    // Identical to the productGroupId setter apart from the column index; a change to null
    // handling should be made in every String setter and in the createdAt setter alike.
    @Override
    public void realmSet$imageSetId(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) return;
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.imageSetIdIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.imageSetIdIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.imageSetIdIndex);
            } else {
                proxyState.b().a(columnInfo.imageSetIdIndex, value);
            }
        }
    }

    @Override
    public String realmGet$storeCode() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.storeCodeIndex);
    }

    // storeCode is a nullable String column like the others; a null value reaches the row as index
    // and c() only.
    @Override
    public void realmSet$storeCode(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) return;
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.storeCodeIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.storeCodeIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.storeCodeIndex);
            } else {
                proxyState.b().a(columnInfo.storeCodeIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$storePoolId() {
        proxyState.a().f();
        return (int) proxyState.b().f(columnInfo.storePoolIdIndex);
    }

    // storePoolId and storeId share the int setter shape, including silently ignoring writes when
    // proxyState.c() is false.
    @Override
    public void realmSet$storePoolId(int value) {
        if (proxyState.f()) {
            if (!proxyState.c()) return;
            final Row row = proxyState.b();
            row.b().a(columnInfo.storePoolIdIndex, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.storePoolIdIndex, value);
        }
    }

    // Non-nullable like the other int columns, so the getter has no null check and returns the
    // stored number directly.
    @Override
    @SuppressWarnings("cast")
    public int realmGet$storeId() {
        proxyState.a().f();
        return (int) proxyState.b().f(columnInfo.storeIdIndex);
    }

    @Override
    public void realmSet$storeId(int value) {
        if (proxyState.f()) {
            if (!proxyState.c()) return;
            final Row row = proxyState.b();
            row.b().a(columnInfo.storeIdIndex, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.storeIdIndex, value);
        }
    }

    // displayType, title, displayName and description are read exactly like productGroupId and can
    // come back null.
    @Override
    public String realmGet$displayType() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.displayTypeIndex);
    }

    @Override
    public void realmSet$displayType(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) return;
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.displayTypeIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.displayTypeIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.displayTypeIndex);
            } else {
                proxyState.b().a(columnInfo.displayTypeIndex, value);
            }
        }
    }

    // An unset link is detected by the row reporting a(mosaicIndex) true, giving null; otherwise
    // the owning realm is asked for a RemotePhoto built on the linked row m(mosaicIndex).
    @Override
    public RemotePhoto realmGet$mosaic() {
        proxyState.a().f();
        if (proxyState.b().a(columnInfo.mosaicIndex)) {
            return null;
        }
        // The false flag and empty list are the same trailing arguments copy passes when it
        // creates a managed object.
        return proxyState.a().a(RemotePhoto.class, proxyState.b().m(columnInfo.mosaicIndex), false, Collections.<String>emptyList());
    }

    // Accepts null to clear the link, or a RemotePhoto that ends up managed by this same realm
    // instance; the two branches differ in how they treat an unmanaged value.
    @Override
    public void realmSet$mosaic(RemotePhoto value) {
        if (proxyState.f()) {
            if (!proxyState.c()) return;
            // When proxyState.d() lists "mosaic", the assignment is skipped entirely, before value
            // is even checked.
            if (proxyState.d().contains("mosaic")) {
                return;
            }
            // An unmanaged value is first handed to the realm's a(value) and replaced by the
            // result; the cast requires proxyState.a() to be a Realm in this branch, or
            // ClassCastException is thrown.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.a()).a(value);
            }

            final Row row = proxyState.b();
            if (value == null) {
                // Null clears the link through o(mosaicIndex) on the row.
                row.o(columnInfo.mosaicIndex);
            } else {
                // Even a value just converted above is checked again for validity and ownership
                // before its row is linked.
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // Ownership is compared by reference, so a value bound to another BaseRealm
                // instance is rejected even when both instances have the same file open.
                if (((RealmObjectProxy) value).c().a() != proxyState.a()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // Stores the linked object's row c() value in this row's mosaic column, through
                // the row's b() object.
                row.b().b(columnInfo.mosaicIndex, row.c(), ((RealmObjectProxy) value).c().b().c(), true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().o(columnInfo.mosaicIndex);
            } else {
                // In this branch an unmanaged RemotePhoto is not converted but rejected with
                // IllegalArgumentException, as is a managed one that is no longer valid.
                if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).c().a() != proxyState.a()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // Links directly on the row, using the value's row c().
                proxyState.b().b(columnInfo.mosaicIndex, ((RealmObjectProxy) value).c().b().c());
            }
        }
    }

    @Override
    public String realmGet$title() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) return;
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.titleIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.titleIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.titleIndex);
            } else {
                proxyState.b().a(columnInfo.titleIndex, value);
            }
        }
    }

    @Override
    public String realmGet$displayName() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.displayNameIndex);
    }

    @Override
    public void realmSet$displayName(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) return;
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.displayNameIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.displayNameIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.displayNameIndex);
            } else {
                proxyState.b().a(columnInfo.displayNameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$description() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.descriptionIndex);
    }

    @Override
    public void realmSet$description(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) return;
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.descriptionIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.descriptionIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.descriptionIndex);
            } else {
                proxyState.b().a(columnInfo.descriptionIndex, value);
            }
        }
    }

    // Unlike mosaic, createdAt detects a missing value with b(createdAtIndex) rather than
    // a(index), and returns null in that case.
    @Override
    public Date realmGet$createdAt() {
        proxyState.a().f();
        if (proxyState.b().b(columnInfo.createdAtIndex)) {
            return null;
        }
        // The j() result is cast to java.util.Date; an object of any other type would throw
        // ClassCastException here.
        return (java.util.Date) proxyState.b().j(columnInfo.createdAtIndex);
    }

    // Follows the String setter shape, so a null Date is stored as a missing value rather than
    // refused.
    @Override
    public void realmSet$createdAt(Date value) {
        if (proxyState.f()) {
            if (!proxyState.c()) return;
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.createdAtIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.createdAtIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().f();
            if (value == null) {
                proxyState.b().c(columnInfo.createdAtIndex);
            } else {
                proxyState.b().a(columnInfo.createdAtIndex, value);
            }
        }
    }

    // Declares the table only when the schema's c(name) check is false; if the class already
    // exists, the existing object schema is returned untouched, with none of its fields checked.
    public static RealmObjectSchema createSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.c("ReferenceImageSetAssignment")) {
            realmObjectSchema = realmSchema.b("ReferenceImageSetAssignment");
            // id is the only property given three true flags, and validateTable later demands it
            // be the primary key, indexed and not nullable; the int fields set only the last flag
            // and must be non-nullable, while the String and Date fields set none.
            realmObjectSchema.b("id", RealmFieldType.INTEGER, true, true, true);
            realmObjectSchema.b("surveyId", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("activityCategoryId", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("productGroupId", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("imageSetId", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("storeCode", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("storePoolId", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("storeId", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("displayType", RealmFieldType.STRING, false, false, false);
            // RemotePhoto has to exist before the link is declared, because the next call fetches
            // it with realmSchema.a("RemotePhoto") as the link target.
            if (!realmSchema.c("RemotePhoto")) {
                RemotePhotoRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.b("mosaic", RealmFieldType.OBJECT, realmSchema.a("RemotePhoto"));
            realmObjectSchema.b("title", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("displayName", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("description", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("createdAt", RealmFieldType.DATE, false, false, false);
        } else {
            realmObjectSchema = realmSchema.a("ReferenceImageSetAssignment");
        }
        return realmObjectSchema;
    }

    // Checks an existing table against the shape createSchema declares and returns the resolved
    // column indexes, throwing RealmMigrationNeededException at the first mismatch; checks run in
    // declaration order, so only the first problem is ever reported.
    public static ReferenceImageSetAssignmentRealmProxy.ReferenceImageSetAssignmentColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // The looked-up name carries the "class_" prefix, the same string getTableName returns.
        if (!sharedRealm.a("class_ReferenceImageSetAssignment")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "The 'ReferenceImageSetAssignment' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_ReferenceImageSetAssignment");
        final long columnCount = table.c();
        // Example: 13 columns always throws; 16 columns only logs when allowExtraColumns is true
        // and throws otherwise; exactly 14 skips both branches.
        if (columnCount != 14L) {
            if (columnCount < 14) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field count is less than expected - expected 14 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 14 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field count is more than expected - expected 14 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // The map is keyed by column name from table.c(i); with extra columns allowed it also
        // holds those, but only the fourteen expected names are checked below, so extras pass
        // unexamined.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.c(i), table.d(i));
        }

        // Indexes are resolved by name before any field check runs, and the nullability checks
        // below rely on them.
        final ReferenceImageSetAssignmentRealmProxy.ReferenceImageSetAssignmentColumnInfo columnInfo = new ReferenceImageSetAssignmentRealmProxy.ReferenceImageSetAssignmentColumnInfo(sharedRealm, table);

        // The table must have a primary key, and table.d() must be the same column the info
        // resolved for id; the message reports table.c(table.d()), the name of the column that
        // currently holds the key.
        if (!table.e()) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.d() != columnInfo.idIndex) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Primary Key annotation definition was changed, from field " + table.c(table.d()) + " to field id");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // For int columns table.b(index) being true aborts validation, the opposite of the String
        // and Date rule.
        if (table.b(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        // The id column is found again by name with table.a("id") rather than through idIndex, and
        // table.l on it must be true.
        if (!table.l(table.a("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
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
        if (!columnTypes.containsKey("activityCategoryId")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'activityCategoryId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("activityCategoryId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'int' for field 'activityCategoryId' in existing Realm file.");
        }
        if (table.b(columnInfo.activityCategoryIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'activityCategoryId' does support null values in the existing Realm file. Use corresponding boxed type for field 'activityCategoryId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("productGroupId")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'productGroupId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("productGroupId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'productGroupId' in existing Realm file.");
        }
        // For String and Date columns table.b(index) must be true; a column reporting false aborts
        // validation.
        if (!table.b(columnInfo.productGroupIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'productGroupId' is required. Either set @Required to field 'productGroupId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("imageSetId")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'imageSetId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("imageSetId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'imageSetId' in existing Realm file.");
        }
        if (!table.b(columnInfo.imageSetIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'imageSetId' is required. Either set @Required to field 'imageSetId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("storeCode")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'storeCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("storeCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'storeCode' in existing Realm file.");
        }
        if (!table.b(columnInfo.storeCodeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'storeCode' is required. Either set @Required to field 'storeCode' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("storePoolId")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'storePoolId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("storePoolId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'int' for field 'storePoolId' in existing Realm file.");
        }
        if (table.b(columnInfo.storePoolIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'storePoolId' does support null values in the existing Realm file. Use corresponding boxed type for field 'storePoolId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("storeId")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'storeId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("storeId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'int' for field 'storeId' in existing Realm file.");
        }
        if (table.b(columnInfo.storeIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'storeId' does support null values in the existing Realm file. Use corresponding boxed type for field 'storeId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("displayType")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'displayType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("displayType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'displayType' in existing Realm file.");
        }
        if (!table.b(columnInfo.displayTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'displayType' is required. Either set @Required to field 'displayType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mosaic")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'mosaic' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The link column is checked in three steps: OBJECT type, the class_RemotePhoto table
        // present, and the table returned by table.f(mosaicIndex) matching it through
        // a(remotePhotoTable).
        if (columnTypes.get("mosaic") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'RemotePhoto' for field 'mosaic'");
        }
        if (!sharedRealm.a("class_RemotePhoto")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing class 'class_RemotePhoto' for field 'mosaic'");
        }
        Table remotePhotoTable = sharedRealm.b("class_RemotePhoto");
        if (!table.f(columnInfo.mosaicIndex).a(remotePhotoTable)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid RealmObject for field 'mosaic': '" + table.f(columnInfo.mosaicIndex).i() + "' expected - was '" + remotePhotoTable.i() + "'");
        }
        if (!columnTypes.containsKey("title")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("title") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'title' in existing Realm file.");
        }
        if (!table.b(columnInfo.titleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'title' is required. Either set @Required to field 'title' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("displayName")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'displayName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("displayName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'displayName' in existing Realm file.");
        }
        if (!table.b(columnInfo.displayNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'displayName' is required. Either set @Required to field 'displayName' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("createdAt")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'createdAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createdAt") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'Date' for field 'createdAt' in existing Realm file.");
        }
        if (!table.b(columnInfo.createdAtIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'createdAt' is required. Either set @Required to field 'createdAt' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all fourteen fields passed, so callers get indexes resolved from the
        // actual table.
        return columnInfo;
    }

    // The same name validateTable looks up.
    public static String getTableName() {
        return "class_ReferenceImageSetAssignment";
    }

    // Returns a managed object for the given one: the same instance if it already lives in this
    // realm, a result cached earlier in this pass, the existing row updated in place when update
    // is true and a row with its id exists, or otherwise a new copy.
    @SuppressWarnings("cast")
    public static ReferenceImageSetAssignment copyOrUpdate(Realm realm, ReferenceImageSetAssignment object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).c().a() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).c().a();
            // Realms are compared by reference on their c field; a mismatch throws before the
            // same-realm shortcut is tried.
            if (otherRealm.c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        // A matching h() string means the object already lives in this realm, so it is returned as
        // it is and update has no effect.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).c().a() != null && ((RealmObjectProxy) object).c().a().h().equals(realm.h())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to results already produced in this pass, so an object
        // reached twice through links is written only once.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (ReferenceImageSetAssignment) cachedRealmObject;
        }

        ReferenceImageSetAssignment realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.c(ReferenceImageSetAssignment.class);
            long pkColumnIndex = table.d();
            // Looks up the row whose primary-key column holds the source's id.
            long rowIndex = table.b(pkColumnIndex, ((ReferenceImageSetAssignmentRealmProxyInterface) object).realmGet$id());
            // -1 means no row with this primary key exists yet.
            if (rowIndex != -1L) {
                try {
                    // Fills the thread-local object context with this realm, the found row and
                    // this class's column info; the proxy constructed next reads them back in its
                    // a() method.
                    objectContext.a(realm, table.g(rowIndex), realm.f.d(ReferenceImageSetAssignment.class), false, Collections.<String> emptyList());
                    realmObject = new ReferenceImageSetAssignmentRealmProxy();
                    // Registered before update runs, so links back to object met during the update
                    // resolve to this proxy instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // In finally so that objectContext.f() runs even if constructing the proxy
                    // throws.
                    objectContext.f();
                }
            } else {
                // No row with that id, so control falls through to copy, which still receives the
                // caller's update flag for the linked RemotePhoto.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    // Creates a new managed row keyed by newObject's id and copies every other property onto it;
    // an existing cache entry short-circuits the whole copy.
    public static ReferenceImageSetAssignment copy(Realm realm, ReferenceImageSetAssignment newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ReferenceImageSetAssignment) cachedRealmObject;
        } else {
            // id is supplied at creation rather than through realmSet$id, which would refuse the
            // change.
            ReferenceImageSetAssignment realmObject = realm.a(ReferenceImageSetAssignment.class, ((ReferenceImageSetAssignmentRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            // Cached before any field is copied, so a link cycle back to newObject returns this
            // object rather than starting a second copy.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ReferenceImageSetAssignmentRealmProxyInterface realmObjectSource = (ReferenceImageSetAssignmentRealmProxyInterface) newObject;
            ReferenceImageSetAssignmentRealmProxyInterface realmObjectCopy = (ReferenceImageSetAssignmentRealmProxyInterface) realmObject;
            realmObjectCopy.realmSet$surveyId(realmObjectSource.realmGet$surveyId());
            realmObjectCopy.realmSet$activityCategoryId(realmObjectSource.realmGet$activityCategoryId());
            realmObjectCopy.realmSet$productGroupId(realmObjectSource.realmGet$productGroupId());
            realmObjectCopy.realmSet$imageSetId(realmObjectSource.realmGet$imageSetId());
            realmObjectCopy.realmSet$storeCode(realmObjectSource.realmGet$storeCode());
            realmObjectCopy.realmSet$storePoolId(realmObjectSource.realmGet$storePoolId());
            realmObjectCopy.realmSet$storeId(realmObjectSource.realmGet$storeId());
            realmObjectCopy.realmSet$displayType(realmObjectSource.realmGet$displayType());

            RemotePhoto cachemosaic = realmObjectSource.realmGet$mosaic();
            if (cachemosaic == null) {
                realmObjectCopy.realmSet$mosaic(null);
            } else {
                // A RemotePhoto already handled in this pass is reused; otherwise
                // RemotePhotoRealmProxy.copyOrUpdate handles it with the same update flag and the
                // shared cache.
                RemotePhoto cachedRemotePhoto = (RemotePhoto) cache.get(cachemosaic);
                if (cachedRemotePhoto != null) {
                    realmObjectCopy.realmSet$mosaic(cachedRemotePhoto);
                } else {
                    realmObjectCopy.realmSet$mosaic(RemotePhotoRealmProxy.copyOrUpdate(realm, cachemosaic, update, cache));
                }
            }

            realmObjectCopy.realmSet$title(realmObjectSource.realmGet$title());
            realmObjectCopy.realmSet$displayName(realmObjectSource.realmGet$displayName());
            realmObjectCopy.realmSet$description(realmObjectSource.realmGet$description());
            realmObjectCopy.realmSet$createdAt(realmObjectSource.realmGet$createdAt());
            return realmObject;
        }
    }

    // Builds an unmanaged ReferenceImageSetAssignment holding realmObject's values, following
    // links until maxDepth; cache maps each source to its detached copy and the depth at which
    // that copy was filled.
    public static ReferenceImageSetAssignment createDetachedCopy(ReferenceImageSetAssignment realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // With maxDepth 1 the root is filled at depth 0 and mosaic is requested at depth 1;
        // calling this method directly with currentDepth 2 returns null, as does a null
        // realmObject at any depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ReferenceImageSetAssignment unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ReferenceImageSetAssignment();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy filled at the same or a shallower depth is returned as it is, since it
            // already reaches at least as far down the links.
            if (currentDepth >= cachedObject.a) {
                return (ReferenceImageSetAssignment) cachedObject.b;
            }
            unmanagedObject = (ReferenceImageSetAssignment) cachedObject.b;
            // Reached at a shallower depth than before, e.g. first at 2 and now at 1: the same
            // instance is kept, its recorded depth lowered to 1, and every field refilled so
            // mosaic is copied one level further.
            cachedObject.a = currentDepth;
        }
            ((ReferenceImageSetAssignmentRealmProxyInterface) unmanagedObject).realmSet$id(((ReferenceImageSetAssignmentRealmProxyInterface) realmObject).realmGet$id());
            ((ReferenceImageSetAssignmentRealmProxyInterface) unmanagedObject).realmSet$surveyId(((ReferenceImageSetAssignmentRealmProxyInterface) realmObject).realmGet$surveyId());
            ((ReferenceImageSetAssignmentRealmProxyInterface) unmanagedObject).realmSet$activityCategoryId(((ReferenceImageSetAssignmentRealmProxyInterface) realmObject).realmGet$activityCategoryId());
            ((ReferenceImageSetAssignmentRealmProxyInterface) unmanagedObject).realmSet$productGroupId(((ReferenceImageSetAssignmentRealmProxyInterface) realmObject).realmGet$productGroupId());
            ((ReferenceImageSetAssignmentRealmProxyInterface) unmanagedObject).realmSet$imageSetId(((ReferenceImageSetAssignmentRealmProxyInterface) realmObject).realmGet$imageSetId());
            ((ReferenceImageSetAssignmentRealmProxyInterface) unmanagedObject).realmSet$storeCode(((ReferenceImageSetAssignmentRealmProxyInterface) realmObject).realmGet$storeCode());
            ((ReferenceImageSetAssignmentRealmProxyInterface) unmanagedObject).realmSet$storePoolId(((ReferenceImageSetAssignmentRealmProxyInterface) realmObject).realmGet$storePoolId());
            ((ReferenceImageSetAssignmentRealmProxyInterface) unmanagedObject).realmSet$storeId(((ReferenceImageSetAssignmentRealmProxyInterface) realmObject).realmGet$storeId());
            ((ReferenceImageSetAssignmentRealmProxyInterface) unmanagedObject).realmSet$displayType(((ReferenceImageSetAssignmentRealmProxyInterface) realmObject).realmGet$displayType());

            // Deep copy of mosaic
            ((ReferenceImageSetAssignmentRealmProxyInterface) unmanagedObject).realmSet$mosaic(RemotePhotoRealmProxy.createDetachedCopy(((ReferenceImageSetAssignmentRealmProxyInterface) realmObject).realmGet$mosaic(), currentDepth + 1, maxDepth, cache));

            ((ReferenceImageSetAssignmentRealmProxyInterface) unmanagedObject).realmSet$title(((ReferenceImageSetAssignmentRealmProxyInterface) realmObject).realmGet$title());
            ((ReferenceImageSetAssignmentRealmProxyInterface) unmanagedObject).realmSet$displayName(((ReferenceImageSetAssignmentRealmProxyInterface) realmObject).realmGet$displayName());
            ((ReferenceImageSetAssignmentRealmProxyInterface) unmanagedObject).realmSet$description(((ReferenceImageSetAssignmentRealmProxyInterface) realmObject).realmGet$description());
            ((ReferenceImageSetAssignmentRealmProxyInterface) unmanagedObject).realmSet$createdAt(((ReferenceImageSetAssignmentRealmProxyInterface) realmObject).realmGet$createdAt());
        // The mosaic link was copied above at currentDepth + 1, so the depth limit keeps applying
        // through it.
        return unmanagedObject;
    }

    // Overwrites every property of the managed realmObject except id with newObject's values and
    // returns realmObject itself; id already matches because copyOrUpdate found the row by it.
    static ReferenceImageSetAssignment update(Realm realm, ReferenceImageSetAssignment realmObject, ReferenceImageSetAssignment newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ReferenceImageSetAssignmentRealmProxyInterface realmObjectTarget = (ReferenceImageSetAssignmentRealmProxyInterface) realmObject;
        ReferenceImageSetAssignmentRealmProxyInterface realmObjectSource = (ReferenceImageSetAssignmentRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$surveyId(realmObjectSource.realmGet$surveyId());
        realmObjectTarget.realmSet$activityCategoryId(realmObjectSource.realmGet$activityCategoryId());
        realmObjectTarget.realmSet$productGroupId(realmObjectSource.realmGet$productGroupId());
        realmObjectTarget.realmSet$imageSetId(realmObjectSource.realmGet$imageSetId());
        realmObjectTarget.realmSet$storeCode(realmObjectSource.realmGet$storeCode());
        realmObjectTarget.realmSet$storePoolId(realmObjectSource.realmGet$storePoolId());
        realmObjectTarget.realmSet$storeId(realmObjectSource.realmGet$storeId());
        realmObjectTarget.realmSet$displayType(realmObjectSource.realmGet$displayType());

        RemotePhoto cachemosaic = realmObjectSource.realmGet$mosaic();
        if (cachemosaic == null) {
            realmObjectTarget.realmSet$mosaic(null);
        } else {
            RemotePhoto cachedRemotePhoto = (RemotePhoto) cache.get(cachemosaic);
            if (cachedRemotePhoto != null) {
                realmObjectTarget.realmSet$mosaic(cachedRemotePhoto);
            } else {
                // An uncached linked RemotePhoto always goes through copyOrUpdate with update true
                // here, whereas copy passes the caller's flag on.
                realmObjectTarget.realmSet$mosaic(RemotePhotoRealmProxy.copyOrUpdate(realm, cachemosaic, true, cache));
            }
        }

        realmObjectTarget.realmSet$title(realmObjectSource.realmGet$title());
        realmObjectTarget.realmSet$displayName(realmObjectSource.realmGet$displayName());
        realmObjectTarget.realmSet$description(realmObjectSource.realmGet$description());
        realmObjectTarget.realmSet$createdAt(realmObjectSource.realmGet$createdAt());
        return realmObject;
    }

    @Override
    public String toString() {
        // A proxy that is no longer valid reports "Invalid object" instead of reading any field
        // from its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Format, for example: ReferenceImageSetAssignment =
        // proxy[{id:7},{surveyId:3},...,{mosaic:RemotePhoto},...]; each property sits in its own
        // braces and null values print as null.
        StringBuilder stringBuilder = new StringBuilder("ReferenceImageSetAssignment = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{surveyId:");
        stringBuilder.append(realmGet$surveyId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activityCategoryId:");
        stringBuilder.append(realmGet$activityCategoryId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productGroupId:");
        // A non-null String is read twice, once for the test and once to append.
        stringBuilder.append(realmGet$productGroupId() != null ? realmGet$productGroupId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageSetId:");
        stringBuilder.append(realmGet$imageSetId() != null ? realmGet$imageSetId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storeCode:");
        stringBuilder.append(realmGet$storeCode() != null ? realmGet$storeCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storePoolId:");
        stringBuilder.append(realmGet$storePoolId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storeId:");
        stringBuilder.append(realmGet$storeId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayType:");
        stringBuilder.append(realmGet$displayType() != null ? realmGet$displayType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mosaic:");
        // Only whether the link is set is shown, as the word RemotePhoto, never the linked
        // object's contents.
        stringBuilder.append(realmGet$mosaic() != null ? "RemotePhoto" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayName:");
        stringBuilder.append(realmGet$displayName() != null ? realmGet$displayName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Exposes proxyState; copyOrUpdate and the mosaic setter call c() on other proxies to reach
    // their realm and row.
    @Override
    public ProxyState<?> c() {
        return proxyState;
    }

    // Combines the realm's h() string, the table name and the row c() value, the same three things
    // equals compares, so equal proxies hash alike. Example with both strings null and row 5:
    // 17*31 = 527, 527*31 = 16337, 16337*31 + 5 = 506452.
    @Override
    public int hashCode() {
        String realmName = proxyState.a().h();
        String tableName = proxyState.b().b().i();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row value into 32 bits by XORing its high half into its low half before
        // the cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    // Two proxies are equal when they point at the same row of the same table in realms with the
    // same h() string, even if they are distinct instances.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a plain ReferenceImageSetAssignment is never equal to
        // a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        ReferenceImageSetAssignmentRealmProxy aReferenceImageSetAssignment = (ReferenceImageSetAssignmentRealmProxy)o;

        String path = proxyState.a().h();
        String otherPath = aReferenceImageSetAssignment.proxyState.a().h();
        // Null-safe: two null paths count as equal, one null and one set do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().i();
        String otherTableName = aReferenceImageSetAssignment.proxyState.b().b().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The final check compares the rows' c() values, the same value hashCode mixes in as
        // rowIndex.
        if (proxyState.b().c() != aReferenceImageSetAssignment.proxyState.b().c()) return false;

        return true;
    }
}
