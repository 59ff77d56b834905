/*
 * Maps a Rule object's eight fields onto the columns of the "class_Rule" table. Each getter reads
 * the current row through proxyState at a column index cached in columnInfo, and each setter
 * writes there. a() must run before any accessor, because it fills both fields from the context
 * returned by BaseRealm.g.get(). Static helpers build the schema, check an existing table against
 * the eight expected columns, and copy Rule objects into a Realm (copyOrUpdate picks update or
 * copy by a primary key lookup) or out of one (createDetachedCopy). The expression field links to
 * an Expression row, and its copying goes through s with the same cache, so an object reached
 * twice is copied once.
 */
package io.realm;

import co.galnotor.shark.domain.entities.Expression;
import co.galnotor.shark.domain.entities.Rule;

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
 * Managed proxy for Rule. It keeps the Rule type, so code holding a Rule can use either kind, and
 * it implements br so the static helpers can reach every field through one interface.
 */
public class bq extends Rule
        implements RealmObjectProxy, br {

    /**
     * Caches the column index of each of the eight Rule fields, so accessors never search for
     * columns by name. super(8) passes the count of indexes declared here.
     */
    static final class a_2 extends ColumnInfo {
        long idIndex;
        long typeIndex;
        long ruleableIdIndex;
        long ruleableTypeIndex;
        long expressionIndex;
        long containerIdIndex;
        long containerTypeIndex;
        long scopeIndex;

        /**
         * Stores, for each field, the value a(table, name, type) returns for that column name and
         * field type. The names and types must match those that createRealmObjectSchema adds.
         */
        a_2(SharedRealm realm, Table table) {
            super(8);
            this.idIndex = a(table, "id", RealmFieldType.INTEGER);
            this.typeIndex = a(table, "type", RealmFieldType.STRING);
            this.ruleableIdIndex = a(table, "ruleableId", RealmFieldType.INTEGER);
            this.ruleableTypeIndex = a(table, "ruleableType", RealmFieldType.STRING);
            this.expressionIndex = a(table, "expression", RealmFieldType.OBJECT);
            this.containerIdIndex = a(table, "containerId", RealmFieldType.INTEGER);
            this.containerTypeIndex = a(table, "containerType", RealmFieldType.STRING);
            this.scopeIndex = a(table, "scope", RealmFieldType.STRING);
        }

        /**
         * Builds a copy of src with the given mutable flag, then copies all eight indexes from src
         * through a(src, this).
         */
        a_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        /**
         * Produces a copy of this instance, with the requested mutable flag, through the copy
         * constructor.
         */
        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new a_2(this, mutable);
        }

        /**
         * Copies all eight indexes from src to dst. Both arguments must be a_2 instances, or the
         * casts throw ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.idIndex = src.idIndex;
            dst.typeIndex = src.typeIndex;
            dst.ruleableIdIndex = src.ruleableIdIndex;
            dst.ruleableTypeIndex = src.ruleableTypeIndex;
            dst.expressionIndex = src.expressionIndex;
            dst.containerIdIndex = src.containerIdIndex;
            dst.containerTypeIndex = src.containerTypeIndex;
            dst.scopeIndex = src.scopeIndex;
        }
    }

    /**
     * Column indexes for this proxy's table. They are null until a() runs, and every accessor
     * reads them.
     */
    private a_2 columnInfo;
    /**
     * Binds this proxy to its Realm and row. a() creates it once, and its null check makes later
     * calls do nothing.
     */
    private ProxyState<Rule> proxyState;

    bq() {
        proxyState.g();
    }

    /**
     * Returns early when proxyState already exists, so repeated calls keep the first context.
     * Otherwise it casts the context's c() to a_2 for columnInfo and passes the context's a(),
     * b(), d() and e() values into a new ProxyState bound to this proxy.
     */
    @Override
    @SuppressWarnings("cast")
    public void a() {
        if (proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.g.get();
        columnInfo = (a_2) objectContext.c();
        proxyState = new ProxyState<>(this);
        proxyState.a(objectContext.a());
        proxyState.a(objectContext.b());
        proxyState.a(objectContext.d());
        proxyState.a(objectContext.e());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.a().f();
        // The row value comes back as a long, and the cast to int keeps only its low 32 bits.
        return (int) proxyState.b().f(columnInfo.idIndex);
    }

    /**
     * id is the primary key. When proxyState.f() is true, the call returns without writing
     * anything. Otherwise, after proxyState.a().f(), it always throws RealmException. The only way
     * to set id is therefore at row creation, where copy passes it to realm.a.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.f()) {
            // Primary key
            return;
        }
        proxyState.a().f();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.typeIndex);
    }

    /**
     * Setters take one of two paths. When proxyState.f() is true, they write only if
     * proxyState.c() is also true: the write goes through the row's table, with the row index from
     * row.c() and a final true argument, and null uses the overload that takes no value. Otherwise
     * they call f() on proxyState.a() and write to the row directly, sending null to c(index). The
     * same shape repeats for ruleableType, containerType and scope.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.typeIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.typeIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.typeIndex);
            return;
        }
        proxyState.b().a(columnInfo.typeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$ruleableId() {
        proxyState.a().f();
        return (int) proxyState.b().f(columnInfo.ruleableIdIndex);
    }

    /**
     * Uses the same two paths as realmSet$type but has no null case, since the value is a
     * primitive int.
     */
    @Override
    public void realmSet$ruleableId(int value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.ruleableIdIndex, row.c(), value, true);
            return;
        }

        proxyState.a().f();
        proxyState.b().a(columnInfo.ruleableIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$ruleableType() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.ruleableTypeIndex);
    }

    @Override
    public void realmSet$ruleableType(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.ruleableTypeIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.ruleableTypeIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.ruleableTypeIndex);
            return;
        }
        proxyState.b().a(columnInfo.ruleableTypeIndex, value);
    }

    /**
     * Returns null when a(expressionIndex) is true for the row. Otherwise it builds an Expression
     * for the row index given by m(expressionIndex), through proxyState.a().a with an empty list.
     */
    @Override
    @SuppressWarnings("cast")
    public Expression realmGet$expression() {
        proxyState.a().f();
        if (proxyState.b().a(columnInfo.expressionIndex)) {
            return null;
        }

        return proxyState.a().a(Expression.class, proxyState.b().m(columnInfo.expressionIndex), false, Collections.<String>emptyList());
    }

    /**
     * Both paths end by storing the row index of the linked object, taken from c().b().c(). Both
     * throw IllegalArgumentException when that object is invalid or its proxyState.a() is a
     * different instance from this proxy's.
     */
    @Override
    public void realmSet$expression(Expression value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }

            // In this path a field listed in proxyState.d() is left untouched.
            if (proxyState.d().contains("expression")) {
                return;
            }

            Expression realmGet$expression = value;
            // An unmanaged value is first passed to ((Realm) proxyState.a()).a(value), and its
            // result is linked instead. The cast requires that instance to be a Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                realmGet$expression = ((Realm) proxyState.a()).a(value);
            }

            final Row row = proxyState.b();
            if (realmGet$expression == null) {
                row.o(columnInfo.expressionIndex);
            } else {
                if (!RealmObject.isValid(realmGet$expression)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // This is a reference comparison between the two proxyState.a() instances, not a
                // comparison by name.
                if (((RealmObjectProxy)realmGet$expression).c().a() != proxyState.a()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.b().b(columnInfo.expressionIndex, row.c(), ((RealmObjectProxy)realmGet$expression).c().b().c(), true);
            }
            return;
        }

        proxyState.a().f();
        if (value == null) {
            proxyState.b().o(columnInfo.expressionIndex);
            return;
        }
        // Unlike the first path, this path rejects unmanaged values rather than adding them.
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).c().a() != proxyState.a()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.b().b(columnInfo.expressionIndex, ((RealmObjectProxy)value).c().b().c());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$containerId() {
        proxyState.a().f();
        return (int) proxyState.b().f(columnInfo.containerIdIndex);
    }

    @Override
    public void realmSet$containerId(int value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.containerIdIndex, row.c(), value, true);
            return;
        }

        proxyState.a().f();
        proxyState.b().a(columnInfo.containerIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$containerType() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.containerTypeIndex);
    }

    @Override
    public void realmSet$containerType(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.containerTypeIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.containerTypeIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.containerTypeIndex);
            return;
        }
        proxyState.b().a(columnInfo.containerTypeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$scope() {
        proxyState.a().f();
        return (java.lang.String) proxyState.b().k(columnInfo.scopeIndex);
    }

    @Override
    public void realmSet$scope(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.scopeIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.scopeIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.scopeIndex);
            return;
        }
        proxyState.b().a(columnInfo.scopeIndex, value);
    }

    /**
     * When "Rule" already exists, its schema is returned unchanged. Otherwise "Rule" is added with
     * the eight fields in the order of FIELD_NAMES. id is the only field given true for all three
     * flags; the int fields get false, false, true and the String fields all false. When
     * "Expression" is missing, s.createRealmObjectSchema runs first, because the link field needs
     * realmSchema.a("Expression") to return its target.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.c("Rule")) {
            realmObjectSchema = realmSchema.b("Rule");
            realmObjectSchema.b("id", RealmFieldType.INTEGER, true, true, true);
            realmObjectSchema.b("type", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("ruleableId", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("ruleableType", RealmFieldType.STRING, false, false, false);
            if (!realmSchema.c("Expression")) {
                s.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.b("expression", RealmFieldType.OBJECT, realmSchema.a("Expression"));
            realmObjectSchema.b("containerId", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("containerType", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("scope", RealmFieldType.STRING, false, false, false);
            return realmObjectSchema;
        }
        return realmSchema.a("Rule");
    }

    /**
     * Checks the "class_Rule" table against the expected layout and returns its column indexes.
     * Any mismatch throws RealmMigrationNeededException carrying sharedRealm.g(). Fewer than 8
     * columns always throws. More than 8 only logs when allowExtraColumns is true: with 9 columns
     * and true it logs and goes on, and with false it throws.
     */
    public static a_2 validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.a("class_Rule")) {
            Table table = sharedRealm.b("class_Rule");
            final long columnCount = table.c();
            if (columnCount != 8) {
                if (columnCount < 8) {
                    throw new RealmMigrationNeededException(sharedRealm.g(), "Field count is less than expected - expected 8 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.a("Field count is more than expected - expected 8 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.g(), "Field count is more than expected - expected 8 but was " + columnCount);
                }
            }
            // Maps each column name to its type by scanning indexes 0 to columnCount-1, so the
            // field checks below can look columns up by name in any order.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.c(i), table.d(i));
            }

            // Built before the per-field checks, because the nullability and index checks take
            // their column indexes from it.
            final a_2 columnInfo = new a_2(sharedRealm, table);

            // The table must report a primary key (table.e()), and table.d() must be the same
            // column index as id.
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
            // The int columns fail when table.b(index) is true, and the String columns fail when
            // it is false. The test is opposite for the two kinds of field.
            if (table.b(columnInfo.idIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
            }
            // id must also pass table.l on its column, which is looked up again by name through
            // table.a("id").
            if (!table.l(table.a("id"))) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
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
            if (!columnTypes.containsKey("ruleableId")) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'ruleableId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("ruleableId") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'int' for field 'ruleableId' in existing Realm file.");
            }
            if (table.b(columnInfo.ruleableIdIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'ruleableId' does support null values in the existing Realm file. Use corresponding boxed type for field 'ruleableId' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("ruleableType")) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'ruleableType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("ruleableType") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'ruleableType' in existing Realm file.");
            }
            if (!table.b(columnInfo.ruleableTypeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'ruleableType' is required. Either set @Required to field 'ruleableType' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("expression")) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'expression' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("expression") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'Expression' for field 'expression'");
            }
            // The link target must exist as "class_Expression", and the table from
            // table.f(expressionIndex) must pass a(expressionTable). The failure message includes
            // the names that i() returns for both tables.
            if (!sharedRealm.a("class_Expression")) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Missing class 'class_Expression' for field 'expression'");
            }
            Table expressionTable = sharedRealm.b("class_Expression");
            if (!table.f(columnInfo.expressionIndex).a(expressionTable)) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid RealmObject for field 'expression': '" + table.f(columnInfo.expressionIndex).i() + "' expected - was '" + expressionTable.i() + "'");
            }
            if (!columnTypes.containsKey("containerId")) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'containerId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("containerId") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'int' for field 'containerId' in existing Realm file.");
            }
            if (table.b(columnInfo.containerIdIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'containerId' does support null values in the existing Realm file. Use corresponding boxed type for field 'containerId' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("containerType")) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'containerType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("containerType") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'containerType' in existing Realm file.");
            }
            if (!table.b(columnInfo.containerTypeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'containerType' is required. Either set @Required to field 'containerType' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("scope")) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'scope' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("scope") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'scope' in existing Realm file.");
            }
            if (!table.b(columnInfo.scopeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'scope' is required. Either set @Required to field 'scope' or migrate using RealmObjectSchema.setNullable().");
            }
            return columnInfo;
        }
        // A Realm without the "class_Rule" table throws here, rather than getting the table
        // created.
        throw new RealmMigrationNeededException(sharedRealm.g(), "The 'Rule' class is missing from the schema for this Realm.");
    }

    /**
     * The same name that validateTable checks and opens.
     */
    public static String getTableName() {
        return "class_Rule";
    }

    /**
     * The eight field names, in the same order in which createRealmObjectSchema adds the columns.
     * The list is wrapped as unmodifiable after it is filled.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> field_names = new ArrayList<String>();
        field_names.add("id");
        field_names.add("type");
        field_names.add("ruleableId");
        field_names.add("ruleableType");
        field_names.add("expression");
        field_names.add("containerId");
        field_names.add("containerType");
        field_names.add("scope");
        FIELD_NAMES = Collections.unmodifiableList(field_names);
    }

    /**
     * Exposes proxyState. realmSet$expression and copyOrUpdate call c() on other objects to
     * compare their Realm with this one.
     */
    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> c() {
        return proxyState;
    }

    /**
     * Throws when the object is a proxy whose Realm's c field differs from realm.c. It returns the
     * object unchanged when its Realm's h() equals realm.h(), and returns a cached copy when one
     * exists. With update set, the id is searched in the primary key column. A hit gives a bq
     * bound to that row, whose fields update() then overwrites; a miss falls back to copy, which
     * creates a new row. For example, id 7 at row 3 updates row 3, and an absent id 7 makes a new
     * row with id 7.
     */
    public static Rule copyOrUpdate(Realm realm, Rule object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).c().a() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).c().a();
            if (otherRealm.c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).c().a() != null && ((RealmObjectProxy)object).c().a().h().equals(realm.h())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.g.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Rule) cachedRealmObject;
        } else {
            Rule realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.c(Rule.class);
                long pkColumnIndex = table.d();
                long rowIndex = table.b(pkColumnIndex, ((br) object).realmGet$id());
                // -1 means no row with this primary key exists
                if (rowIndex != -1L) {
                    try {
                        // The context is filled before new bq() so the proxy can take it through
                        // a(). objectContext.f() sits in finally, so it still runs when
                        // construction throws.
                        objectContext.a(realm, table.g(rowIndex), realm.f.d(Rule.class), false, Collections.<String> emptyList());
                        realmObject = new bq();
                        // The proxy is cached before its fields are written, so a link leading
                        // back to this same Rule reuses it instead of looping.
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
     * Creates the row with its id through realm.a, since realmSet$id refuses any later change, and
     * caches it before copying so links that cycle back resolve to it. It then copies each field
     * in column order. expression reuses a cached copy when present; otherwise it goes through
     * s.copyOrUpdate with the caller's update flag.
     */
    public static Rule copy(Realm realm, Rule newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Rule) cachedRealmObject;
        } else {
            Rule realmObject = realm.a(Rule.class, ((br) newObject).realmGet$id(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((br) realmObject).realmSet$type(((br) newObject).realmGet$type());
            ((br) realmObject).realmSet$ruleableId(((br) newObject).realmGet$ruleableId());
            ((br) realmObject).realmSet$ruleableType(((br) newObject).realmGet$ruleableType());

            Expression expressionObj = ((br) newObject).realmGet$expression();
            if (expressionObj == null) {
                ((br) realmObject).realmSet$expression(null);
            } else {
                Expression cacheexpression = (Expression) cache.get(expressionObj);
                if (cacheexpression != null) {
                    ((br) realmObject).realmSet$expression(cacheexpression);
                } else {
                    ((br) realmObject).realmSet$expression(s.copyOrUpdate(realm, expressionObj, update, cache));
                }
            }
            ((br) realmObject).realmSet$containerId(((br) newObject).realmGet$containerId());
            ((br) realmObject).realmSet$containerType(((br) newObject).realmGet$containerType());
            ((br) realmObject).realmSet$scope(((br) newObject).realmGet$scope());
            return realmObject;
        }
    }

    /**
     * Builds an unmanaged Rule and returns null past maxDepth or for a null input. The cache
     * records the depth at which each object was copied. A later visit at that depth or deeper
     * reuses the stored copy. A shallower visit refills the same instance and records the new
     * depth, so its link gets more levels: an object first met at depth 2 and then at depth 1 is
     * refilled and stored with depth 1.
     */
    public static Rule createDetachedCopy(Rule realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Rule unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Rule();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (Rule) cachedObject.b;
            }
            unmanagedObject = (Rule) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        ((br) unmanagedObject).realmSet$id(((br) realmObject).realmGet$id());
        ((br) unmanagedObject).realmSet$type(((br) realmObject).realmGet$type());
        ((br) unmanagedObject).realmSet$ruleableId(((br) realmObject).realmGet$ruleableId());
        ((br) unmanagedObject).realmSet$ruleableType(((br) realmObject).realmGet$ruleableType());

        // Deep copy of expression
        ((br) unmanagedObject).realmSet$expression(s.createDetachedCopy(((br) realmObject).realmGet$expression(), currentDepth + 1, maxDepth, cache));

        ((br) unmanagedObject).realmSet$containerId(((br) realmObject).realmGet$containerId());
        ((br) unmanagedObject).realmSet$containerType(((br) realmObject).realmGet$containerType());
        ((br) unmanagedObject).realmSet$scope(((br) realmObject).realmGet$scope());
        return unmanagedObject;
    }

    /**
     * Overwrites every field except the primary key on an existing managed row. expression goes
     * through s.copyOrUpdate with update forced to true, so linked Expressions are updated too,
     * not only Rule.
     */
    static Rule update(Realm realm, Rule realmObject, Rule newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((br) realmObject).realmSet$type(((br) newObject).realmGet$type());
        ((br) realmObject).realmSet$ruleableId(((br) newObject).realmGet$ruleableId());
        ((br) realmObject).realmSet$ruleableType(((br) newObject).realmGet$ruleableType());
        Expression expressionObj = ((br) newObject).realmGet$expression();
        if (expressionObj == null) {
            ((br) realmObject).realmSet$expression(null);
        } else {
            Expression cacheexpression = (Expression) cache.get(expressionObj);
            if (cacheexpression != null) {
                ((br) realmObject).realmSet$expression(cacheexpression);
            } else {
                ((br) realmObject).realmSet$expression(s.copyOrUpdate(realm, expressionObj, true, cache));
            }
        }
        ((br) realmObject).realmSet$containerId(((br) newObject).realmGet$containerId());
        ((br) realmObject).realmSet$containerType(((br) newObject).realmGet$containerType());
        ((br) realmObject).realmSet$scope(((br) newObject).realmGet$scope());
        return realmObject;
    }

    /**
     * Returns "Invalid object" when the proxy is not valid. Otherwise it lists the fields in
     * column order, writing "null" for a null string and only "Expression" or "null" for the link,
     * e.g. Rule = proxy[{id:1},{type:null},...].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Rule = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ruleableId:");
        stringBuilder.append(realmGet$ruleableId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ruleableType:");
        stringBuilder.append(realmGet$ruleableType() != null ? realmGet$ruleableType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expression:");
        stringBuilder.append(realmGet$expression() != null ? "Expression" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{containerId:");
        stringBuilder.append(realmGet$containerId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{containerType:");
        stringBuilder.append(realmGet$containerType() != null ? realmGet$containerType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scope:");
        stringBuilder.append(realmGet$scope() != null ? realmGet$scope() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Uses the same three values as equals: proxyState.a().h(), the table name and the row index,
     * mixed with 17 and 31. The row index is folded to an int by XORing its high half into its low
     * half.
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
     * Returns true only for another bq with an equal h() string (two nulls count as equal), an
     * equal table name and the same row index. An unmanaged Rule never equals a proxy, because
     * getClass differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        bq aRule = (bq)o;

        String path = proxyState.a().h();
        String otherPath = aRule.proxyState.a().h();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().i();
        String otherTableName = aRule.proxyState.b().b().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aRule.proxyState.b().c()) return false;

        return true;
    }

}
