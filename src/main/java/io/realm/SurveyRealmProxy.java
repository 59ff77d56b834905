/*
 * Maps the Survey entity onto one Realm table row: each realmGet$ and realmSet$ accessor reads or
 * writes one column of the row held by proxyState, at a column index resolved once in
 * SurveyColumnInfo. Every accessor dereferences proxyState and columnInfo, which stay null until
 * a() fills them from the shared BaseRealm.objectContext, so a() must run first. The static
 * methods build the schema (createRealmObjectSchema), check an existing table against it
 * (validateTable) and move data in and out: copyOrUpdate chooses between update and copy by
 * primary key, and createDetachedCopy builds plain Survey objects down to a depth limit. The
 * eighteen fields are listed again in each of these places, and all of them must stay in step.
 */
package io.realm;

import co.galnotor.shark.domain.entities.ActivityCategory;
import co.galnotor.shark.domain.entities.CameraConfig;
import co.galnotor.shark.domain.entities.Rule;
import co.galnotor.shark.domain.entities.Survey;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A managed Survey: it extends the entity so callers can hold it as a Survey, while each realmGet$
 * and realmSet$ method here works on the row reached through proxyState instead of on Java fields.
 */
@SuppressWarnings("all")
public class SurveyRealmProxy extends Survey
    implements RealmObjectProxy, SurveyRealmProxyInterface {

    /**
     * Holds the table column index of each of the eighteen Survey fields, so accessors reach a
     * column through a stored long instead of looking it up by name on every call.
     */
    static final class SurveyColumnInfo extends ColumnInfo {
        /**
         * One index per persisted field, in the same order as FIELD_NAMES and the schema. A new
         * field needs an entry here, a line in the table constructor and a line in
         * copy(ColumnInfo, ColumnInfo), or copies made through the copy constructor will carry a
         * stale index.
         */
        long idIndex;
        long keyIndex;
        long nameIndex;
        long descriptionIndex;
        long activityCategoriesIndex;
        long hybridIndex;
        long canSendActivitiesIndex;
        long canSendImageSetsIndex;
        long internalProjectUuidIndex;
        long canDeviceReceiveReportsIndex;
        long rulesIndex;
        long visitSealStrategyIndex;
        long visitSealIntervalIndex;
        long canSelectReferenceImageSetIndex;
        long storeImageRequiredIndex;
        long gpsStrictnessIndex;
        long gpsFrequencyIndex;
        long cameraConfigIndex;

        /**
         * Resolves every index from the live table by column name and expected type. The 18 given
         * to super matches the number of addColumnDetails calls below. validateTable builds this
         * object after the column count check but before any per-field type check.
         */
        SurveyColumnInfo(SharedRealm realm, Table table) {
            super(18);
            this.idIndex = addColumnDetails(table, "id", RealmFieldType.INTEGER);
            this.keyIndex = addColumnDetails(table, "key", RealmFieldType.STRING);
            this.nameIndex = addColumnDetails(table, "name", RealmFieldType.STRING);
            this.descriptionIndex = addColumnDetails(table, "description", RealmFieldType.STRING);
            this.activityCategoriesIndex = addColumnDetails(table, "activityCategories", RealmFieldType.LIST);
            this.hybridIndex = addColumnDetails(table, "hybrid", RealmFieldType.BOOLEAN);
            this.canSendActivitiesIndex = addColumnDetails(table, "canSendActivities", RealmFieldType.BOOLEAN);
            this.canSendImageSetsIndex = addColumnDetails(table, "canSendImageSets", RealmFieldType.BOOLEAN);
            this.internalProjectUuidIndex = addColumnDetails(table, "internalProjectUuid", RealmFieldType.STRING);
            this.canDeviceReceiveReportsIndex = addColumnDetails(table, "canDeviceReceiveReports", RealmFieldType.BOOLEAN);
            this.rulesIndex = addColumnDetails(table, "rules", RealmFieldType.LIST);
            this.visitSealStrategyIndex = addColumnDetails(table, "visitSealStrategy", RealmFieldType.STRING);
            this.visitSealIntervalIndex = addColumnDetails(table, "visitSealInterval", RealmFieldType.INTEGER);
            this.canSelectReferenceImageSetIndex = addColumnDetails(table, "canSelectReferenceImageSet", RealmFieldType.BOOLEAN);
            this.storeImageRequiredIndex = addColumnDetails(table, "storeImageRequired", RealmFieldType.BOOLEAN);
            this.gpsStrictnessIndex = addColumnDetails(table, "gpsStrictness", RealmFieldType.STRING);
            this.gpsFrequencyIndex = addColumnDetails(table, "gpsFrequency", RealmFieldType.INTEGER);
            this.cameraConfigIndex = addColumnDetails(table, "cameraConfig", RealmFieldType.OBJECT);
        }

        /**
         * Copy constructor: super(src, mutable) sets up the base state, and copy(src, this) then
         * carries over the eighteen Survey-specific indices.
         */
        SurveyColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new column info holding the same indices, with the mutable flag passed on to
         * the base class.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SurveyColumnInfo(this, mutable);
        }

        /**
         * Copies field by field. Both arguments are cast to SurveyColumnInfo, so any other
         * ColumnInfo subclass throws ClassCastException here.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SurveyColumnInfo src = (SurveyColumnInfo) rawSrc;
            final SurveyColumnInfo dst = (SurveyColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.keyIndex = src.keyIndex;
            dst.nameIndex = src.nameIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.activityCategoriesIndex = src.activityCategoriesIndex;
            dst.hybridIndex = src.hybridIndex;
            dst.canSendActivitiesIndex = src.canSendActivitiesIndex;
            dst.canSendImageSetsIndex = src.canSendImageSetsIndex;
            dst.internalProjectUuidIndex = src.internalProjectUuidIndex;
            dst.canDeviceReceiveReportsIndex = src.canDeviceReceiveReportsIndex;
            dst.rulesIndex = src.rulesIndex;
            dst.visitSealStrategyIndex = src.visitSealStrategyIndex;
            dst.visitSealIntervalIndex = src.visitSealIntervalIndex;
            dst.canSelectReferenceImageSetIndex = src.canSelectReferenceImageSetIndex;
            dst.storeImageRequiredIndex = src.storeImageRequiredIndex;
            dst.gpsStrictnessIndex = src.gpsStrictnessIndex;
            dst.gpsFrequencyIndex = src.gpsFrequencyIndex;
            dst.cameraConfigIndex = src.cameraConfigIndex;
        }
    }

    /**
     * Set only by a(). Like proxyState, it is null until then, so every accessor depends on a()
     * having run.
     */
    private SurveyColumnInfo columnInfo;
    /**
     * Holds the realm, cast to Realm where needed and returned by proxyState.a(), and the Row
     * returned by proxyState.b(). Every getter and setter goes through both.
     */
    private ProxyState<Survey> proxyState;
    /**
     * Cached wrappers for the two link lists. The list getters build them on the first read and
     * reuse them afterwards, and nothing in this class resets them.
     */
    private RealmList<ActivityCategory> activityCategoriesRealmList;
    private RealmList<Rule> rulesRealmList;

    /**
     * The eighteen persisted field names in column order, wrapped as unmodifiable so the list
     * cannot change after class initialisation.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("key");
        fieldNames.add("name");
        fieldNames.add("description");
        fieldNames.add("activityCategories");
        fieldNames.add("hybrid");
        fieldNames.add("canSendActivities");
        fieldNames.add("canSendImageSets");
        fieldNames.add("internalProjectUuid");
        fieldNames.add("canDeviceReceiveReports");
        fieldNames.add("rules");
        fieldNames.add("visitSealStrategy");
        fieldNames.add("visitSealInterval");
        fieldNames.add("canSelectReferenceImageSet");
        fieldNames.add("storeImageRequired");
        fieldNames.add("gpsStrictness");
        fieldNames.add("gpsFrequency");
        fieldNames.add("cameraConfig");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    SurveyRealmProxy() {
        proxyState.g();
    }

    /**
     * Binds this proxy to its realm, row and column info taken from BaseRealm.objectContext. The
     * early return turns a second call into a no-op, so the state from the first call is kept even
     * if the context has changed since. copyOrUpdate fills the context with objectContext.a(...)
     * right before it builds a proxy.
     */
    @Override
    @SuppressWarnings("cast")
    public void a() {
        if (this.proxyState != null) {
            return;
        }

        // a() takes all of its values from this one context object, so they must describe this
        // same object at the moment a() runs.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds a SurveyColumnInfo; any other ColumnInfo type throws
        // ClassCastException here.
        this.columnInfo = (SurveyColumnInfo) context.c();
        this.proxyState = new ProxyState<Survey>(this);
        // Four values are copied from the context into proxyState, one from each context getter.
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Every getter first makes the same proxyState.a().f() call and only then reads the row at the
     * stored column index. The read for this INTEGER column is cast to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.a().f();
        return (int) proxyState.b().f(columnInfo.idIndex);
    }

    /**
     * The only path that returns quietly is the proxyState.f() branch. On every other path the
     * method ends in RealmException, so the id of an existing row cannot be changed. For that
     * reason copy passes the id to realm.a(...) when it creates the row instead of calling this
     * setter.
     */
    public void realmSet$id(int value) {
        // proxyState.f() selects the branch. Here that branch does nothing at all, not even the
        // proxyState.c() test that the other setters make.
        if (proxyState.f()) {
            // Primary Key
            return;
        }

        // The proxyState.a().f() call runs before the throw, so a failure raised by that call
        // appears ahead of the primary-key error.
        proxyState.a().f();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    public String realmGet$key() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.keyIndex);
    }

    /**
     * String setters have two write paths, chosen by proxyState.f(). In that branch nothing is
     * written unless proxyState.c() is true, and writes go through proxyState.b().b() with this
     * row's index from proxyState.b().c() and a trailing true. Otherwise the row itself is
     * written. On both paths null goes through a separate call instead of being passed as a value.
     */
    public void realmSet$key(String value) {
        if (proxyState.f()) {
            // Returns without writing when proxyState.c() is false, so in this branch the call can
            // end with no change made.
            if (!proxyState.c()) return;
            if (value == null) {
                proxyState.b().b().a(columnInfo.keyIndex, proxyState.b().c(), true);
            } else {
                proxyState.b().b().a(columnInfo.keyIndex, proxyState.b().c(), value, true);
            }
            return;
        }

        // Direct path: the proxyState.a().f() call comes first, then the row is written at
        // keyIndex, through c(index) for null and a(index, value) otherwise.
        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.keyIndex);
        } else {
            proxyState.b().a(columnInfo.keyIndex, value);
        }
    }

    public String realmGet$name() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.nameIndex);
    }

    /**
     * Same two-path pattern as realmSet$key, applied to the name column.
     */
    public void realmSet$name(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) return;
            if (value == null) {
                proxyState.b().b().a(columnInfo.nameIndex, proxyState.b().c(), true);
            } else {
                proxyState.b().b().a(columnInfo.nameIndex, proxyState.b().c(), value, true);
            }
            return;
        }

        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.nameIndex);
        } else {
            proxyState.b().a(columnInfo.nameIndex, value);
        }
    }

    public String realmGet$description() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.descriptionIndex);
    }

    /**
     * Same two-path pattern as realmSet$key, applied to the description column.
     */
    public void realmSet$description(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) return;
            if (value == null) {
                proxyState.b().b().a(columnInfo.descriptionIndex, proxyState.b().c(), true);
            } else {
                proxyState.b().b().a(columnInfo.descriptionIndex, proxyState.b().c(), value, true);
            }
            return;
        }

        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.descriptionIndex);
        } else {
            proxyState.b().a(columnInfo.descriptionIndex, value);
        }
    }

    /**
     * After the first call, returns the same RealmList instance every time. The list wraps the
     * LinkView of this row's activityCategories column together with this proxy's realm, rather
     * than holding copied elements.
     */
    public RealmList<ActivityCategory> realmGet$activityCategories() {
        proxyState.a().f();
        // use the cached value if available
        if (activityCategoriesRealmList != null) {
            return activityCategoriesRealmList;
        } else {
            // Built only on the first call. Because the instance is cached, a caller holding an
            // earlier return value holds the same object later callers get.
            LinkView linkView = proxyState.b().n(columnInfo.activityCategoriesIndex);
            activityCategoriesRealmList = new RealmList<ActivityCategory>(ActivityCategory.class, linkView, proxyState.a());
            return activityCategoriesRealmList;
        }
    }

    /**
     * Replaces the activityCategories links of this row with the elements of value. In the
     * proxyState.f() branch it returns early when proxyState.c() is false or when proxyState.d()
     * names the field. Otherwise it may rebuild value and then falls through to the common write
     * below, unlike the scalar setters, which return inside that branch.
     */
    public void realmSet$activityCategories(RealmList<ActivityCategory> value) {
        if (proxyState.f()) {
            if (!proxyState.c() || proxyState.d().contains("activityCategories")) {
                return;
            }
            // When value.a() is false, a new list is built: null items and managed items are kept
            // as they are, and each unmanaged item is replaced by what realm.a(item) returns. The
            // original list passed by the caller is not changed.
            if (value != null && !value.a()) {
                // The cast requires proxyState.a() to be a Realm; any other BaseRealm subtype
                // throws ClassCastException here.
                Realm realm = (Realm) proxyState.a();
                RealmList<ActivityCategory> original = value;
                value = new RealmList<ActivityCategory>();
                for (ActivityCategory item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().f();
        LinkView links = proxyState.b().n(columnInfo.activityCategoriesIndex);
        // links.a() runs before the null check, so even a null value passes through this call
        // before the method returns with nothing appended.
        links.a();
        if (value == null) {
            return;
        }
        // Each element must be managed, valid and from the same realm instance, compared by
        // reference. The first element that fails throws IllegalArgumentException after
        // links.b(...) has already run for every element before it. For example, with three
        // elements where the second is unmanaged, only the first has been passed to links.b(...)
        // when the exception is thrown.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).c().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Passes the element's row index, read as c() of the Row in its own proxy state, and
            // not the object itself.
            links.b(((RealmObjectProxy)linkedObject).c().b().c());
        }
    }

    /**
     * Boolean columns are read with g(index); the int columns use f(index) and the string columns
     * k(index).
     */
    public boolean realmGet$hybrid() {
        proxyState.a().f();
        return proxyState.b().g(columnInfo.hybridIndex);
    }

    /**
     * Boolean and int setters follow the string pattern without a null case, since a primitive
     * argument cannot be null.
     */
    public void realmSet$hybrid(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.c()) return;
            proxyState.b().b().a(columnInfo.hybridIndex, proxyState.b().c(), value, true);
            return;
        }

        proxyState.a().f();
        proxyState.b().a(columnInfo.hybridIndex, value);
    }

    public boolean realmGet$canSendActivities() {
        proxyState.a().f();
        return proxyState.b().g(columnInfo.canSendActivitiesIndex);
    }

    public void realmSet$canSendActivities(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.c()) return;
            proxyState.b().b().a(columnInfo.canSendActivitiesIndex, proxyState.b().c(), value, true);
            return;
        }

        proxyState.a().f();
        proxyState.b().a(columnInfo.canSendActivitiesIndex, value);
    }

    public boolean realmGet$canSendImageSets() {
        proxyState.a().f();
        return proxyState.b().g(columnInfo.canSendImageSetsIndex);
    }

    public void realmSet$canSendImageSets(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.c()) return;
            proxyState.b().b().a(columnInfo.canSendImageSetsIndex, proxyState.b().c(), value, true);
            return;
        }

        proxyState.a().f();
        proxyState.b().a(columnInfo.canSendImageSetsIndex, value);
    }

    public String realmGet$internalProjectUuid() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.internalProjectUuidIndex);
    }

    /**
     * Same two-path pattern as realmSet$key, applied to internalProjectUuid.
     */
    public void realmSet$internalProjectUuid(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) return;
            if (value == null) {
                proxyState.b().b().a(columnInfo.internalProjectUuidIndex, proxyState.b().c(), true);
            } else {
                proxyState.b().b().a(columnInfo.internalProjectUuidIndex, proxyState.b().c(), value, true);
            }
            return;
        }

        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.internalProjectUuidIndex);
        } else {
            proxyState.b().a(columnInfo.internalProjectUuidIndex, value);
        }
    }

    public boolean realmGet$canDeviceReceiveReports() {
        proxyState.a().f();
        return proxyState.b().g(columnInfo.canDeviceReceiveReportsIndex);
    }

    public void realmSet$canDeviceReceiveReports(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.c()) return;
            proxyState.b().b().a(columnInfo.canDeviceReceiveReportsIndex, proxyState.b().c(), value, true);
            return;
        }

        proxyState.a().f();
        proxyState.b().a(columnInfo.canDeviceReceiveReportsIndex, value);
    }

    /**
     * Same caching as realmGet$activityCategories, kept in its own field, so the two lists never
     * share a wrapper.
     */
    public RealmList<Rule> realmGet$rules() {
        proxyState.a().f();
        // use the cached value if available
        if (rulesRealmList != null) {
            return rulesRealmList;
        } else {
            LinkView linkView = proxyState.b().n(columnInfo.rulesIndex);
            rulesRealmList = new RealmList<Rule>(Rule.class, linkView, proxyState.a());
            return rulesRealmList;
        }
    }

    /**
     * Mirrors realmSet$activityCategories for rules, including the early return when
     * proxyState.d() contains "rules", the rebuilding of a list whose a() is false, and the
     * per-element checks.
     */
    public void realmSet$rules(RealmList<Rule> value) {
        if (proxyState.f()) {
            if (!proxyState.c() || proxyState.d().contains("rules")) {
                return;
            }
            if (value != null && !value.a()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<Rule> original = value;
                value = new RealmList<Rule>();
                for (Rule item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().f();
        LinkView links = proxyState.b().n(columnInfo.rulesIndex);
        // As in the activityCategories setter, this call comes before the null check.
        links.a();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).c().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.b(((RealmObjectProxy)linkedObject).c().b().c());
        }
    }

    public String realmGet$visitSealStrategy() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.visitSealStrategyIndex);
    }

    /**
     * Same two-path pattern as realmSet$key, applied to visitSealStrategy.
     */
    public void realmSet$visitSealStrategy(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) return;
            if (value == null) {
                proxyState.b().b().a(columnInfo.visitSealStrategyIndex, proxyState.b().c(), true);
            } else {
                proxyState.b().b().a(columnInfo.visitSealStrategyIndex, proxyState.b().c(), value, true);
            }
            return;
        }

        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.visitSealStrategyIndex);
        } else {
            proxyState.b().a(columnInfo.visitSealStrategyIndex, value);
        }
    }

    /**
     * Cast to int in the same way as the id getter, for another INTEGER column.
     */
    @SuppressWarnings("cast")
    public int realmGet$visitSealInterval() {
        proxyState.a().f();
        return (int) proxyState.b().f(columnInfo.visitSealIntervalIndex);
    }

    public void realmSet$visitSealInterval(int value) {
        if (proxyState.f()) {
            if (!proxyState.c()) return;
            proxyState.b().b().a(columnInfo.visitSealIntervalIndex, proxyState.b().c(), value, true);
            return;
        }

        proxyState.a().f();
        proxyState.b().a(columnInfo.visitSealIntervalIndex, value);
    }

    public boolean realmGet$canSelectReferenceImageSet() {
        proxyState.a().f();
        return proxyState.b().g(columnInfo.canSelectReferenceImageSetIndex);
    }

    public void realmSet$canSelectReferenceImageSet(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.c()) return;
            proxyState.b().b().a(columnInfo.canSelectReferenceImageSetIndex, proxyState.b().c(), value, true);
            return;
        }

        proxyState.a().f();
        proxyState.b().a(columnInfo.canSelectReferenceImageSetIndex, value);
    }

    public boolean realmGet$storeImageRequired() {
        proxyState.a().f();
        return proxyState.b().g(columnInfo.storeImageRequiredIndex);
    }

    public void realmSet$storeImageRequired(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.c()) return;
            proxyState.b().b().a(columnInfo.storeImageRequiredIndex, proxyState.b().c(), value, true);
            return;
        }

        proxyState.a().f();
        proxyState.b().a(columnInfo.storeImageRequiredIndex, value);
    }

    public String realmGet$gpsStrictness() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.gpsStrictnessIndex);
    }

    /**
     * Same two-path pattern as realmSet$key, applied to gpsStrictness.
     */
    public void realmSet$gpsStrictness(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) return;
            if (value == null) {
                proxyState.b().b().a(columnInfo.gpsStrictnessIndex, proxyState.b().c(), true);
            } else {
                proxyState.b().b().a(columnInfo.gpsStrictnessIndex, proxyState.b().c(), value, true);
            }
            return;
        }

        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.gpsStrictnessIndex);
        } else {
            proxyState.b().a(columnInfo.gpsStrictnessIndex, value);
        }
    }

    /**
     * Same int cast as the other INTEGER getters.
     */
    @SuppressWarnings("cast")
    public int realmGet$gpsFrequency() {
        proxyState.a().f();
        return (int) proxyState.b().f(columnInfo.gpsFrequencyIndex);
    }

    public void realmSet$gpsFrequency(int value) {
        if (proxyState.f()) {
            if (!proxyState.c()) return;
            proxyState.b().b().a(columnInfo.gpsFrequencyIndex, proxyState.b().c(), value, true);
            return;
        }

        proxyState.a().f();
        proxyState.b().a(columnInfo.gpsFrequencyIndex, value);
    }

    /**
     * Unlike the list getters, the linked CameraConfig is not cached in a field. Each call asks
     * proxyState.a().a(...) for an object built from the row index m(index), passing false and an
     * empty list. When the row's a(index) check is true, the getter returns null and skips that
     * call.
     */
    public CameraConfig realmGet$cameraConfig() {
        proxyState.a().f();
        if (proxyState.b().a(columnInfo.cameraConfigIndex)) {
            return null;
        }
        return proxyState.a().a(CameraConfig.class, proxyState.b().m(columnInfo.cameraConfigIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or removes the single link to a CameraConfig. In the proxyState.f() branch an unmanaged
     * value is first passed through realm.a(value) and then written through the table with this
     * row's index. On the direct path an unmanaged value is not converted and causes
     * IllegalArgumentException instead.
     */
    public void realmSet$cameraConfig(CameraConfig value) {
        if (proxyState.f()) {
            if (!proxyState.c() || proxyState.d().contains("cameraConfig")) return;
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.a()).a(value);
            }
            final Row row = proxyState.b();
            if (value == null) {
                // Null removes the link with row.o(index) instead of writing a value.
                row.o(columnInfo.cameraConfigIndex);
            } else {
                // Runs after the realm.a(value) conversion, so it checks the converted object and
                // not the caller's original.
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // Realm identity is compared by reference, so an object from any other Realm
                // instance is refused.
                if (((RealmObjectProxy) value).c().a() != proxyState.a()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.b().b(columnInfo.cameraConfigIndex, row.c(), ((RealmObjectProxy) value).c().b().c(), true);
            }
            return;
        }

        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.cameraConfigIndex);
        } else {
            // Both conditions produce the same message, so the exception text does not tell an
            // unmanaged object from an invalid managed one.
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).c().a() != proxyState.a()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.b().b(columnInfo.cameraConfigIndex, ((RealmObjectProxy) value).c().b().c());
        }
    }

    /**
     * Adds the Survey class when realmSchema.c("Survey") is false, and otherwise returns the
     * existing entry from a("Survey"). Fields are added in FIELD_NAMES order. id is the only field
     * given all three flags as true; string fields pass three falses, and the boolean and int
     * fields pass false, false, true.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.c("Survey")) {
            RealmObjectSchema realmObjectSchema = realmSchema.b("Survey");
            realmObjectSchema.b("id", RealmFieldType.INTEGER, true, true, true);
            realmObjectSchema.b("key", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("name", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("description", RealmFieldType.STRING, false, false, false);
            // A linked class is created first when realmSchema.c(...) reports it absent, because
            // the link fields below take their target from realmSchema.a(...).
            if (!realmSchema.c("ActivityCategory")) {
                ActivityCategoryRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.b("activityCategories", RealmFieldType.LIST, realmSchema.a("ActivityCategory"));
            realmObjectSchema.b("hybrid", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.b("canSendActivities", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.b("canSendImageSets", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.b("internalProjectUuid", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("canDeviceReceiveReports", RealmFieldType.BOOLEAN, false, false, true);
            if (!realmSchema.c("Rule")) {
                RuleRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.b("rules", RealmFieldType.LIST, realmSchema.a("Rule"));
            realmObjectSchema.b("visitSealStrategy", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("visitSealInterval", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("canSelectReferenceImageSet", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.b("storeImageRequired", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.b("gpsStrictness", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("gpsFrequency", RealmFieldType.INTEGER, false, false, true);
            if (!realmSchema.c("CameraConfig")) {
                CameraConfigRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.b("cameraConfig", RealmFieldType.OBJECT, realmSchema.a("CameraConfig"));
            return realmObjectSchema;
        }
        return realmSchema.a("Survey");
    }

    /**
     * Checks that the stored class_Survey table matches the eighteen expected fields and returns
     * column info for it. Every mismatch throws RealmMigrationNeededException carrying
     * sharedRealm.g() and a message naming the field. Checking stops at the first failure, so a
     * later field is examined only once all earlier ones pass.
     */
    public static SurveyColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_Survey")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "The 'Survey' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_Survey");
        // Column count: 17 columns throws at once. 19 columns also throws unless allowExtraColumns
        // is true, in which case the count is only logged through RealmLog and checking continues.
        // Extra columns still go into columnTypes below but are never checked.
        final long columnCount = table.c();
        if (columnCount != 18) {
            if (columnCount < 18) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field count is less than expected - expected 18 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 18 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field count is more than expected - expected 18 but was " + columnCount);
            }
        }
        // Maps each column name to its type, extra columns included, so the per-field checks can
        // test presence and type by name, whatever the column positions.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.c(i), table.d(i));
        }

        // Built before the type checks. The nullability check after each type check uses the
        // indices it resolved by name.
        final SurveyColumnInfo columnInfo = new SurveyColumnInfo(sharedRealm, table);

        // The primary-key checks run before the check that id exists: the table must pass
        // table.e(), and the key column from table.d() must be the column resolved for id.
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
        // For id and for the boolean and int fields, the check throws when table.b(index) is true.
        // For the string fields it throws when table.b(index) is false. A new field must follow
        // the direction used for its kind.
        if (table.b(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        // id must also pass table.l(...) on its column, which is looked up again by name with
        // table.a("id").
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
        // Link fields get no nullability check. Instead the target class table must exist, and the
        // column's link target, from table.f(index), must pass a(targetTable) against it.
        if (!columnTypes.containsKey("activityCategories")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'activityCategories'");
        }
        if (columnTypes.get("activityCategories") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'ActivityCategory' for field 'activityCategories'");
        }
        if (!sharedRealm.a("class_ActivityCategory")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing class 'class_ActivityCategory' for field 'activityCategories'");
        }
        Table activityCategoryTable = sharedRealm.b("class_ActivityCategory");
        if (!table.f(columnInfo.activityCategoriesIndex).a(activityCategoryTable)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid RealmList type for field 'activityCategories': '" + table.f(columnInfo.activityCategoriesIndex).i() + "' expected - was '" + activityCategoryTable.i() + "'");
        }
        if (!columnTypes.containsKey("hybrid")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'hybrid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hybrid") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'boolean' for field 'hybrid' in existing Realm file.");
        }
        if (table.b(columnInfo.hybridIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'hybrid' does support null values in the existing Realm file. Use corresponding boxed type for field 'hybrid' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("canSendActivities")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'canSendActivities' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("canSendActivities") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'boolean' for field 'canSendActivities' in existing Realm file.");
        }
        if (table.b(columnInfo.canSendActivitiesIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'canSendActivities' does support null values in the existing Realm file. Use corresponding boxed type for field 'canSendActivities' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("canSendImageSets")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'canSendImageSets' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("canSendImageSets") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'boolean' for field 'canSendImageSets' in existing Realm file.");
        }
        if (table.b(columnInfo.canSendImageSetsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'canSendImageSets' does support null values in the existing Realm file. Use corresponding boxed type for field 'canSendImageSets' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("canDeviceReceiveReports")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'canDeviceReceiveReports' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("canDeviceReceiveReports") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'boolean' for field 'canDeviceReceiveReports' in existing Realm file.");
        }
        if (table.b(columnInfo.canDeviceReceiveReportsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'canDeviceReceiveReports' does support null values in the existing Realm file. Use corresponding boxed type for field 'canDeviceReceiveReports' or migrate using RealmObjectSchema.setNullable().");
        }
        // rules is checked in the same way as activityCategories, against class_Rule.
        if (!columnTypes.containsKey("rules")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'rules'");
        }
        if (columnTypes.get("rules") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'Rule' for field 'rules'");
        }
        if (!sharedRealm.a("class_Rule")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing class 'class_Rule' for field 'rules'");
        }
        Table ruleTable = sharedRealm.b("class_Rule");
        if (!table.f(columnInfo.rulesIndex).a(ruleTable)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid RealmList type for field 'rules': '" + table.f(columnInfo.rulesIndex).i() + "' expected - was '" + ruleTable.i() + "'");
        }
        if (!columnTypes.containsKey("visitSealStrategy")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'visitSealStrategy' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("visitSealStrategy") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'visitSealStrategy' in existing Realm file.");
        }
        if (!table.b(columnInfo.visitSealStrategyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'visitSealStrategy' is required. Either set @Required to field 'visitSealStrategy' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("visitSealInterval")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'visitSealInterval' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("visitSealInterval") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'int' for field 'visitSealInterval' in existing Realm file.");
        }
        if (table.b(columnInfo.visitSealIntervalIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'visitSealInterval' does support null values in the existing Realm file. Use corresponding boxed type for field 'visitSealInterval' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("canSelectReferenceImageSet")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'canSelectReferenceImageSet' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("canSelectReferenceImageSet") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'boolean' for field 'canSelectReferenceImageSet' in existing Realm file.");
        }
        if (table.b(columnInfo.canSelectReferenceImageSetIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'canSelectReferenceImageSet' does support null values in the existing Realm file. Use corresponding boxed type for field 'canSelectReferenceImageSet' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("storeImageRequired")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'storeImageRequired' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("storeImageRequired") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'boolean' for field 'storeImageRequired' in existing Realm file.");
        }
        if (table.b(columnInfo.storeImageRequiredIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'storeImageRequired' does support null values in the existing Realm file. Use corresponding boxed type for field 'storeImageRequired' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("gpsStrictness")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'gpsStrictness' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("gpsStrictness") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'gpsStrictness' in existing Realm file.");
        }
        if (!table.b(columnInfo.gpsStrictnessIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'gpsStrictness' is required. Either set @Required to field 'gpsStrictness' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("gpsFrequency")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'gpsFrequency' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("gpsFrequency") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'int' for field 'gpsFrequency' in existing Realm file.");
        }
        if (table.b(columnInfo.gpsFrequencyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'gpsFrequency' does support null values in the existing Realm file. Use corresponding boxed type for field 'gpsFrequency' or migrate using RealmObjectSchema.setNullable().");
        }
        // cameraConfig must be an OBJECT column linking to class_CameraConfig. Like the list
        // fields, it gets no nullability check.
        if (!columnTypes.containsKey("cameraConfig")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'cameraConfig' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("cameraConfig") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'CameraConfig' for field 'cameraConfig'");
        }
        if (!sharedRealm.a("class_CameraConfig")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing class 'class_CameraConfig' for field 'cameraConfig'");
        }
        Table cameraConfigTable = sharedRealm.b("class_CameraConfig");
        if (!table.f(columnInfo.cameraConfigIndex).a(cameraConfigTable)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid RealmObject for field 'cameraConfig': '" + table.f(columnInfo.cameraConfigIndex).i() + "' expected - was '" + cameraConfigTable.i() + "'");
        }
        // Returned only after all eighteen fields pass. The indices are the ones read from this
        // table, not fixed positions.
        return columnInfo;
    }

    /**
     * The table name is the class name with the class_ prefix, the same string validateTable
     * checks and opens.
     */
    public static String getTableName() {
        return "class_Survey";
    }

    /**
     * Entry point for putting a Survey into realm. An object that already belongs to this realm
     * comes back unchanged, and an object already handled under this cache returns its managed
     * result. Otherwise update runs only when update is true and a row with the same id exists; in
     * every other case copy makes a new row.
     */
    @SuppressWarnings("cast")
    public static Survey copyOrUpdate(Realm realm, Survey object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy whose realm has a c field different from realm.c is refused, with a message
        // tying this to Realm instances on other threads.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).c().a() != null && ((RealmObjectProxy)object).c().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A proxy whose realm reports the same h() as this realm is returned as is, with no copy
        // and no cache entry.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).c().a() != null && ((RealmObjectProxy)object).c().a().h().equals(realm.h())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results for a whole copy operation. An
        // object reached twice, for example through two lists, is therefore resolved through the
        // cache the second time.
        RealmModel realmObject = (RealmModel) cache.get(object);
        if (realmObject != null) {
            return (Survey) realmObject;
        } else {
            Survey realmObject_ = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.c(Survey.class);
                // Looks up the row by the primary-key column index from table.d() and the source
                // id. -1 means no row has that id; canUpdate is then cleared and the call falls
                // back to copy.
                long pkColumnIndex = table.d();
                long rowIndex = table.b(pkColumnIndex, ((SurveyRealmProxyInterface) object).realmGet$id());
                if (rowIndex != -1L) {
                    try {
                        // The context is filled for the found row just before the proxy is built,
                        // and objectContext.f() runs in finally, so it is called even if
                        // construction throws.
                        objectContext.a(realm, table.g(rowIndex), realm.f.d(Survey.class), false, Collections.<String> emptyList());
                        realmObject_ = new SurveyRealmProxy();
                        // Cached before update runs, so links met during the update that lead back
                        // to object resolve to this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject_);
                    } finally {
                        objectContext.f();
                    }
                } else {
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                // update keeps the row found above and overwrites its non-key fields, while copy
                // creates a new row. The caller's update flag is still passed to copy, which hands
                // it on to the linked objects.
                return update(realm, realmObject_, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates the row by giving newObject's id to realm.a(...) at creation, since realmSet$id
     * throws on a proxy outside the proxyState.f() branch. Every other field is then copied
     * through the setters.
     */
    public static Survey copy(Realm realm, Survey newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmModel realmObject = (RealmModel) cache.get(newObject);
        if (realmObject != null) {
            return (Survey) realmObject;
        } else {
            Survey realmObject_ = realm.a(Survey.class, ((SurveyRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            // Registered before any link is followed, so a cycle that leads back to newObject
            // finds realmObject_ in the cache instead of starting a second copy.
            cache.put(newObject, (RealmObjectProxy) realmObject_);
            ((SurveyRealmProxyInterface) realmObject_).realmSet$key(((SurveyRealmProxyInterface) newObject).realmGet$key());
            ((SurveyRealmProxyInterface) realmObject_).realmSet$name(((SurveyRealmProxyInterface) newObject).realmGet$name());
            ((SurveyRealmProxyInterface) realmObject_).realmSet$description(((SurveyRealmProxyInterface) newObject).realmGet$description());

            // A null source list leaves the managed list as realmGet$activityCategories returns
            // it. Otherwise each item is appended in order, using a cached managed object when
            // there is one and otherwise copying the item through
            // ActivityCategoryRealmProxy.copyOrUpdate with the same update flag.
            RealmList<ActivityCategory> activityCategoriesList = ((SurveyRealmProxyInterface) newObject).realmGet$activityCategories();
            if (activityCategoriesList != null) {
                RealmList<ActivityCategory> activityCategoriesRealmList = ((SurveyRealmProxyInterface) realmObject_).realmGet$activityCategories();
                for (int i = 0; i < activityCategoriesList.size(); i++) {
                    // Every occurrence is appended, so duplicates in the source stay duplicated;
                    // each occurrence is looked up in the cache first.
                    ActivityCategory activityCategoriesItem = activityCategoriesList.b(i);
                    ActivityCategory cacheactivityCategories = (ActivityCategory) cache.get(activityCategoriesItem);
                    if (cacheactivityCategories != null) {
                        activityCategoriesRealmList.a(cacheactivityCategories);
                    } else {
                        activityCategoriesRealmList.a(ActivityCategoryRealmProxy.copyOrUpdate(realm, activityCategoriesItem, update, cache));
                    }
                }
            }

            ((SurveyRealmProxyInterface) realmObject_).realmSet$hybrid(((SurveyRealmProxyInterface) newObject).realmGet$hybrid());
            ((SurveyRealmProxyInterface) realmObject_).realmSet$canSendActivities(((SurveyRealmProxyInterface) newObject).realmGet$canSendActivities());
            ((SurveyRealmProxyInterface) realmObject_).realmSet$canSendImageSets(((SurveyRealmProxyInterface) newObject).realmGet$canSendImageSets());
            ((SurveyRealmProxyInterface) realmObject_).realmSet$internalProjectUuid(((SurveyRealmProxyInterface) newObject).realmGet$internalProjectUuid());
            ((SurveyRealmProxyInterface) realmObject_).realmSet$canDeviceReceiveReports(((SurveyRealmProxyInterface) newObject).realmGet$canDeviceReceiveReports());

            // rules follows the same append pattern as activityCategories, through
            // RuleRealmProxy.copyOrUpdate.
            RealmList<Rule> rulesList = ((SurveyRealmProxyInterface) newObject).realmGet$rules();
            if (rulesList != null) {
                RealmList<Rule> rulesRealmList = ((SurveyRealmProxyInterface) realmObject_).realmGet$rules();
                for (int i = 0; i < rulesList.size(); i++) {
                    Rule rulesItem = rulesList.b(i);
                    Rule cacherules = (Rule) cache.get(rulesItem);
                    if (cacherules != null) {
                        rulesRealmList.a(cacherules);
                    } else {
                        rulesRealmList.a(RuleRealmProxy.copyOrUpdate(realm, rulesItem, update, cache));
                    }
                }
            }

            ((SurveyRealmProxyInterface) realmObject_).realmSet$visitSealStrategy(((SurveyRealmProxyInterface) newObject).realmGet$visitSealStrategy());
            ((SurveyRealmProxyInterface) realmObject_).realmSet$visitSealInterval(((SurveyRealmProxyInterface) newObject).realmGet$visitSealInterval());
            ((SurveyRealmProxyInterface) realmObject_).realmSet$canSelectReferenceImageSet(((SurveyRealmProxyInterface) newObject).realmGet$canSelectReferenceImageSet());
            ((SurveyRealmProxyInterface) realmObject_).realmSet$storeImageRequired(((SurveyRealmProxyInterface) newObject).realmGet$storeImageRequired());
            ((SurveyRealmProxyInterface) realmObject_).realmSet$gpsStrictness(((SurveyRealmProxyInterface) newObject).realmGet$gpsStrictness());
            ((SurveyRealmProxyInterface) realmObject_).realmSet$gpsFrequency(((SurveyRealmProxyInterface) newObject).realmGet$gpsFrequency());

            // A null source link is written as null explicitly. Otherwise the cached managed
            // object is used when present, and the CameraConfig is copied or updated with the same
            // flag when it is not.
            CameraConfig cameraConfigObj = ((SurveyRealmProxyInterface) newObject).realmGet$cameraConfig();
            if (cameraConfigObj == null) {
                ((SurveyRealmProxyInterface) realmObject_).realmSet$cameraConfig(null);
            } else {
                CameraConfig cachecameraConfig = (CameraConfig) cache.get(cameraConfigObj);
                if (cachecameraConfig != null) {
                    ((SurveyRealmProxyInterface) realmObject_).realmSet$cameraConfig(cachecameraConfig);
                } else {
                    ((SurveyRealmProxyInterface) realmObject_).realmSet$cameraConfig(CameraConfigRealmProxy.copyOrUpdate(realm, cameraConfigObj, update, cache));
                }
            }

            return realmObject_;
        }
    }

    /**
     * Builds a plain Survey from a managed one, following links only while currentDepth does not
     * exceed maxDepth. With maxDepth 1 and currentDepth 0, both lists are copied and each item is
     * copied at depth 1. A Survey met at depth 1 with maxDepth 1 gets null lists, and a call with
     * currentDepth 2 and maxDepth 1 returns null at once.
     */
    public static Survey createDetachedCopy(Survey realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        Survey unmanagedObject = null;
        // The cache records the depth at which each managed object's plain copy was made, so
        // within one call tree each object maps to a single plain copy.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new Survey();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // This object was already copied at this depth or a shallower one, so its links
                // already went at least as deep; the existing copy is returned untouched.
                return (Survey) cachedObject.b;
            } else {
                // This object was seen before only at a greater depth, where its links were cut
                // sooner. The same plain object is reused, its recorded depth is lowered, and
                // every field is written again below. For example, an object first met at depth 2
                // with maxDepth 2 got null lists; met again at depth 1, its lists are filled.
                unmanagedObject = (Survey) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        ((SurveyRealmProxyInterface) unmanagedObject).realmSet$id(((SurveyRealmProxyInterface) realmObject).realmGet$id());
        ((SurveyRealmProxyInterface) unmanagedObject).realmSet$key(((SurveyRealmProxyInterface) realmObject).realmGet$key());
        ((SurveyRealmProxyInterface) unmanagedObject).realmSet$name(((SurveyRealmProxyInterface) realmObject).realmGet$name());
        ((SurveyRealmProxyInterface) unmanagedObject).realmSet$description(((SurveyRealmProxyInterface) realmObject).realmGet$description());

        // Deep copy of activityCategories
        if (currentDepth == maxDepth) {
            ((SurveyRealmProxyInterface) unmanagedObject).realmSet$activityCategories(null);
        } else {
            // A fresh unmanaged list is always created and set on the copy before it is filled, so
            // the items go into the list the copy holds.
            RealmList<ActivityCategory> managedactivityCategoriesList = ((SurveyRealmProxyInterface) realmObject).realmGet$activityCategories();
            RealmList<ActivityCategory> unmanagedactivityCategoriesList = new RealmList<ActivityCategory>();
            ((SurveyRealmProxyInterface) unmanagedObject).realmSet$activityCategories(unmanagedactivityCategoriesList);
            // Children are copied one level deeper, and whatever createDetachedCopy returns for an
            // item is appended as is.
            int nextDepth = currentDepth + 1;
            int size = managedactivityCategoriesList.size();
            for (int i = 0; i < size; i++) {
                ActivityCategory item = ActivityCategoryRealmProxy.createDetachedCopy(managedactivityCategoriesList.b(i), nextDepth, maxDepth, cache);
                unmanagedactivityCategoriesList.a(item);
            }
        }

        ((SurveyRealmProxyInterface) unmanagedObject).realmSet$hybrid(((SurveyRealmProxyInterface) realmObject).realmGet$hybrid());
        ((SurveyRealmProxyInterface) unmanagedObject).realmSet$canSendActivities(((SurveyRealmProxyInterface) realmObject).realmGet$canSendActivities());
        ((SurveyRealmProxyInterface) unmanagedObject).realmSet$canSendImageSets(((SurveyRealmProxyInterface) realmObject).realmGet$canSendImageSets());
        ((SurveyRealmProxyInterface) unmanagedObject).realmSet$internalProjectUuid(((SurveyRealmProxyInterface) realmObject).realmGet$internalProjectUuid());
        ((SurveyRealmProxyInterface) unmanagedObject).realmSet$canDeviceReceiveReports(((SurveyRealmProxyInterface) realmObject).realmGet$canDeviceReceiveReports());

        // Deep copy of rules
        if (currentDepth == maxDepth) {
            ((SurveyRealmProxyInterface) unmanagedObject).realmSet$rules(null);
        } else {
            RealmList<Rule> managedrulesList = ((SurveyRealmProxyInterface) realmObject).realmGet$rules();
            RealmList<Rule> unmanagedrulesList = new RealmList<Rule>();
            ((SurveyRealmProxyInterface) unmanagedObject).realmSet$rules(unmanagedrulesList);
            int nextDepth = currentDepth + 1;
            int size = managedrulesList.size();
            for (int i = 0; i < size; i++) {
                Rule item = RuleRealmProxy.createDetachedCopy(managedrulesList.b(i), nextDepth, maxDepth, cache);
                unmanagedrulesList.a(item);
            }
        }

        ((SurveyRealmProxyInterface) unmanagedObject).realmSet$visitSealStrategy(((SurveyRealmProxyInterface) realmObject).realmGet$visitSealStrategy());
        ((SurveyRealmProxyInterface) unmanagedObject).realmSet$visitSealInterval(((SurveyRealmProxyInterface) realmObject).realmGet$visitSealInterval());
        ((SurveyRealmProxyInterface) unmanagedObject).realmSet$canSelectReferenceImageSet(((SurveyRealmProxyInterface) realmObject).realmGet$canSelectReferenceImageSet());
        ((SurveyRealmProxyInterface) unmanagedObject).realmSet$storeImageRequired(((SurveyRealmProxyInterface) realmObject).realmGet$storeImageRequired());
        ((SurveyRealmProxyInterface) unmanagedObject).realmSet$gpsStrictness(((SurveyRealmProxyInterface) realmObject).realmGet$gpsStrictness());
        ((SurveyRealmProxyInterface) unmanagedObject).realmSet$gpsFrequency(((SurveyRealmProxyInterface) realmObject).realmGet$gpsFrequency());

        // Deep copy of cameraConfig
        ((SurveyRealmProxyInterface) unmanagedObject).realmSet$cameraConfig(CameraConfigRealmProxy.createDetachedCopy(((SurveyRealmProxyInterface) realmObject).realmGet$cameraConfig(), currentDepth + 1, maxDepth, cache));

        // The cameraConfig link above is passed currentDepth + 1 without the currentDepth ==
        // maxDepth test the lists use, so the depth cut for it is left to
        // CameraConfigRealmProxy.createDetachedCopy.
        return unmanagedObject;
    }

    /**
     * Overwrites every field except id on an existing managed Survey with newObject's values and
     * returns that same object. Lists are cleared and refilled rather than merged, so links
     * present before the call but absent from newObject are dropped. Linked objects are always
     * passed true as the update flag.
     */
    static Survey update(Realm realm, Survey realmObject, Survey newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((SurveyRealmProxyInterface) realmObject).realmSet$key(((SurveyRealmProxyInterface) newObject).realmGet$key());
        ((SurveyRealmProxyInterface) realmObject).realmSet$name(((SurveyRealmProxyInterface) newObject).realmGet$name());
        ((SurveyRealmProxyInterface) realmObject).realmSet$description(((SurveyRealmProxyInterface) newObject).realmGet$description());
        RealmList<ActivityCategory> activityCategoriesList = ((SurveyRealmProxyInterface) newObject).realmGet$activityCategories();
        RealmList<ActivityCategory> activityCategoriesRealmList = ((SurveyRealmProxyInterface) realmObject).realmGet$activityCategories();
        // Cleared before the null check, so a null source list leaves the managed list empty
        // rather than unchanged, unlike in copy.
        activityCategoriesRealmList.clear();
        if (activityCategoriesList != null) {
            for (int i = 0; i < activityCategoriesList.size(); i++) {
                ActivityCategory activityCategoriesItem = activityCategoriesList.b(i);
                ActivityCategory cacheactivityCategories = (ActivityCategory) cache.get(activityCategoriesItem);
                if (cacheactivityCategories != null) {
                    activityCategoriesRealmList.a(cacheactivityCategories);
                } else {
                    activityCategoriesRealmList.a(ActivityCategoryRealmProxy.copyOrUpdate(realm, activityCategoriesItem, true, cache));
                }
            }
        }
        ((SurveyRealmProxyInterface) realmObject).realmSet$hybrid(((SurveyRealmProxyInterface) newObject).realmGet$hybrid());
        ((SurveyRealmProxyInterface) realmObject).realmSet$canSendActivities(((SurveyRealmProxyInterface) newObject).realmGet$canSendActivities());
        ((SurveyRealmProxyInterface) realmObject).realmSet$canSendImageSets(((SurveyRealmProxyInterface) newObject).realmGet$canSendImageSets());
        ((SurveyRealmProxyInterface) realmObject).realmSet$internalProjectUuid(((SurveyRealmProxyInterface) newObject).realmGet$internalProjectUuid());
        ((SurveyRealmProxyInterface) realmObject).realmSet$canDeviceReceiveReports(((SurveyRealmProxyInterface) newObject).realmGet$canDeviceReceiveReports());
        RealmList<Rule> rulesList = ((SurveyRealmProxyInterface) newObject).realmGet$rules();
        RealmList<Rule> rulesRealmList = ((SurveyRealmProxyInterface) realmObject).realmGet$rules();
        // Cleared before the null check for the same reason as activityCategories.
        rulesRealmList.clear();
        if (rulesList != null) {
            for (int i = 0; i < rulesList.size(); i++) {
                Rule rulesItem = rulesList.b(i);
                Rule cacherules = (Rule) cache.get(rulesItem);
                if (cacherules != null) {
                    rulesRealmList.a(cacherules);
                } else {
                    rulesRealmList.a(RuleRealmProxy.copyOrUpdate(realm, rulesItem, true, cache));
                }
            }
        }
        ((SurveyRealmProxyInterface) realmObject).realmSet$visitSealStrategy(((SurveyRealmProxyInterface) newObject).realmGet$visitSealStrategy());
        ((SurveyRealmProxyInterface) realmObject).realmSet$visitSealInterval(((SurveyRealmProxyInterface) newObject).realmGet$visitSealInterval());
        ((SurveyRealmProxyInterface) realmObject).realmSet$canSelectReferenceImageSet(((SurveyRealmProxyInterface) newObject).realmGet$canSelectReferenceImageSet());
        ((SurveyRealmProxyInterface) realmObject).realmSet$storeImageRequired(((SurveyRealmProxyInterface) newObject).realmGet$storeImageRequired());
        ((SurveyRealmProxyInterface) realmObject).realmSet$gpsStrictness(((SurveyRealmProxyInterface) newObject).realmGet$gpsStrictness());
        ((SurveyRealmProxyInterface) realmObject).realmSet$gpsFrequency(((SurveyRealmProxyInterface) newObject).realmGet$gpsFrequency());
        CameraConfig cameraConfigObj = ((SurveyRealmProxyInterface) newObject).realmGet$cameraConfig();
        // A null source link clears the managed link, as in copy.
        if (cameraConfigObj == null) {
            ((SurveyRealmProxyInterface) realmObject).realmSet$cameraConfig(null);
        } else {
            CameraConfig cachecameraConfig = (CameraConfig) cache.get(cameraConfigObj);
            if (cachecameraConfig != null) {
                ((SurveyRealmProxyInterface) realmObject).realmSet$cameraConfig(cachecameraConfig);
            } else {
                ((SurveyRealmProxyInterface) realmObject).realmSet$cameraConfig(CameraConfigRealmProxy.copyOrUpdate(realm, cameraConfigObj, true, cache));
            }
        }
        return realmObject;
    }

    /**
     * Returns "Invalid object" for an invalid proxy. Otherwise lists print only as their type and
     * size, and cameraConfig only as the word CameraConfig or null, for example Survey =
     * proxy[{id:7},{key:null},...,{activityCategories:RealmList<ActivityCategory>[2]},...,{cameraConfig:null}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Survey = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{key:");
        // Nullable strings are read twice, once for the null test and once to append.
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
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
        stringBuilder.append("{activityCategories:");
        // Calling the list getter here builds and caches the list wrapper if it has not been built
        // yet.
        stringBuilder.append("RealmList<ActivityCategory>[").append(realmGet$activityCategories().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hybrid:");
        stringBuilder.append(realmGet$hybrid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canSendActivities:");
        stringBuilder.append(realmGet$canSendActivities());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canSendImageSets:");
        stringBuilder.append(realmGet$canSendImageSets());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{internalProjectUuid:");
        stringBuilder.append(realmGet$internalProjectUuid() != null ? realmGet$internalProjectUuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canDeviceReceiveReports:");
        stringBuilder.append(realmGet$canDeviceReceiveReports());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rules:");
        stringBuilder.append("RealmList<Rule>[").append(realmGet$rules().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visitSealStrategy:");
        stringBuilder.append(realmGet$visitSealStrategy() != null ? realmGet$visitSealStrategy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visitSealInterval:");
        stringBuilder.append(realmGet$visitSealInterval());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canSelectReferenceImageSet:");
        stringBuilder.append(realmGet$canSelectReferenceImageSet());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storeImageRequired:");
        stringBuilder.append(realmGet$storeImageRequired());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gpsStrictness:");
        stringBuilder.append(realmGet$gpsStrictness() != null ? realmGet$gpsStrictness() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gpsFrequency:");
        stringBuilder.append(realmGet$gpsFrequency());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cameraConfig:");
        // Calls realmGet$cameraConfig, which for a non-null link goes through
        // proxyState.a().a(...), only to choose between two fixed strings.
        stringBuilder.append(realmGet$cameraConfig() != null ? "CameraConfig" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the proxy state, which is null until a() has run. copyOrUpdate and the link setters
     * read other proxies' realm and row through this method.
     */
    @Override
    public ProxyState<?> c() {
        return proxyState;
    }

    /**
     * Hashes the realm's h() value, the table name from proxyState.b().b().i() and the row index,
     * the same three parts that equals compares. With both strings null and row index 5: 17 * 31 =
     * 527, 527 * 31 = 16337, and adding 5 gives 16342.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().h();
        String tableName = proxyState.b().b().i();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int. For 4294967297, which is 2^32 + 1, the shifted
        // high word is 1, the XOR gives 2^32, and its int cast is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have exactly this class and share the realm h() value, the
     * table name and the row index. A plain Survey is never equal to a proxy, because getClass
     * must match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SurveyRealmProxy aSurvey = (SurveyRealmProxy)o;

        String path = proxyState.a().h();
        String otherPath = aSurvey.proxyState.a().h();
        // Null-safe: two null paths count as equal, while one null and one non-null path count as
        // different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().i();
        String otherTableName = aSurvey.proxyState.b().b().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index alone would not be enough, since rows in different tables or realms can
        // share an index; it is compared only after both strings match.
        if (proxyState.b().c() != aSurvey.proxyState.b().c()) return false;

        return true;
    }

}
