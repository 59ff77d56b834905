/*
 * Maps the Activity entity onto a database row and moves Activity objects in and out of a Realm.
 * ActivityColumnInfo holds the column index of each of the eleven fields, and the
 * realmGet$/realmSet$ accessors read and write the row held by proxyState2 at those indices.
 * Static helpers build the schema entry (createSchema) and check a stored table against it
 * (validateTable). copyOrUpdate picks between copy, which creates a new row keyed by id, and
 * update, which overwrites a row found by id; createDetachedCopy builds plain Activity objects
 * down to a depth limit. The copy helpers share one identity cache, so an object reached twice
 * maps to one result.
 */
package io.realm;

import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.entities.ActivityCategory;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.ImageSet;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Instances depend on a() having filled proxyState and proxyState2 before any accessor runs, since
 * every accessor reads both fields.
 */
public class ActivityRealmProxy extends Activity
    implements RealmObjectProxy, ActivityRealmProxyInterface {

    /**
     * Holds one column index per Activity field. The super(11) count, the eleven index fields, the
     * eleven lookups in the first constructor and the copies in a(src, dst) must all name the same
     * columns, and fieldNames, createSchema and the expected count of 11 in validateTable must
     * match them, so adding or removing a field means touching all of these together.
     */
    static final class ActivityColumnInfo extends ColumnInfo {
        long idIndex;
        long activityCategoryIdIndex;
        long activityCategoryIndex;
        long activityCategoryTitleIndex;
        long visitIdIndex;
        long startedAtIndex;
        long endedAtIndex;
        long statusIndex;
        long sealedIndex;
        long imageSetsIndex;
        long answersIndex;

        /**
         * Each index field receives what a(table, name, type) returns for that column name and
         * type; the types match those createSchema declares, such as OBJECT for activityCategory
         * and LIST for imageSets and answers.
         */
        ActivityColumnInfo(SharedRealm realm, Table table) {
            super(11);
            idIndex = a(table, "id", RealmFieldType.STRING);
            activityCategoryIdIndex = a(table, "activityCategoryId", RealmFieldType.INTEGER);
            activityCategoryIndex = a(table, "activityCategory", RealmFieldType.OBJECT);
            activityCategoryTitleIndex = a(table, "activityCategoryTitle", RealmFieldType.STRING);
            visitIdIndex = a(table, "visitId", RealmFieldType.STRING);
            startedAtIndex = a(table, "startedAt", RealmFieldType.DATE);
            endedAtIndex = a(table, "endedAt", RealmFieldType.DATE);
            statusIndex = a(table, "status", RealmFieldType.STRING);
            sealedIndex = a(table, "sealed", RealmFieldType.BOOLEAN);
            imageSetsIndex = a(table, "imageSets", RealmFieldType.LIST);
            answersIndex = a(table, "answers", RealmFieldType.LIST);
            // Ties the name visits to the Visit class and its activities field, the same pair that
            // realmGet$visits queries and that validateTable checks at its end.
            a(realm, "visits", "Visit", "activities");
        }

        /**
         * Copy constructor reached through a(boolean): after the superclass takes its state from
         * src, a(src, this) copies the eleven indices, so an index set only in the first
         * constructor would stay zero in copies.
         */
        ActivityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        /**
         * Produces a fresh ActivityColumnInfo from this one through the copy constructor, passing
         * the mutable flag on unchanged.
         */
        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new ActivityColumnInfo(this, mutable);
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final ActivityColumnInfo srcInfo = (ActivityColumnInfo) src;
            final ActivityColumnInfo dstInfo = (ActivityColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.activityCategoryIdIndex = srcInfo.activityCategoryIdIndex;
            dstInfo.activityCategoryIndex = srcInfo.activityCategoryIndex;
            dstInfo.activityCategoryTitleIndex = srcInfo.activityCategoryTitleIndex;
            dstInfo.visitIdIndex = srcInfo.visitIdIndex;
            dstInfo.startedAtIndex = srcInfo.startedAtIndex;
            dstInfo.endedAtIndex = srcInfo.endedAtIndex;
            dstInfo.statusIndex = srcInfo.statusIndex;
            dstInfo.sealedIndex = srcInfo.sealedIndex;
            dstInfo.imageSetsIndex = srcInfo.imageSetsIndex;
            dstInfo.answersIndex = srcInfo.answersIndex;
        }
    }

    /**
     * Column indices for this object's table, read by every accessor; a() sets it from the shared
     * context.
     */
    private ActivityColumnInfo proxyState;
    /**
     * Row and realm state of this object; it is null until a() runs, and a() uses that null as its
     * run-once guard.
     */
    private ProxyState<Activity> proxyState2;
    /**
     * Cached by realmGet$imageSets on first use, so repeated calls return the same RealmList
     * instance.
     */
    private RealmList<ImageSet> imageSetsList;
    private RealmList<Answer> answersList;
    /**
     * Cached by realmGet$visits on first use, like the two lists above.
     */
    private RealmResults<Visit> visitsList;
    /**
     * The eleven field names in the same order as the ActivityColumnInfo indices;
     * Collections.unmodifiableList makes any add or remove on it throw
     * UnsupportedOperationException.
     */
    private static final List<String> fieldNames;
    static {
        List<String> fieldNames2 = new ArrayList<String>();
        fieldNames2.add("id");
        fieldNames2.add("activityCategoryId");
        fieldNames2.add("activityCategory");
        fieldNames2.add("activityCategoryTitle");
        fieldNames2.add("visitId");
        fieldNames2.add("startedAt");
        fieldNames2.add("endedAt");
        fieldNames2.add("status");
        fieldNames2.add("sealed");
        fieldNames2.add("imageSets");
        fieldNames2.add("answers");
        fieldNames = Collections.unmodifiableList(fieldNames2 );
    }

    ActivityRealmProxy() {
        proxyState2.g();
    }

    @Override
    public void a() {
        // Run-once guard: a second call returns at once and leaves both proxyState and proxyState2
        // as they were.
        if (proxyState2 != null) return;
        // All values come from the shared context in BaseRealm.g rather than from arguments, so
        // the context must hold this object's values when a() runs; copyOrUpdate sets it with
        // objectContext.a(...) before building a proxy and calls objectContext.f() afterwards.
        final BaseRealm.RealmObjectContext context2 = BaseRealm.g.get();
        // The cast assumes the context carries an ActivityColumnInfo; a column info of another
        // class would throw ClassCastException here.
        proxyState = (ActivityColumnInfo) context2.c();
        proxyState2 = new ProxyState<Activity>(this);
        proxyState2.a(context2.a());
        proxyState2.a(context2.b());
        proxyState2.a(context2.d());
        proxyState2.a(context2.e());
    }

    @Override
    public String realmGet$id() {
        // Every getter calls proxyState2.a().f() before reading the row; the value then comes from
        // the row at the matching index.
        proxyState2.a().f();
        return proxyState2.b().k(proxyState.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // In the proxyState2.f() branch the call returns without writing anything; in every other
        // case id cannot be changed, and the exception follows the proxyState2.a().f() call. copy
        // sets id only when it creates the row, so it never needs this setter.
        if (proxyState2.f()) {
            // Primary key
            return;
        }
        proxyState2.a().f();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public Integer realmGet$activityCategoryId() {
        proxyState2.a().f();
        // The stored long is narrowed with an int cast, so only its low 32 bits reach the returned
        // Integer.
        return (int) proxyState2.b().f(proxyState.activityCategoryIdIndex);
    }

    @Override
    public void realmSet$activityCategoryId(Integer value) {
        // Setters share two paths. When proxyState2.f() is true they return early unless
        // proxyState2.c() is also true, then write through the row's table with a trailing true
        // argument; otherwise they call proxyState2.a().f() and write through the row itself. Both
        // paths reject null here because activityCategoryId is a required column.
        if (proxyState2.f()) {
            if (!proxyState2.c()) return;
            Row row = proxyState2.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'activityCategoryId' to null.");
            }
            row.b().a(proxyState.activityCategoryIdIndex, row.c(), value, true);
            return;
        }
        proxyState2.a().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'activityCategoryId' to null.");
        }
        proxyState2.b().a(proxyState.activityCategoryIdIndex, value);
    }

    @Override
    public ActivityCategory realmGet$activityCategory() {
        proxyState2.a().f();
        // When the row's a(index) check is true for the link column, the getter returns null
        // instead of resolving an object.
        if (proxyState2.b().a(proxyState.activityCategoryIndex)) {
            return null;
        }
        // The linked row index from m(index) is turned into an ActivityCategory through the realm,
        // with false and an empty list as the last two arguments.
        return proxyState2.a().a(ActivityCategory.class, proxyState2.b().m(proxyState.activityCategoryIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$activityCategory(ActivityCategory value) {
        if (proxyState2.f()) {
            if (!proxyState2.c()) return;
            // The whole write is skipped when proxyState2.d() contains "activityCategory", leaving
            // the column as it was.
            if (!proxyState2.d().contains("activityCategory")) {
                ActivityCategory activityCategoryObj = null;
                if (value != null) {
                    boolean isManaged = RealmObject.isManaged(value);
                    // An unmanaged value is first passed through the Realm's a(value), and the
                    // returned object replaces value before the link is written.
                    if (!isManaged) {
                        value = ((Realm) proxyState2.a()).a(value);
                    }
                    activityCategoryObj = value;
                }
                Row row = proxyState2.b();
                if (activityCategoryObj == null) {
                    row.o(proxyState.activityCategoryIndex);
                } else {
                    // After that conversion the object still has to be valid and belong to this
                    // very realm instance, or an IllegalArgumentException is thrown.
                    if (!RealmObject.isValid(activityCategoryObj)) {
                        throw new IllegalArgumentException("'value' is not a valid managed object.");
                    }
                    if (((RealmObjectProxy)activityCategoryObj).c().a() != proxyState2.a()) {
                        throw new IllegalArgumentException("'value' belongs to a different Realm.");
                    }
                    // The link is stored as the target's row index, taken from the target proxy's
                    // c().b().c().
                    row.b().b(proxyState.activityCategoryIndex, row.c(), ((RealmObjectProxy)activityCategoryObj).c().b().c(), true);
                }
            }
            return;
        }
        proxyState2.a().f();
        // In this path null clears the link through o(index), while an unmanaged or invalid value
        // is rejected instead of being converted as in the branch above.
        if (value == null) {
            proxyState2.b().o(proxyState.activityCategoryIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // This is an identity comparison, so a realm that is equal but a different instance still
        // fails.
        if (((RealmObjectProxy)value).c().a() != proxyState2.a()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState2.b().b(proxyState.activityCategoryIndex, ((RealmObjectProxy)value).c().b().c());
    }

    @Override
    public String realmGet$activityCategoryTitle() {
        proxyState2.a().f();
        return proxyState2.b().k(proxyState.activityCategoryTitleIndex);
    }

    @Override
    public void realmSet$activityCategoryTitle(String value) {
        // activityCategoryTitle is nullable, so null is written as a null value instead of
        // throwing; compare visitId, which rejects null.
        if (proxyState2.f()) {
            if (!proxyState2.c()) return;
            Row row = proxyState2.b();
            if (value == null) {
                row.b().a(proxyState.activityCategoryTitleIndex, row.c(), true);
                return;
            }
            row.b().a(proxyState.activityCategoryTitleIndex, row.c(), value, true);
            return;
        }
        proxyState2.a().f();
        if (value == null) {
            // The row's c(index) call handles the null case, leaving the string write below for
            // non-null values only.
            proxyState2.b().c(proxyState.activityCategoryTitleIndex);
            return;
        }
        proxyState2.b().a(proxyState.activityCategoryTitleIndex, value);
    }

    @Override
    public String realmGet$visitId() {
        proxyState2.a().f();
        return proxyState2.b().k(proxyState.visitIdIndex);
    }

    @Override
    public void realmSet$visitId(String value) {
        if (proxyState2.f()) {
            if (!proxyState2.c()) return;
            Row row = proxyState2.b();
            // visitId is required; null is rejected in both paths, matching the non-nullable
            // column that validateTable demands.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'visitId' to null.");
            }
            row.b().a(proxyState.visitIdIndex, row.c(), value, true);
            return;
        }
        proxyState2.a().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'visitId' to null.");
        }
        proxyState2.b().a(proxyState.visitIdIndex, value);
    }

    @Override
    public Date realmGet$startedAt() {
        proxyState2.a().f();
        return proxyState2.b().j(proxyState.startedAtIndex);
    }

    @Override
    public void realmSet$startedAt(Date value) {
        if (proxyState2.f()) {
            if (!proxyState2.c()) return;
            Row row = proxyState2.b();
            // startedAt is required, so null throws here, while endedAt below accepts null.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startedAt' to null.");
            }
            row.b().a(proxyState.startedAtIndex, row.c(), value, true);
            return;
        }
        proxyState2.a().f();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'startedAt' to null.");
        }
        proxyState2.b().a(proxyState.startedAtIndex, value);
    }

    @Override
    public Date realmGet$endedAt() {
        proxyState2.a().f();
        // endedAt is nullable, so its null flag is checked first; realmGet$startedAt, a required
        // column, reads the date without this check.
        if (proxyState2.b().b(proxyState.endedAtIndex)) {
            return null;
        }
        return proxyState2.b().j(proxyState.endedAtIndex);
    }

    @Override
    public void realmSet$endedAt(Date value) {
        if (proxyState2.f()) {
            if (!proxyState2.c()) return;
            Row row = proxyState2.b();
            if (value == null) {
                row.b().a(proxyState.endedAtIndex, row.c(), true);
                return;
            }
            row.b().a(proxyState.endedAtIndex, row.c(), value, true);
            return;
        }
        proxyState2.a().f();
        if (value == null) {
            proxyState2.b().c(proxyState.endedAtIndex);
            return;
        }
        proxyState2.b().a(proxyState.endedAtIndex, value);
    }

    @Override
    public String realmGet$status() {
        proxyState2.a().f();
        return proxyState2.b().k(proxyState.statusIndex);
    }

    @Override
    public void realmSet$status(String value) {
        if (proxyState2.f()) {
            // status follows the same nullable pattern as activityCategoryTitle and endedAt.
            if (!proxyState2.c()) return;
            Row row = proxyState2.b();
            if (value == null) {
                row.b().a(proxyState.statusIndex, row.c(), true);
                return;
            }
            row.b().a(proxyState.statusIndex, row.c(), value, true);
            return;
        }
        proxyState2.a().f();
        if (value == null) {
            proxyState2.b().c(proxyState.statusIndex);
            return;
        }
        proxyState2.b().a(proxyState.statusIndex, value);
    }

    @Override
    public boolean realmGet$sealed() {
        proxyState2.a().f();
        return proxyState2.b().g(proxyState.sealedIndex);
    }

    @Override
    public void realmSet$sealed(boolean value) {
        if (proxyState2.f()) {
            if (!proxyState2.c()) return;
            Row row = proxyState2.b();
            // sealed is a primitive boolean, so there is no null case to handle in either path.
            row.b().a(proxyState.sealedIndex, row.c(), value, true);
        } else {
            proxyState2.a().f();
            proxyState2.b().a(proxyState.sealedIndex, value);
        }
    }

    @Override
    public RealmList<ImageSet> realmGet$imageSets() {
        proxyState2.a().f();
        // The list wraps the row's link view at imageSetsIndex and is built once; changes made
        // through it act on the stored links.
        if (imageSetsList != null) {
            return imageSetsList;
        } else {
            LinkView linkView = proxyState2.b().n(proxyState.imageSetsIndex);
            imageSetsList = new RealmList<ImageSet>(ImageSet.class, linkView, proxyState2.a());
            return imageSetsList;
        }
    }

    @Override
    public void realmSet$imageSets(RealmList<ImageSet> value) {
        // When proxyState2.f() is true and d() does not exclude imageSets, a list that does not
        // report a() is rebuilt: null and managed items are kept as they are, unmanaged ones are
        // replaced by realm.a(item). Unlike the scalar setters this branch does not return, so the
        // rebuilt list continues into the common path below.
        if (proxyState2.f()) {
            if (!proxyState2.c()) return;
            if (proxyState2.d().contains("imageSets")) return;
            if (value != null && !value.a()) {
                final Realm realm = (Realm) proxyState2.a();
                RealmList<ImageSet> detachedCopy = new RealmList<ImageSet>();
                for (Iterator<ImageSet> iterator = value.iterator(); iterator.hasNext();) {
                    ImageSet item = iterator.next();
                    if (item == null || RealmObject.isManaged(item)) {
                        detachedCopy.a(item);
                    } else {
                        detachedCopy.a(realm.a(item));
                    }
                }
                value = detachedCopy;
            }
        }
        // Common path: linkView.a() runs before the null check, so a null value stops here with no
        // element added.
        proxyState2.a().f();
        LinkView linkView = proxyState2.b().n(proxyState.imageSetsIndex);
        linkView.a();
        if (value == null) {
            return;
        }
        Iterator<ImageSet> iterator1 = value.iterator();
        while (iterator1.hasNext()) {
            RealmModel linkedObject = iterator1.next();
            // Elements are checked one by one as they are added, so an invalid element throws
            // after the earlier elements were already passed to linkView.b.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).c().a() != proxyState2.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Each element is linked by the row index taken from its own proxy state.
            linkView.b(((RealmObjectProxy) linkedObject).c().b().c());
        }
    }

    @Override
    public RealmList<Answer> realmGet$answers() {
        proxyState2.a().f();
        if (answersList != null) {
            return answersList;
        } else {
            LinkView linkView = proxyState2.b().n(proxyState.answersIndex);
            answersList = new RealmList<Answer>(Answer.class, linkView, proxyState2.a());
            return answersList;
        }
    }

    @Override
    public void realmSet$answers(RealmList<Answer> value) {
        if (proxyState2.f()) {
            if (!proxyState2.c()) return;
            // Follows the same steps as realmSet$imageSets, applied to the answers column and
            // Answer elements.
            if (proxyState2.d().contains("answers")) return;
            if (value != null && !value.a()) {
                final Realm realm = (Realm) proxyState2.a();
                RealmList<Answer> detachedCopy = new RealmList<Answer>();
                for (Iterator<Answer> iterator = value.iterator(); iterator.hasNext();) {
                    Answer item = iterator.next();
                    if (item == null || RealmObject.isManaged(item)) {
                        detachedCopy.a(item);
                    } else {
                        detachedCopy.a(realm.a(item));
                    }
                }
                value = detachedCopy;
            }
        }
        proxyState2.a().f();
        LinkView linkView = proxyState2.b().n(proxyState.answersIndex);
        // As in realmSet$imageSets, linkView.a() runs before the null check, so a null value adds
        // nothing.
        linkView.a();
        if (value == null) {
            return;
        }
        Iterator<Answer> iterator1 = value.iterator();
        while (iterator1.hasNext()) {
            RealmModel linkedObject = iterator1.next();
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).c().a() != proxyState2.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            linkView.b(((RealmObjectProxy) linkedObject).c().b().c());
        }
    }

    @Override
    public RealmResults<Visit> realmGet$visits() {
        // The backlink results are built once from this row, the Visit class and Visit's
        // activities field; later calls return the cached RealmResults.
        final BaseRealm realm = proxyState2.a();
        realm.f();
        // proxyState2.b().e() runs on every call, including calls that return the cached results.
        proxyState2.b().e();
        if (visitsList == null) {
            visitsList = RealmResults.a(realm, proxyState2.b(), Visit.class, "activities");
        }
        return visitsList;
    }

    /**
     * Adds the Activity class only when realmSchema.c("Activity") is false; otherwise the existing
     * entry is returned unchanged, so calling it repeatedly adds nothing twice.
     */
    public static RealmObjectSchema createSchema(RealmSchema realmSchema) {
        RealmObjectSchema activitySchema;
        if (!realmSchema.c("Activity")) {
            activitySchema = realmSchema.b("Activity");
            // The final flag is true for exactly activityCategoryId, visitId, startedAt and
            // sealed, the four fields validateTable rejects when their column supports nulls; id,
            // activityCategoryTitle, endedAt and status carry false, and validateTable requires
            // those to support nulls.
            activitySchema.b("id", RealmFieldType.STRING, true, true, false);
            activitySchema.b("activityCategoryId", RealmFieldType.INTEGER, false, false, true);
            // The linked class is created first when missing, because
            // realmSchema.a("ActivityCategory") is passed as the link target just below; ImageSet
            // and Answer are handled the same way for the two lists.
            if (!realmSchema.c("ActivityCategory")) {
                ActivityCategoryRealmProxy.createSchema(realmSchema);
            }
            activitySchema.b("activityCategory", RealmFieldType.OBJECT, realmSchema.a("ActivityCategory"));
            activitySchema.b("activityCategoryTitle", RealmFieldType.STRING, false, false, false);
            activitySchema.b("visitId", RealmFieldType.STRING, false, false, true);
            activitySchema.b("startedAt", RealmFieldType.DATE, false, false, true);
            activitySchema.b("endedAt", RealmFieldType.DATE, false, false, false);
            activitySchema.b("status", RealmFieldType.STRING, false, false, false);
            activitySchema.b("sealed", RealmFieldType.BOOLEAN, false, false, true);
            if (!realmSchema.c("ImageSet")) {
                ImageSetRealmProxy.createSchema(realmSchema);
            }
            activitySchema.b("imageSets", RealmFieldType.LIST, realmSchema.a("ImageSet"));
            if (!realmSchema.c("Answer")) {
                AnswerRealmProxy.createSchema(realmSchema);
            }
            activitySchema.b("answers", RealmFieldType.LIST, realmSchema.a("Answer"));
        } else {
            activitySchema = realmSchema.a("Activity");
        }
        return activitySchema;
    }

    /**
     * Compares the stored class_Activity table with this class and throws
     * RealmMigrationNeededException at the first mismatch, returning a new ActivityColumnInfo when
     * all checks pass. Order: table exists, column count, primary key, then each field's presence,
     * type and null support, the link target tables, and finally the Visit.activities source of
     * the visits backlink.
     */
    public static ActivityColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_Activity")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "The 'Activity' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_Activity");
        final long columnCount = table.c();
        // Example: 10 columns always fails; 12 columns only logs through RealmLog when
        // allowExtraColumns is true and fails otherwise; exactly 11 skips this block.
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
        // Keyed by what table.c(i) returns for each column, which the checks below look up by
        // field name such as "id"; a later column with the same key would overwrite an earlier
        // one.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.c(i), table.d(i));
        }

        // Built before the field checks because they read its indices, for example idIndex in the
        // primary key comparison.
        final ActivityColumnInfo columnInfo = new ActivityColumnInfo(sharedRealm, table);
        if (!table.e()) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        }
        // The table's primary key column must be the one this class uses for id; the message names
        // the column that holds the key instead.
        if (table.d() != columnInfo.idIndex) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Primary Key annotation definition was changed, from field " + table.c(table.d()) + " to field id");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // Per its message, the id column must support null values, the reverse of the
        // required-field checks further down.
        if (!table.b(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // The id column must also carry a search index.
        if (!table.l(table.a("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("activityCategoryId")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'activityCategoryId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("activityCategoryId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'Integer' for field 'activityCategoryId' in existing Realm file.");
        }
        // For the required fields, activityCategoryId, visitId, startedAt and sealed, a column
        // that supports null values fails.
        if (table.b(columnInfo.activityCategoryIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'activityCategoryId' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'activityCategoryId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("activityCategory")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'activityCategory' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("activityCategory") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'ActivityCategory' for field 'activityCategory'");
        }
        if (!sharedRealm.a("class_ActivityCategory")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing class 'class_ActivityCategory' for field 'activityCategory'");
        }
        Table table_3 = sharedRealm.b("class_ActivityCategory");
        // The link column's target table has to match class_ActivityCategory; the message shows
        // the i() value of both tables.
        if (!table.f(columnInfo.activityCategoryIndex).a(table_3)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid RealmObject for field 'activityCategory': '" + table.f(columnInfo.activityCategoryIndex).i() + "' expected - was '" + table_3.i() + "'");
        }
        if (!columnTypes.containsKey("activityCategoryTitle")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'activityCategoryTitle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("activityCategoryTitle") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'activityCategoryTitle' in existing Realm file.");
        }
        // For the nullable fields, activityCategoryTitle, endedAt and status, a column that does
        // not support null fails.
        if (!table.b(columnInfo.activityCategoryTitleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'activityCategoryTitle' is required. Either set @Required to field 'activityCategoryTitle' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("visitId")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'visitId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("visitId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'visitId' in existing Realm file.");
        }
        if (table.b(columnInfo.visitIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'visitId' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'visitId' or migrate using RealmObjectSchema.setNullable().");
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
        if (!table.b(columnInfo.endedAtIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'endedAt' is required. Either set @Required to field 'endedAt' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("status")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("status") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'status' in existing Realm file.");
        }
        if (!table.b(columnInfo.statusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'status' is required. Either set @Required to field 'status' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("sealed")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'sealed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sealed") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'boolean' for field 'sealed' in existing Realm file.");
        }
        // For the primitive boolean the message suggests a boxed type instead of @Required.
        if (table.b(columnInfo.sealedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'sealed' does support null values in the existing Realm file. Use corresponding boxed type for field 'sealed' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("imageSets")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'imageSets'");
        }
        if (columnTypes.get("imageSets") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'ImageSet' for field 'imageSets'");
        }
        if (!sharedRealm.a("class_ImageSet")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing class 'class_ImageSet' for field 'imageSets'");
        }
        Table table_8 = sharedRealm.b("class_ImageSet");
        // The imageSets and answers list columns are checked the same way, each against its own
        // target table.
        if (!table.f(columnInfo.imageSetsIndex).a(table_8)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid RealmList type for field 'imageSets': '" + table.f(columnInfo.imageSetsIndex).i() + "' expected - was '" + table_8.i() + "'");
        }
        if (!columnTypes.containsKey("answers")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'answers'");
        }
        if (columnTypes.get("answers") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'Answer' for field 'answers'");
        }
        if (!sharedRealm.a("class_Answer")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing class 'class_Answer' for field 'answers'");
        }
        Table table_9 = sharedRealm.b("class_Answer");
        if (!table.f(columnInfo.answersIndex).a(table_9)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid RealmList type for field 'answers': '" + table.f(columnInfo.answersIndex).i() + "' expected - was '" + table_9.i() + "'");
        }
        // The visits backlink needs the Visit class with an activities column pointing back at
        // class_Activity.
        if (!sharedRealm.a("class_Visit")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Cannot find source class 'co.galnotor.shark.domain.entities.Visit' for @LinkingObjects field 'co.galnotor.shark.domain.entities.Activity.visits'");
        }
        Table table_10 = sharedRealm.b("class_Visit");
        final long columnIndex = table_10.a("activities");
        // A result of -1 from a("activities") means the Visit table has no such column.
        if (columnIndex == -1) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Cannot find source field 'co.galnotor.shark.domain.entities.Visit.activities' for @LinkingObjects field 'co.galnotor.shark.domain.entities.Activity.visits'");
        }
        final RealmFieldType fieldType = table_10.d(columnIndex);
        // The source may be a single link or a list, but either way its target table must match
        // class_Activity; any other column type fails.
        if (fieldType == (RealmFieldType.OBJECT) || fieldType == (RealmFieldType.LIST)) {
            Table leftTable = table;
            Table rightTable = table_10.f(columnIndex);
            if (!leftTable.a(rightTable)) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Source field 'co.galnotor.shark.domain.entities.Visit.activities' for @LinkingObjects field 'co.galnotor.shark.domain.entities.Activity.visits' has wrong type '" + rightTable.i() + "'");
            }
        } else {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Source field 'co.galnotor.shark.domain.entities.Visit.activities' for @LinkingObjects field 'co.galnotor.shark.domain.entities.Activity.visits' is not a RealmObject type");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_Activity";
    }

    /**
     * Returns an object stored in realm for newObject. With update true and a row already holding
     * the same id, that row is overwritten through update; otherwise copy creates a new row.
     */
    public static Activity copyOrUpdate(Realm realm, Activity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A proxy whose realm's c differs from this realm's c is refused with the message below.
        if (newObject instanceof RealmObjectProxy && ((RealmObjectProxy) newObject).c().a() != null && ((RealmObjectProxy) newObject).c().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A proxy whose realm's h() equals this realm's h() is returned unchanged, with no copying
        // or updating.
        if (newObject instanceof RealmObjectProxy && ((RealmObjectProxy) newObject).c().a() != null && ((RealmObjectProxy) newObject).c().a().h().equals(realm.h())) {
            return newObject;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.g.get();
        // An object already handled in this pass comes straight from the cache, which also ends
        // cycles through linked objects.
        Object realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (Activity) realmObject;
        }
        ActivityRealmProxy realmObjectCopy = null;
        boolean canUpdate = update;
        // With update requested, the row is looked up by id: a null id goes through
        // table.m(primaryKeyIndex) and a non-null one through table.b(primaryKeyIndex, value). A
        // result of -1 means no row matches, so canUpdate becomes false and copy creates the row.
        if (canUpdate) {
            Table table = realm.c(Activity.class);
            final long primaryKeyIndex = table.d();
            final String value = ((ActivityRealmProxyInterface) newObject).realmGet$id();
            long rowIndex;
            if (value == null) {
                rowIndex = table.m(primaryKeyIndex);
            } else {
                rowIndex = table.b(primaryKeyIndex, value);
            }
            if (rowIndex != -1L) {
                try {
                    // The context is set for the found row before the proxy is built, and the
                    // finally block runs objectContext.f() even when construction throws.
                    objectContext.a(realm, table.g(rowIndex), realm.f.d(Activity.class), false, Collections.<String> emptyList());
                    realmObjectCopy = new io.realm.ActivityRealmProxy();
                    // Caching before update runs means a link back to newObject met during the
                    // update resolves to this proxy instead of recursing.
                    cache.put(newObject, realmObjectCopy);
                } finally {
                    objectContext.f();
                }
            } else {
                canUpdate = false;
            }
        }
        if (canUpdate) {
            return update(realm, realmObjectCopy, newObject, cache);
        } else {
            // copy still receives the caller's update flag. Example: with update true and no row
            // for this id, the Activity is created, yet each ImageSet is still passed to
            // ImageSetRealmProxy.copyOrUpdate with update true.
            return copy(realm, newObject, update, cache);
        }
    }

    /**
     * Creates a new row for newObject and copies every field into it, converting linked objects
     * through their own copyOrUpdate unless the cache already holds them.
     */
    public static Activity copy(Realm realm, Activity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        Object realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (Activity) realmObject;
        }
        // The row is created with newObject's id, so the primary key is fixed here and is not set
        // through realmSet$id later.
        final Activity realmObject2 = realm.a(Activity.class, ((ActivityRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // Entered in the cache before any link is followed, so a cycle that leads back to
        // newObject reuses realmObject2.
        cache.put(newObject, (RealmObjectProxy) realmObject2);
        ((ActivityRealmProxyInterface) realmObject2).realmSet$activityCategoryId(((ActivityRealmProxyInterface) newObject).realmGet$activityCategoryId());
        // A linked category already converted in this pass is reused from the cache; otherwise it
        // goes through ActivityCategoryRealmProxy.copyOrUpdate with the same update flag.
        ActivityCategory activityCategoryObj = ((ActivityRealmProxyInterface) newObject).realmGet$activityCategory();
        if (activityCategoryObj == null) {
            ((ActivityRealmProxyInterface) realmObject2).realmSet$activityCategory(null);
        } else {
            ActivityCategory cachedactivityCategory = (ActivityCategory) cache.get(activityCategoryObj);
            if (cachedactivityCategory != null) {
                ((ActivityRealmProxyInterface) realmObject2).realmSet$activityCategory(cachedactivityCategory);
            } else {
                ((ActivityRealmProxyInterface) realmObject2).realmSet$activityCategory(ActivityCategoryRealmProxy.copyOrUpdate(realm, activityCategoryObj, update, cache));
            }
        }
        ((ActivityRealmProxyInterface) realmObject2).realmSet$activityCategoryTitle(((ActivityRealmProxyInterface) newObject).realmGet$activityCategoryTitle());
        ((ActivityRealmProxyInterface) realmObject2).realmSet$visitId(((ActivityRealmProxyInterface) newObject).realmGet$visitId());
        ((ActivityRealmProxyInterface) realmObject2).realmSet$startedAt(((ActivityRealmProxyInterface) newObject).realmGet$startedAt());
        ((ActivityRealmProxyInterface) realmObject2).realmSet$endedAt(((ActivityRealmProxyInterface) newObject).realmGet$endedAt());
        ((ActivityRealmProxyInterface) realmObject2).realmSet$status(((ActivityRealmProxyInterface) newObject).realmGet$status());
        ((ActivityRealmProxyInterface) realmObject2).realmSet$sealed(((ActivityRealmProxyInterface) newObject).realmGet$sealed());
        RealmList<ImageSet> imageSetsList = ((ActivityRealmProxyInterface) newObject).realmGet$imageSets();
        // A null source list leaves the new object's list as realmGet$imageSets returns it;
        // otherwise elements are appended in source order, so the copy keeps the order.
        if (imageSetsList != null) {
            RealmList<ImageSet> imageSetsRealmList = ((ActivityRealmProxyInterface) realmObject2).realmGet$imageSets();
            for (int i = 0; i < imageSetsList.size(); i++) {
                ImageSet item = imageSetsList.b(i);
                ImageSet cacheimageSets = (ImageSet) cache.get(item);
                if (cacheimageSets != null) {
                    imageSetsRealmList.a(cacheimageSets);
                } else {
                    imageSetsRealmList.a(ImageSetRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }
        RealmList<Answer> answersList = ((ActivityRealmProxyInterface) newObject).realmGet$answers();
        // Answers are copied with the same cache-then-copyOrUpdate steps as imageSets.
        if (answersList != null) {
            RealmList<Answer> answersRealmList = ((ActivityRealmProxyInterface) realmObject2).realmGet$answers();
            for (int i = 0; i < answersList.size(); i++) {
                Answer item = answersList.b(i);
                Answer cacheanswers = (Answer) cache.get(item);
                if (cacheanswers != null) {
                    answersRealmList.a(cacheanswers);
                } else {
                    answersRealmList.a(AnswerRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }
        return realmObject2;
    }

    /**
     * Builds an unmanaged Activity from a managed one, following links only down to maxDepth; the
     * cache maps each source object to its copy and the depth at which it was copied.
     */
    public static Activity createDetachedCopy(Activity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 1 a call at currentDepth 2 returns null, and a null realmObject
        // also yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Activity unmanagedObject;
        // The new object is cached before its fields are filled, so a cycle back to realmObject
        // returns this instance.
        if (cachedObject == null) {
            unmanagedObject = new Activity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached object already exists.
            // Reuse the object if we have reached further or the same depth into the object graph.
            if (currentDepth >= cachedObject.a) {
                // Example: an object cached at depth 1 and met again at depth 2 is returned as it
                // is, since the earlier visit reached at least as far into the graph.
                return (Activity) cachedObject.b;
            } else {
                // Met again at a shallower depth, for example cached at 2 and now at 1, the same
                // instance is filled again below so more of its graph is copied, and the stored
                // depth becomes 1.
                unmanagedObject = (Activity) cachedObject.b;
                cachedObject.a = currentDepth; // Reset depth
            }
        }
        ((ActivityRealmProxyInterface) unmanagedObject).realmSet$id(((ActivityRealmProxyInterface) realmObject).realmGet$id());
        ((ActivityRealmProxyInterface) unmanagedObject).realmSet$activityCategoryId(((ActivityRealmProxyInterface) realmObject).realmGet$activityCategoryId());

        // Deep copy of activityCategory
        ((ActivityRealmProxyInterface) unmanagedObject).realmSet$activityCategory(ActivityCategoryRealmProxy.createDetachedCopy(((ActivityRealmProxyInterface) realmObject).realmGet$activityCategory(), currentDepth + 1, maxDepth, cache));
        ((ActivityRealmProxyInterface) unmanagedObject).realmSet$activityCategoryTitle(((ActivityRealmProxyInterface) realmObject).realmGet$activityCategoryTitle());
        ((ActivityRealmProxyInterface) unmanagedObject).realmSet$visitId(((ActivityRealmProxyInterface) realmObject).realmGet$visitId());
        ((ActivityRealmProxyInterface) unmanagedObject).realmSet$startedAt(((ActivityRealmProxyInterface) realmObject).realmGet$startedAt());
        ((ActivityRealmProxyInterface) unmanagedObject).realmSet$endedAt(((ActivityRealmProxyInterface) realmObject).realmGet$endedAt());
        ((ActivityRealmProxyInterface) unmanagedObject).realmSet$status(((ActivityRealmProxyInterface) realmObject).realmGet$status());
        ((ActivityRealmProxyInterface) unmanagedObject).realmSet$sealed(((ActivityRealmProxyInterface) realmObject).realmGet$sealed());

        // Deep copy of imageSets
        if (currentDepth == maxDepth) {
            ((ActivityRealmProxyInterface) unmanagedObject).realmSet$imageSets(null);
        } else {
            // Below maxDepth both lists are rebuilt as new unmanaged RealmLists with each element
            // copied at currentDepth + 1; at maxDepth they are set to null rather than left empty,
            // so with maxDepth 0 both lists come back null.
            RealmList<ImageSet> managedimageSetsList = ((ActivityRealmProxyInterface) realmObject).realmGet$imageSets();
            // The new list is attached to unmanagedObject before it is filled, so the object
            // already holds it while items are copied.
            RealmList<ImageSet> unmanagedimageSetsList = new RealmList<ImageSet>();
            ((ActivityRealmProxyInterface) unmanagedObject).realmSet$imageSets(unmanagedimageSetsList);
            int nextDepth = currentDepth + 1;
            // The managed list's size is read once before the loop, and items are appended in the
            // same order.
            int size = managedimageSetsList.size();
            for (int i = 0; i < size; i++) {
                ImageSet item = ImageSetRealmProxy.createDetachedCopy(managedimageSetsList.b(i), nextDepth, maxDepth, cache);
                unmanagedimageSetsList.a(item);
            }
        }

        // Deep copy of answers
        if (currentDepth == maxDepth) {
            ((ActivityRealmProxyInterface) unmanagedObject).realmSet$answers(null);
        } else {
            // Answers follow the same depth rule and steps as imageSets.
            RealmList<Answer> managedanswersList = ((ActivityRealmProxyInterface) realmObject).realmGet$answers();
            RealmList<Answer> unmanagedanswersList = new RealmList<Answer>();
            ((ActivityRealmProxyInterface) unmanagedObject).realmSet$answers(unmanagedanswersList);
            int nextDepth = currentDepth + 1;
            int size = managedanswersList.size();
            for (int i = 0; i < size; i++) {
                Answer item = AnswerRealmProxy.createDetachedCopy(managedanswersList.b(i), nextDepth, maxDepth, cache);
                unmanagedanswersList.a(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites every field except id on the managed realmObject from newObject; linked objects
     * go through copyOrUpdate with update fixed to true, and both lists are rebuilt.
     */
    static Activity update(Realm realm, Activity realmObject, Activity newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((ActivityRealmProxyInterface) realmObject).realmSet$activityCategoryId(((ActivityRealmProxyInterface) newObject).realmGet$activityCategoryId());
        // A null category clears the link; otherwise a cached conversion is reused before calling
        // copyOrUpdate.
        ActivityCategory activityCategoryObj = ((ActivityRealmProxyInterface) newObject).realmGet$activityCategory();
        if (activityCategoryObj == null) {
            ((ActivityRealmProxyInterface) realmObject).realmSet$activityCategory(null);
        } else {
            ActivityCategory cachedactivityCategory = (ActivityCategory) cache.get(activityCategoryObj);
            if (cachedactivityCategory != null) {
                ((ActivityRealmProxyInterface) realmObject).realmSet$activityCategory(cachedactivityCategory);
            }
            else {
                ((ActivityRealmProxyInterface) realmObject).realmSet$activityCategory(ActivityCategoryRealmProxy.copyOrUpdate(realm, activityCategoryObj, true, cache));
            }
        }
        ((ActivityRealmProxyInterface) realmObject).realmSet$activityCategoryTitle(((ActivityRealmProxyInterface) newObject).realmGet$activityCategoryTitle());
        ((ActivityRealmProxyInterface) realmObject).realmSet$visitId(((ActivityRealmProxyInterface) newObject).realmGet$visitId());
        ((ActivityRealmProxyInterface) realmObject).realmSet$startedAt(((ActivityRealmProxyInterface) newObject).realmGet$startedAt());
        ((ActivityRealmProxyInterface) realmObject).realmSet$endedAt(((ActivityRealmProxyInterface) newObject).realmGet$endedAt());
        ((ActivityRealmProxyInterface) realmObject).realmSet$status(((ActivityRealmProxyInterface) newObject).realmGet$status());
        ((ActivityRealmProxyInterface) realmObject).realmSet$sealed(((ActivityRealmProxyInterface) newObject).realmGet$sealed());
        RealmList<ImageSet> imageSetsList = ((ActivityRealmProxyInterface) newObject).realmGet$imageSets();
        RealmList<ImageSet> imageSetsRealmList = ((ActivityRealmProxyInterface) realmObject).realmGet$imageSets();
        // Cleared first so the result mirrors newObject's list; a null source list leaves the
        // stored list empty, whereas copy leaves it as it was.
        imageSetsRealmList.clear();
        if (imageSetsList != null) {
            for (int i = 0; i < imageSetsList.size(); i++) {
                ImageSet item = imageSetsList.b(i);
                ImageSet cacheimageSets = (ImageSet) cache.get(item);
                if (cacheimageSets != null) {
                    imageSetsRealmList.a(cacheimageSets);
                } else {
                    imageSetsRealmList.a(ImageSetRealmProxy.copyOrUpdate(realm, item, true, cache));
                }
            }
        }
        RealmList<Answer> answersList = ((ActivityRealmProxyInterface) newObject).realmGet$answers();
        RealmList<Answer> answersRealmList = ((ActivityRealmProxyInterface) realmObject).realmGet$answers();
        // Answers are cleared and rebuilt in the same way as imageSets.
        answersRealmList.clear();
        if (answersList != null) {
            for (int i = 0; i < answersList.size(); i++) {
                Answer item = answersList.b(i);
                Answer cacheanswers = (Answer) cache.get(item);
                if (cacheanswers != null) {
                    answersRealmList.a(cacheanswers);
                } else {
                    answersRealmList.a(AnswerRealmProxy.copyOrUpdate(realm, item, true, cache));
                }
            }
        }
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object prints only "Invalid object" without reading any field.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output has the form Activity = proxy[{id:...},{activityCategoryId:...},...]; the linked
        // category prints only its class name and the lists print their sizes, for example
        // {imageSets:RealmList<ImageSet>[3]}.
        StringBuilder stringBuilder = new StringBuilder("Activity = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activityCategoryId:");
        stringBuilder.append(realmGet$activityCategoryId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activityCategory:");
        stringBuilder.append(realmGet$activityCategory() != null ? "ActivityCategory" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activityCategoryTitle:");
        stringBuilder.append(realmGet$activityCategoryTitle() != null ? realmGet$activityCategoryTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visitId:");
        // visitId and startedAt are appended without a null check, as they are the required string
        // and date columns.
        stringBuilder.append(realmGet$visitId());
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
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sealed:");
        stringBuilder.append(realmGet$sealed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageSets:");
        stringBuilder.append("RealmList<ImageSet>[").append(realmGet$imageSets().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answers:");
        stringBuilder.append("RealmList<Answer>[").append(realmGet$answers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> c() {
        // Gives other proxies access to this object's state; setters and copyOrUpdate read the
        // realm through c().a() and the row index through c().b().c().
        return proxyState2;
    }

    @Override
    public int hashCode() {
        // Combines three parts in the 17/31 pattern: the realm's h() string, the i() string of the
        // row's table, and the row index folded to an int, so two proxies for the same row in the
        // same realm hash alike.
        String realmName = proxyState2.a().h();
        String tableName = proxyState2.b().b().i();
        long rowIndex = proxyState2.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folding XORs the high 32 bits into the low 32, so an index below 2^32 is used as it is.
        // Example with both strings null and row index 5: 31*17 = 527, 31*527 = 16337, 31*16337 +
        // 5 = 506452.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
