/*
 * Proxy for ImageSetType that keeps its five fields (id, name, title, rules and visible) in a
 * database table row rather than in Java fields. It also holds static helpers that define,
 * validate and copy that table. Column positions are resolved by name into an a_2 instance, and
 * every accessor reads or writes the row through proxyState at those positions. The static copy
 * paths share a cache map from source objects to results and fill it before copying fields, so an
 * object reached twice, or in a cycle through rules, is converted only once. Rule elements are
 * handed to bq's matching static methods.
 */
package io.realm;

import co.galnotor.shark.domain.entities.ImageSetType;
import co.galnotor.shark.domain.entities.Rule;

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

public class ab extends ImageSetType
    implements RealmObjectProxy, ac {

    /**
     * Column positions for the five persisted fields, looked up by column name. Adding a field
     * means updating the count passed to super, the fields here, both copy routines, FIELD_NAMES,
     * createSchema and the column count checked in validateTable, all together.
     */
    static final class a_2 extends ColumnInfo {
        long idIndex;
        long nameIndex;
        long titleIndex;
        long rulesIndex;
        long visibleIndex;

        a_2(SharedRealm realm, Table table) {
            // 5 is the number of columns registered by the addColumnDetails calls below.
            super(5);
            this.idIndex = addColumnDetails(table, "id", RealmFieldType.INTEGER);
            this.nameIndex = addColumnDetails(table, "name", RealmFieldType.STRING);
            this.titleIndex = addColumnDetails(table, "title", RealmFieldType.STRING);
            this.rulesIndex = addColumnDetails(table, "rules", RealmFieldType.LIST);
            this.visibleIndex = addColumnDetails(table, "visible", RealmFieldType.BOOLEAN);
        }

        /**
         * Copy constructor used by copy(boolean); after the superclass copy, the positions are
         * taken from src through copy(src, this).
         */
        a_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new a_2(this, mutable);
        }

        /**
         * Both sides are cast to a_2, so this only works between instances of this class. Any
         * index field left out here would keep the long default of 0 in copies.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.titleIndex = src.titleIndex;
            dst.rulesIndex = src.rulesIndex;
            dst.visibleIndex = src.visibleIndex;
        }
    }

    /**
     * Set in a() from the object context; every accessor indexes the row with it, so it must be
     * set before any accessor runs.
     */
    private a_2 columnInfo;
    private ProxyState<ImageSetType> proxyState;
    /**
     * Lazily built wrapper over the rules link column, returned on every later call so that all
     * callers share one list instance.
     */
    private RealmList<Rule> rulesRealmList;
    /**
     * Field names in the same order as the columns registered in a_2 and in createSchema.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("name");
        fieldNames.add("title");
        fieldNames.add("rules");
        fieldNames.add("visible");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    ab() {
        proxyState.g();
    }

    /**
     * Sets up the proxy state once: a second call returns at the null check and keeps the state
     * and column positions from the first call. The column info and the four values given to
     * proxyState come from the current BaseRealm object context, so that context must hold this
     * object's values when this runs; copyOrUpdate calls objectContext.a(...) just before
     * constructing a proxy.
     */
    @Override
    @SuppressWarnings("cast")
    public void a() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<ImageSetType>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Like every getter here, it calls f() on proxyState.a() before touching the row, then casts
     * the id column value to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.a().f();
        return (int) proxyState.b().f(columnInfo.idIndex);
    }

    /**
     * The id is the primary key and is never written through this proxy: when proxyState.f() is
     * true the call does nothing, otherwise it throws RealmException. For that reason copy passes
     * the id when it creates the row instead of calling this setter.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.f()) {
            // Primary Key
        } else {
            proxyState.a().f();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.nameIndex);
    }

    /**
     * There are two write paths, chosen by proxyState.f(). In the first, nothing is written unless
     * proxyState.c() is true, and the write goes through the row's table with the row's c() value
     * and a final true flag. In the second, the write goes to the row directly. In both paths null
     * takes a separate call instead of the String overload, and validateTable requires the name
     * column to accept null.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) return;
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.nameIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.nameIndex, row.c(), value, true);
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.titleIndex);
    }

    /**
     * Same two paths and null handling as realmSet$name, applied to the title column.
     */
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
                proxyState.b().a(columnInfo.titleIndex, (String) value);
            }
        }
    }

    /**
     * The first call builds the list from the rules column's LinkView and caches it. The cache is
     * never reset, so later calls return that same instance, even after realmSet$rules.
     */
    @Override
    @SuppressWarnings("cast")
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
     * Under proxyState.f(), this returns early when proxyState.c() is false or when proxyState.d()
     * contains "rules". If value is non-null and value.a() is false, it builds a new list that
     * keeps null and managed items and passes every other item through realm.a. Both paths then
     * fall through to the shared code below: it calls links.a(), and a null value stops there.
     */
    @Override
    public void realmSet$rules(RealmList<Rule> value) {
        if (proxyState.f()) {
            if (!proxyState.c()) return;
            if (proxyState.d().contains("rules")) {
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
                        value.a(realm.a((Rule) item));
                    }
                }
            }
        }

        proxyState.a().f();
        LinkView links = proxyState.b().n(columnInfo.rulesIndex);
        links.a();
        if (value == null) {
            return;
        }
        // Each element must be managed, valid and tied to the same instance as proxyState.a(),
        // compared by reference. The first failing element throws IllegalArgumentException, and
        // the elements already added by links.b stay in place.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject)) ) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).c().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.b(((RealmObjectProxy) linkedObject).c().b().c());
        }
    }

    /**
     * validateTable rejects a visible column that supports null, so the cast to boolean has no
     * null case to handle.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$visible() {
        proxyState.a().f();
        return (boolean) proxyState.b().g(columnInfo.visibleIndex);
    }

    /**
     * Same two paths as realmSet$name, but a primitive boolean needs no null branch.
     */
    @Override
    public void realmSet$visible(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.c()) return;
            final Row row = proxyState.b();
            row.b().a(columnInfo.visibleIndex, row.c(), value, true);
        } else {
            proxyState.a().f();
            proxyState.b().a(columnInfo.visibleIndex, (boolean) value);
        }
    }

    /**
     * Creates the ImageSetType schema only when it is absent; otherwise it returns the existing
     * schema unchanged, so repeated calls add nothing.
     */
    public static RealmObjectSchema createSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.c("ImageSetType")) {
            realmObjectSchema = realmSchema.b("ImageSetType");
            realmObjectSchema.b("id", RealmFieldType.INTEGER, true, true, true);
            realmObjectSchema.b("name", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("title", RealmFieldType.STRING, false, false, false);
            // The Rule schema is created first when missing, because the rules list column below
            // is defined against realmSchema.a("Rule").
            if (!realmSchema.c("Rule")) {
                bq.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.b("rules", RealmFieldType.LIST, realmSchema.a("Rule"));
            realmObjectSchema.b("visible", RealmFieldType.BOOLEAN, false, false, true);
        } else {
            realmObjectSchema = realmSchema.a("ImageSetType");
        }
        return realmObjectSchema;
    }

    /**
     * Checks an existing table against this class and returns the column positions, throwing
     * RealmMigrationNeededException on the first mismatch. Exactly 5 columns are expected. With 4
     * columns it always throws; with 6 it throws unless allowExtraColumns is true, in which case
     * the count is only logged and checking goes on with the extra column in the type map.
     */
    @SuppressWarnings("cast")
    public static a_2 validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_ImageSetType")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "The 'ImageSetType' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_ImageSetType");
        final long columnCount = table.c();
        if (columnCount != 5) {
            if (columnCount < 5) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field count is less than expected - expected 5 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 5 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field count is more than expected - expected 5 but was " + columnCount);
            }
        }
        // Maps every column name to its type, extra columns included, so the checks below find
        // fields by name.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.c(i), table.d(i));
        }

        final a_2 columnInfo = new a_2(sharedRealm, table);

        // The primary key must exist and must sit on the id position found by a_2; a key on any
        // other column is reported by that column's name.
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
        // The table.b check is used with opposite expectations: id and visible must fail it, while
        // name and title must pass it, as the nullability messages describe.
        if (table.b(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        // id must also carry a search index; here the column is looked up by name again rather
        // than through columnInfo.
        if (!table.l(table.a("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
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
        if (!columnTypes.containsKey("title")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("title") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'title' in existing Realm file.");
        }
        if (!table.b(columnInfo.titleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'title' is required. Either set @Required to field 'title' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("rules")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'rules'");
        }
        if (columnTypes.get("rules") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'Rule' for field 'rules'");
        }
        // For rules, the class_Rule table must exist, and table.f at the rules position must match
        // it.
        if (!sharedRealm.a("class_Rule")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing class 'class_Rule' for field 'rules'");
        }
        Table table_1 = sharedRealm.b("class_Rule");
        if (!table.f(columnInfo.rulesIndex).a(table_1)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid RealmList type for field 'rules': '" + table.f(columnInfo.rulesIndex).i() + "' expected - was '" + table_1.i() + "'");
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
        return columnInfo;
    }

    /**
     * Uses the same class_ prefix as the table names checked in validateTable.
     */
    public static String getTableName() {
        return "class_ImageSetType";
    }

    /**
     * Returns a managed ImageSetType for object. A proxy whose Realm's c field differs from
     * realm.c is rejected, and one whose Realm's h() equals realm.h() is returned as it is.
     * Otherwise, with update true, the row is looked up by the id primary key. If found, a proxy
     * over that row is overwritten through update; if the lookup gives -1, or update is false,
     * copy creates a new row.
     */
    public static ImageSetType copyOrUpdate(Realm realm, ImageSetType object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.c().a() != null && proxy.c().a().c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).c().a() != null && ((RealmObjectProxy) object).c().a().h().equals(realm.h())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ImageSetType) cachedRealmObject;
        } else {
            ImageSetType realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.c(ImageSetType.class);
                long pkColumnIndex = table.d();
                long rowIndex = table.b(pkColumnIndex, ((ac) object).realmGet$id());
                if (rowIndex != -1L) {
                    // The proxy goes into the cache before update runs, so a cycle back to object
                    // through rules gets this proxy instead of recursing. objectContext.f() sits
                    // in finally so it runs even if constructing the proxy throws.
                    try {
                        objectContext.a(realm, table.g(rowIndex), realm.f.d(ImageSetType.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.ab();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.f();
                    }
                } else {
                    canUpdate = false;
                }
            }
            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a row with the source's id as primary key and caches it before copying fields, so
     * repeated or cyclic references reuse it. It then copies name, title, each rule and visible. A
     * rule already in the cache is linked directly; any other goes through bq.copyOrUpdate with
     * the same update flag.
     */
    public static ImageSetType copy(Realm realm, ImageSetType newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ImageSetType) cachedRealmObject;
        } else {
            ImageSetType realmObject = realm.a(ImageSetType.class, ((ac) newObject).realmGet$id(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ac realmObjectSource = (ac) newObject;
            ac realmObjectCopy = (ac) realmObject;

            realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
            realmObjectCopy.realmSet$title(realmObjectSource.realmGet$title());

            RealmList<Rule> rulesList = realmObjectSource.realmGet$rules();
            if (rulesList != null) {
                RealmList<Rule> rulesRealmList = realmObjectCopy.realmGet$rules();
                for (int i = 0; i < rulesList.size(); i++) {
                    Rule rulesItem = rulesList.b(i);
                    Rule cacherulesItem = (Rule) cache.get(rulesItem);
                    if (cacherulesItem != null) {
                        rulesRealmList.a(cacherulesItem);
                    } else {
                        rulesRealmList.a(bq.copyOrUpdate(realm, rulesItem, update, cache));
                    }
                }
            }
            realmObjectCopy.realmSet$visible(realmObjectSource.realmGet$visible());
            return realmObject;
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth levels of rules. For example, with maxDepth 1, the
     * object at depth 0 copies its fields and asks bq for each Rule at depth 1. When depth equals
     * maxDepth, rules is set to null instead. A null object, or one past maxDepth, yields null.
     */
    public static ImageSetType createDetachedCopy(ImageSetType realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ImageSetType unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ImageSetType();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ImageSetType)cachedObject.object;
            }
            // Reached at a shallower depth than before, so the same instance is refilled and
            // minDepth is lowered. For example, with maxDepth 2, an object first seen at depth 2
            // got null rules; seen again at depth 1, its rules are now filled from depth 2.
            unmanagedObject = (ImageSetType)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ac unmanagedCopy = (ac) unmanagedObject;
        ac realmSource = (ac) realmObject;
        ac realmObjectCopy = unmanagedCopy;
        realmObjectCopy.realmSet$id(realmSource.realmGet$id());
        realmObjectCopy.realmSet$name(realmSource.realmGet$name());
        realmObjectCopy.realmSet$title(realmSource.realmGet$title());

        // Deep copy of rules
        if (currentDepth == maxDepth) {
            realmObjectCopy.realmSet$rules(null);
        } else {
            RealmList<Rule> managedrulesList = realmSource.realmGet$rules();
            // The empty list is attached before it is filled, so the cached object already holds
            // it if a cycle reaches this object again during the loop.
            RealmList<Rule> unmanagedrulesList = new RealmList<Rule>();
            realmObjectCopy.realmSet$rules(unmanagedrulesList);
            int nextDepth = currentDepth + 1;
            int size = managedrulesList.size();
            for (int i = 0; i < size; i++) {
                Rule item = bq.createDetachedCopy(managedrulesList.b(i), nextDepth, maxDepth, cache);
                unmanagedrulesList.a(item);
            }
        }

        realmObjectCopy.realmSet$visible(realmSource.realmGet$visible());

        return unmanagedObject;
    }

    /**
     * Overwrites every field except the primary key on an existing managed object. The target's
     * rules list is cleared before refilling, so a null source list leaves it empty. Items not in
     * the cache go through bq.copyOrUpdate with update fixed to true.
     */
    static ImageSetType update(Realm realm, ImageSetType realmObject, ImageSetType newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ac realmObjectTarget = (ac) realmObject;
        ac realmObjectSource = (ac) newObject;
        realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectTarget.realmSet$title(realmObjectSource.realmGet$title());
        RealmList<Rule> rulesList = realmObjectSource.realmGet$rules();
        RealmList<Rule> rulesRealmList = realmObjectTarget.realmGet$rules();
        rulesRealmList.clear();
        if (rulesList != null) {
            for (int i = 0; i < rulesList.size(); i++) {
                Rule rulesItem = rulesList.b(i);
                Rule cacherulesItem = (Rule) cache.get(rulesItem);
                if (cacherulesItem != null) {
                    rulesRealmList.a(cacherulesItem);
                } else {
                    rulesRealmList.a(bq.copyOrUpdate(realm, rulesItem, true, cache));
                }
            }
        }
        realmObjectTarget.realmSet$visible(realmObjectSource.realmGet$visible());
        return realmObject;
    }

    /**
     * Returns "Invalid object" for an invalid proxy. Otherwise, for id 3, no name, title A, two
     * rules and visible true, it gives ImageSetType =
     * proxy[{id:3},{name:null},{title:A},{rules:RealmList<Rule>[2]},{visible:true}], showing rules
     * only as a count.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ImageSetType = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rules:");
        stringBuilder.append("RealmList<Rule>[").append(realmGet$rules().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visible:");
        stringBuilder.append(realmGet$visible());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The copy and link checks above call c() on other proxies to reach their state.
     */
    @Override
    public ProxyState<?> c() {
        return proxyState;
    }

    /**
     * Hashes the same three values that equals compares: h() of proxyState.a(), the table name and
     * the row's c() value. It starts at 17 and multiplies by 31 at each step. The long row value
     * is folded into an int by xoring its two halves, so row 5 contributes 5.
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

    /**
     * Equal only for the same class with matching h() of proxyState.a(), table name and row c()
     * value, where null matches only null. Two distinct proxies over one row are therefore equal,
     * while a plain ImageSetType instance never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ab aImageSetType = (ab)o;

        String path = proxyState.a().h();
        String otherPath = aImageSetType.proxyState.a().h();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().i();
        String otherTableName = aImageSetType.proxyState.b().b().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aImageSetType.proxyState.b().c()) return false;

        return true;
    }

}
