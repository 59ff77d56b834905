/*
 * Binds a Section to one row of the class_Section table so that its field getters and setters read
 * and write that row, instead of working on plain Java fields. The column indices in a, the
 * ProxyState in b and the cached link lists in c and d are shared by every accessor, and a() must
 * have set a and b before any accessor runs. The static methods build the Section schema, check a
 * stored table against it, copy Sections into a Realm (new or by id, recursing into Choice and
 * ComboItem links through m and o), and make unmanaged copies cut off at a depth limit. equals and
 * hashCode give a proxy its identity from realm path, table name and row position.
 */
package io.realm;

import co.galnotor.shark.domain.entities.Choice;
import co.galnotor.shark.domain.entities.ComboItem;
import co.galnotor.shark.domain.entities.Section;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class bt extends Section
    implements RealmObjectProxy, bu {

    // Column indices of the Section table, in field order.
    static final class a_2 extends ColumnInfo {
        long a; // id
        long b; // key
        long c; // title
        long d; // displayName
        long e; // position
        long f; // visible
        long g; // choices
        long h; // comboItems
        long i; // required

        /**
         * Each index is looked up by field name together with its expected field type through the
         * inherited a(table, name, type); super(9) sizes the info for the nine columns, the same
         * nine names listed in e.
         */
        a_2(SharedRealm realm, Table table) {
            super(9);
            this.a = a(table, "id", RealmFieldType.INTEGER);
            this.b = a(table, "key", RealmFieldType.STRING);
            this.c = a(table, "title", RealmFieldType.STRING);
            this.d = a(table, "displayName", RealmFieldType.STRING);
            this.e = a(table, "position", RealmFieldType.INTEGER);
            this.f = a(table, "visible", RealmFieldType.BOOLEAN);
            this.g = a(table, "choices", RealmFieldType.LIST);
            this.h = a(table, "comboItems", RealmFieldType.LIST);
            this.i = a(table, "required", RealmFieldType.BOOLEAN);
        }

        /**
         * Copy constructor: the inherited a(src, this) call runs after super, so all nine indices
         * are copied into the new instance.
         */
        a_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new a_2(this, mutable);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast to a_2, so passing any other ColumnInfo subclass throws
            // ClassCastException; all nine indices are copied as they are, none is derived.
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.a = src.a;
            dst.b = src.b;
            dst.c = src.c;
            dst.d = src.d;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
        }
    }

    // Field names of the Section model.
    private static final List<String> e;
    // Column indices.
    private a_2 a;
    // Realm and row backing this object.
    private ProxyState<Section> b;
    // Cached managed lists.
    private RealmList<Choice> c;
    /**
     * Like c, this is filled on the first realmGet$comboItems call and returned as is after that.
     */
    private RealmList<ComboItem> d;

    static {
        // The order matches the a_2 index fields and the field order used by a(RealmSchema); the
        // list is wrapped unmodifiable so later code cannot change it.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("key");
        fieldNames.add("title");
        fieldNames.add("displayName");
        fieldNames.add("position");
        fieldNames.add("visible");
        fieldNames.add("choices");
        fieldNames.add("comboItems");
        fieldNames.add("required");
        e = Collections.unmodifiableList(fieldNames);
    }

    bt() {
        b.g();
    }

    @SuppressWarnings("cast")
    @Override
    public void a() {
        // This guard makes a() take effect once; later calls keep the first ProxyState and column
        // info.
        if (b != null) {
            return;
        }
        // Same BaseRealm.g.get() source that the update path of a(Realm, Section, boolean, Map)
        // fills with objectContext.a(...) before it constructs a proxy; the column info and all
        // four ProxyState inputs come from this one context.
        final BaseRealm.RealmObjectContext context = BaseRealm.g.get();
        // The context's column info is cast to a_2, so a context holding another ColumnInfo type
        // makes this throw ClassCastException.
        a = (a_2) context.c();
        b = new ProxyState<Section>(this);
        b.a(context.a());
        b.a(context.b());
        b.a(context.d());
        b.a(context.e());
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$id() {
        // Each accessor calls b.a().f() before it touches the row; the cast to int keeps the low
        // 32 bits of the stored value, so 4294967301 (2^32 + 5) would read as 5.
        b.a().f();
        return (int) b.b().f(a.a);
    }

    @Override
    public void realmSet$id(int value) {
        // With b.f() true the call is silently dropped; otherwise it always throws after
        // b.a().f(), so the id given at row creation can never be rewritten through this setter.
        if (b.f()) {
            // Primary Key cannot be changed after object was created.
            return;
        }

        b.a().f();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$key() {
        b.a().f();
        return b.b().k(a.b);
    }

    @Override
    public void realmSet$key(String value) {
        // Two write paths: with b.f() true the write is skipped when b.c() is false, and otherwise
        // goes through b.b().b() at position b.b().c() (the position hashCode and equals use) with
        // a trailing true; with b.f() false it writes on b.b() directly after b.a().f().
        if (b.f()) {
            if (!b.c()) {
                return;
            }

            // Null goes to a separate call that takes no value, so key can be stored as null; the
            // validator likewise rejects this column when table.b(...) is false.
            if (value == null) {
                b.b().b().a(a.b, b.b().c(), true);
            } else {
                b.b().b().a(a.b, b.b().c(), value, true);
            }
        } else {
            b.a().f();
            if (value == null) {
                b.b().c(a.b);
            } else {
                b.b().a(a.b, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$title() {
        b.a().f();
        return b.b().k(a.c);
    }

    @Override
    public void realmSet$title(String value) {
        // Same two-path pattern as realmSet$key, applied to column a.c.
        if (b.f()) {
            if (!b.c()) {
                return;
            }

            if (value == null) {
                b.b().b().a(a.c, b.b().c(), true);
            } else {
                b.b().b().a(a.c, b.b().c(), value, true);
            }
        } else {
            b.a().f();
            if (value == null) {
                b.b().c(a.c);
            } else {
                b.b().a(a.c, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$displayName() {
        b.a().f();
        return b.b().k(a.d);
    }

    @Override
    public void realmSet$displayName(String value) {
        // Same two-path pattern as realmSet$key, applied to column a.d.
        if (b.f()) {
            if (!b.c()) {
                return;
            }

            if (value == null) {
                b.b().b().a(a.d, b.b().c(), true);
            } else {
                b.b().b().a(a.d, b.b().c(), value, true);
            }
        } else {
            b.a().f();
            if (value == null) {
                b.b().c(a.d);
            } else {
                b.b().a(a.d, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$position() {
        b.a().f();
        // Same low-32-bit cast as realmGet$id, on column a.e.
        return (int) b.b().f(a.e);
    }

    @Override
    public void realmSet$position(int value) {
        // A primitive int has no null case, so there is only one write call per path; the b.f()
        // and b.c() gating matches the string setters.
        if (b.f()) {
            if (!b.c()) {
                return;
            }

            b.b().b().a(a.e, b.b().c(), value, true);
        } else {
            b.a().f();

            b.b().a(a.e, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$visible() {
        b.a().f();
        // Read directly as a boolean from column a.f after the same b.a().f() step.
        return b.b().g(a.f);
    }

    @Override
    public void realmSet$visible(boolean value) {
        if (b.f()) {
            if (!b.c()) {
                return;
            }

            b.b().b().a(a.f, b.b().c(), value, true);
        } else {
            b.a().f();

            b.b().a(a.f, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<Choice> realmGet$choices() {
        // The first call wraps the link view of column a.g in a RealmList tied to b.a() and stores
        // it in c; every later call returns that same instance, so all callers share one list
        // object.
        b.a().f();
        // use the cached value if available
        if (c != null) {
            return c;
        } else {
            LinkView linkView = b.b().n(a.g);
            c = new RealmList<Choice>(Choice.class, linkView, b.a());
            return c;
        }
    }

    @Override
    public void realmSet$choices(RealmList<Choice> value) {
        if (b.f()) {
            // In the b.f() mode the call is dropped when b.c() is false or when b.d() contains
            // "choices", which leaves the link list untouched.
            if (!b.c() || b.d().contains("choices")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.a()) {
                Realm realm = (Realm) b.a();
                RealmList<Choice> original = value;
                value = new RealmList<Choice>();
                for (Choice item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        // This part runs in both modes; a() is called on the link view before the null test, so
        // passing null still reaches that call and then adds nothing.
        b.a().f();
        LinkView linkView = b.b().n(a.g);
        linkView.a();
        if (value == null) {
            return;
        }
        // Elements are checked and added one at a time, so if the third element fails, the first
        // two have already been passed to linkView.b(...) when the exception is thrown.
        for (Choice linkedObject : value) {
            if (!RealmObject.isManaged(linkedObject))
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            if (RealmObject.isValid(linkedObject)) {
                RealmObjectProxy linkedProxy = (RealmObjectProxy) linkedObject;
                // Realms are compared as instances with !=, not by path.
                if (linkedProxy.c().a() != b.a()) {
                    throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
                }
                // What is added is the element's row position, the same b().c() value its own
                // hashCode uses, not the object itself.
                linkView.b(linkedProxy.c().b().c());
            } else {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<ComboItem> realmGet$comboItems() {
        // Same caching as realmGet$choices, kept in d for column a.h.
        b.a().f();
        // use the cached value if available
        if (d != null) {
            return d;
        } else {
            LinkView linkView = b.b().n(a.h);
            d = new RealmList<ComboItem>(ComboItem.class, linkView, b.a());
            return d;
        }
    }

    @Override
    public void realmSet$comboItems(RealmList<ComboItem> value) {
        // Same steps as realmSet$choices, for column a.h, the name "comboItems" and ComboItem
        // elements.
        if (b.f()) {
            if (!b.c() || b.d().contains("comboItems")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.a()) {
                Realm realm = (Realm) b.a();
                RealmList<ComboItem> original = value;
                value = new RealmList<ComboItem>();
                for (ComboItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        b.a().f();
        LinkView linkView = b.b().n(a.h);
        linkView.a();
        if (value == null) {
            return;
        }
        for (ComboItem linkedObject : value) {
            if (!RealmObject.isManaged(linkedObject))
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            if (RealmObject.isValid(linkedObject)) {
                RealmObjectProxy linkedProxy = (RealmObjectProxy) linkedObject;
                if (linkedProxy.c().a() != b.a()) {
                    throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
                }
                linkView.b(linkedProxy.c().b().c());
            } else {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$required() {
        b.a().f();
        // Read directly as a boolean from column a.i.
        return b.b().g(a.i);
    }

    @Override
    public void realmSet$required(boolean value) {
        if (b.f()) {
            if (!b.c()) {
                return;
            }

            b.b().b().a(a.i, b.b().c(), value, true);
        } else {
            b.a().f();

            b.b().a(a.i, value);
        }
    }

    // Returns the Section schema, creating it (and the Choice and ComboItem schemas) when missing.
    public static RealmObjectSchema a(RealmSchema realmSchema) {
        // An existing schema is returned unchanged even if its fields differ; only a missing
        // "Section" is built here.
        if (realmSchema.c("Section")) {
            return realmSchema.a("Section");
        }
        RealmObjectSchema realmObjectSchema = realmSchema.b("Section");
        // Only id gets true for all three flags; position, visible and required pass false, false,
        // true and the three string fields pass false for all.
        realmObjectSchema.b("id", RealmFieldType.INTEGER, true, true, true);
        realmObjectSchema.b("key", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.b("title", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.b("displayName", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.b("position", RealmFieldType.INTEGER, false, false, true);
        realmObjectSchema.b("visible", RealmFieldType.BOOLEAN, false, false, true);
        // The Choice schema has to exist before the choices field looks it up as its element type,
        // so m.a is called only when realmSchema.c reports it missing.
        if (!realmSchema.c("Choice")) {
            m.a(realmSchema);
        }
        realmObjectSchema.b("choices", RealmFieldType.LIST, realmSchema.a("Choice"));
        // Same ordering for ComboItem, created through o.a only when absent, before the comboItems
        // field looks it up.
        if (!realmSchema.c("ComboItem")) {
            o.a(realmSchema);
        }
        realmObjectSchema.b("comboItems", RealmFieldType.LIST, realmSchema.a("ComboItem"));
        realmObjectSchema.b("required", RealmFieldType.BOOLEAN, false, false, true);
        return realmObjectSchema;
    }

    // Checks the stored Section table against the expected columns and returns their indices.
    public static a_2 a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Checks stop at the first mismatch, so each RealmMigrationNeededException names one
        // problem only.
        if (!sharedRealm.a("class_Section")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "The 'Section' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_Section");
        final long expectedColumnCount = 9;
        long foundColumnCount = table.c();

        // Example: 8 columns always throws; 11 columns throws unless allowExtraColumns is set, in
        // which case 11 is logged through the %1$d placeholder and checking goes on.
        if (foundColumnCount < expectedColumnCount) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field count is less than expected - expected " + expectedColumnCount + " but was " + foundColumnCount);
        }
        if (foundColumnCount > expectedColumnCount) {
            if (!allowExtraColumns) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field count is more than expected - expected " + expectedColumnCount + " but was " + foundColumnCount);
            }
            RealmLog.a("Field count is more than expected - expected " + expectedColumnCount + " but was %1$d", foundColumnCount);
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // The map also holds any extra columns; later checks look up only the nine expected names,
        // so extras are otherwise ignored.
        for (long i = 0; i < foundColumnCount; i++) {
            columnTypes.put(table.c(i), table.d(i));
        }

        // Indices are resolved before the field checks because the primary-key test compares
        // table.d() with columnInfo.a, so a key on any column other than id fails.
        final a_2 columnInfo = new a_2(sharedRealm, table);

        if (!table.e()) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.d() != columnInfo.a) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Primary Key annotation definition was changed, from field " + table.c(table.d()) + " to field id");
        }
        // id must exist, be INTEGER, have table.b(...) false and pass table.l(...) on its index.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        if (table.b(columnInfo.a)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!table.l(table.a("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("key")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'key' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("key") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'key' in existing Realm file.");
        }
        // For the string columns the table.b(...) test is reversed: false throws here, while for
        // the int and boolean columns true throws.
        if (!table.b(columnInfo.b)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'key' is required. Either set @Required to field 'key' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("title")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("title") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'title' in existing Realm file.");
        }
        if (!table.b(columnInfo.c)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'title' is required. Either set @Required to field 'title' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("displayName")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'displayName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("displayName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'displayName' in existing Realm file.");
        }
        if (!table.b(columnInfo.d)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'displayName' is required. Either set @Required to field 'displayName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("position")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'position' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("position") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'int' for field 'position' in existing Realm file.");
        }
        if (table.b(columnInfo.e)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'position' does support null values in the existing Realm file. Use corresponding boxed type for field 'position' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("visible")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'visible' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("visible") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'boolean' for field 'visible' in existing Realm file.");
        }
        if (table.b(columnInfo.f)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'visible' does support null values in the existing Realm file. Use corresponding boxed type for field 'visible' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("choices")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'choices'");
        }
        // Each list column needs the LIST type, an existing target table, and
        // table.f(column).a(target) to be true; the message reports the i() names of both tables.
        if (columnTypes.get("choices") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'Choice' for field 'choices'");
        }
        if (!sharedRealm.a("class_Choice")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing class 'class_Choice' for field 'choices'");
        }
        Table choiceTable = sharedRealm.b("class_Choice");
        if (!table.f(columnInfo.g).a(choiceTable)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid RealmList type for field 'choices': '" + table.f(columnInfo.g).i() + "' expected - was '" + choiceTable.i() + "'");
        }
        if (!columnTypes.containsKey("comboItems")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'comboItems'");
        }
        if (columnTypes.get("comboItems") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'ComboItem' for field 'comboItems'");
        }
        if (!sharedRealm.a("class_ComboItem")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing class 'class_ComboItem' for field 'comboItems'");
        }
        Table comboItemTable = sharedRealm.b("class_ComboItem");
        if (!table.f(columnInfo.h).a(comboItemTable)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid RealmList type for field 'comboItems': '" + table.f(columnInfo.h).i() + "' expected - was '" + comboItemTable.i() + "'");
        }
        if (!columnTypes.containsKey("required")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'required' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("required") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'boolean' for field 'required' in existing Realm file.");
        }
        if (table.b(columnInfo.i)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'required' does support null values in the existing Realm file. Use corresponding boxed type for field 'required' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when every check has passed.
        return columnInfo;
    }

    // Name of the Section table.
    public static String b() {
        // Same table name that the validator looks up through sharedRealm.
        return "class_Section";
    }

    // Copies the object into the realm, updating the row with the same id when update is set.
    public static Section a(Realm realm, Section object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy whose realm's c differs from this realm's c is refused; this check runs before
        // the same-path shortcut.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).c().a() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).c().a();
            if (otherRealm.c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        // An object already managed by a realm with the same h() is returned as is, with no copy
        // and no cache entry.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).c().a() != null && ((RealmObjectProxy)object).c().a().h().equals(realm.h())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.g.get();
        // The cache maps source objects to proxies already made in this copy run, so a Section
        // reached twice yields one proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Section) cachedRealmObject;
        } else {
            Section realmObject = null;
            boolean canUpdate = update;
            // With update set, the row is found by id in the table's primary-key column; -1 means
            // no such row, and canUpdate falls back to false. Example: update true and id 7 absent
            // leads to b(...) creating row 7.
            if (canUpdate) {
                Table table = realm.c(Section.class);
                long pkColumnIndex = table.d();
                long rowIndex = table.b(pkColumnIndex, ((bu) object).realmGet$id());
                if (rowIndex != -1) {
                    try {
                        // The proxy is constructed between objectContext.a(...) with the found row
                        // and objectContext.f(), the window in which the context that a() reads
                        // holds this row; finally ensures f() runs even if construction throws.
                        objectContext.a(realm, table.g(rowIndex), realm.f.d(Section.class), false, Collections.<String> emptyList());
                        realmObject = new bt();
                        // Cached before any field is copied, so later lookups of object during
                        // this run get this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.f();
                    }
                } else {
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return a(realm, realmObject, object, cache);
            } else {
                return b(realm, object, update, cache);
            }
        }
    }

    // Creates a new managed Section and copies all fields into it.
    public static Section b(Realm realm, Section newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Section) cachedRealmObject;
        } else {
            // id is passed at creation because realmSet$id can never change it afterwards.
            Section realmObject = realm.a(Section.class, ((bu) newObject).realmGet$id(), false, Collections.<String>emptyList());
            // Cached before the lists are copied, so nested copies sharing this cache find this
            // proxy instead of creating another row.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            bu realmObjectSource = (bu) newObject;
            bu realmObjectCopy = (bu) realmObject;

            realmObjectCopy.realmSet$key(realmObjectSource.realmGet$key());
            realmObjectCopy.realmSet$title(realmObjectSource.realmGet$title());
            realmObjectCopy.realmSet$displayName(realmObjectSource.realmGet$displayName());
            realmObjectCopy.realmSet$position(realmObjectSource.realmGet$position());
            realmObjectCopy.realmSet$visible(realmObjectSource.realmGet$visible());

            // Items already in the cache are linked directly; others go through m.a with the same
            // update flag and cache. The new object's list is appended to, not cleared.
            RealmList<Choice> choicesList = realmObjectSource.realmGet$choices();
            if (choicesList != null) {
                RealmList<Choice> choicesRealmList = realmObjectCopy.realmGet$choices();
                for (int i = 0; i < choicesList.size(); i++) {
                    Choice choicesItem = choicesList.b(i);
                    Choice cachechoices = (Choice) cache.get(choicesItem);
                    if (cachechoices != null) {
                        choicesRealmList.a(cachechoices);
                    } else {
                        choicesRealmList.a(m.a(realm, choicesItem, update, cache));
                    }
                }
            }

            RealmList<ComboItem> comboItemsList = realmObjectSource.realmGet$comboItems();
            if (comboItemsList != null) {
                RealmList<ComboItem> comboItemsRealmList = realmObjectCopy.realmGet$comboItems();
                for (int i = 0; i < comboItemsList.size(); i++) {
                    ComboItem comboItemsItem = comboItemsList.b(i);
                    ComboItem cachecomboItems = (ComboItem) cache.get(comboItemsItem);
                    if (cachecomboItems != null) {
                        comboItemsRealmList.a(cachecomboItems);
                    } else {
                        comboItemsRealmList.a(o.a(realm, comboItemsItem, update, cache));
                    }
                }
            }

            // required is copied last, after both lists, following the field order.
            realmObjectCopy.realmSet$required(realmObjectSource.realmGet$required());
            return realmObject;
        }
    }

    // Makes an unmanaged copy, following links down to maxDepth.
    public static Section a(Section realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source or a depth past maxDepth yields null, and the caller adds that null to its
        // list.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Section unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Section();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (Section) cachedObject.b;
            } else {
                unmanagedObject = (Section) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        bu unmanagedCopy = (bu) unmanagedObject;
        bu realmSource = (bu) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$key(realmSource.realmGet$key());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$displayName(realmSource.realmGet$displayName());
        unmanagedCopy.realmSet$position(realmSource.realmGet$position());
        unmanagedCopy.realmSet$visible(realmSource.realmGet$visible());

        // Deep copy of choices
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$choices(null);
        } else {
            RealmList<Choice> managedchoicesList = realmSource.realmGet$choices();
            RealmList<Choice> unmanagedchoicesList = new RealmList<Choice>();
            unmanagedCopy.realmSet$choices(unmanagedchoicesList);
            // Items are copied at currentDepth + 1 through m.a, sharing the same cache, so a
            // Choice reached twice maps to one copy.
            int nextDepth = currentDepth + 1;
            int size = managedchoicesList.size();
            for (int i = 0; i < size; i++) {
                Choice item = m.a(managedchoicesList.b(i), nextDepth, maxDepth, cache);
                unmanagedchoicesList.a(item);
            }
        }

        // Deep copy of comboItems
        if (currentDepth == maxDepth) {
            // Same depth cutoff as for choices.
            unmanagedCopy.realmSet$comboItems(null);
        } else {
            RealmList<ComboItem> managedcomboItemsList = realmSource.realmGet$comboItems();
            RealmList<ComboItem> unmanagedcomboItemsList = new RealmList<ComboItem>();
            unmanagedCopy.realmSet$comboItems(unmanagedcomboItemsList);
            int nextDepth = currentDepth + 1;
            int size = managedcomboItemsList.size();
            for (int i = 0; i < size; i++) {
                ComboItem item = o.a(managedcomboItemsList.b(i), nextDepth, maxDepth, cache);
                unmanagedcomboItemsList.a(item);
            }
        }

        unmanagedCopy.realmSet$required(realmSource.realmGet$required());

        return unmanagedObject;
    }

    // Overwrites the fields of an existing managed Section with those of newObject.
    static Section a(Realm realm, Section realmObject, Section newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // id is not copied, since the target row was found by that id and realmSet$id cannot
        // change it.
        bu realmObjectTarget = (bu) realmObject;
        bu realmObjectSource = (bu) newObject;
        realmObjectTarget.realmSet$key(realmObjectSource.realmGet$key());
        realmObjectTarget.realmSet$title(realmObjectSource.realmGet$title());
        realmObjectTarget.realmSet$displayName(realmObjectSource.realmGet$displayName());
        realmObjectTarget.realmSet$position(realmObjectSource.realmGet$position());
        realmObjectTarget.realmSet$visible(realmObjectSource.realmGet$visible());
        RealmList<Choice> choicesList = realmObjectSource.realmGet$choices();
        RealmList<Choice> choicesRealmList = realmObjectTarget.realmGet$choices();
        // The target list is cleared before refilling, so a null source list leaves it empty;
        // nested copies here always pass update true, whatever the caller's flag was.
        choicesRealmList.clear();
        if (choicesList != null) {
            for (int i = 0; i < choicesList.size(); i++) {
                Choice choicesItem = choicesList.b(i);
                Choice cachechoices = (Choice) cache.get(choicesItem);
                if (cachechoices != null) {
                    choicesRealmList.a(cachechoices);
                } else {
                    choicesRealmList.a(m.a(realm, choicesItem, true, cache));
                }
            }
        }
        RealmList<ComboItem> comboItemsList = realmObjectSource.realmGet$comboItems();
        RealmList<ComboItem> comboItemsRealmList = realmObjectTarget.realmGet$comboItems();
        // Same clear-then-refill for comboItems, with o.a and update true.
        comboItemsRealmList.clear();
        if (comboItemsList != null) {
            for (int i = 0; i < comboItemsList.size(); i++) {
                ComboItem comboItemsItem = comboItemsList.b(i);
                ComboItem cachecomboItems = (ComboItem) cache.get(comboItemsItem);
                if (cachecomboItems != null) {
                    comboItemsRealmList.a(cachecomboItems);
                } else {
                    comboItemsRealmList.a(o.a(realm, comboItemsItem, true, cache));
                }
            }
        }
        // Returns the same target object it was given, now overwritten.
        realmObjectTarget.realmSet$required(realmObjectSource.realmGet$required());
        return realmObject;
    }

    @Override
    public String toString() {
        // Validity is checked first; on an invalid object only the fixed text is returned and no
        // getter runs.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Section = proxy[");
        // Lists are shown by size only. Example: id 3, key "k", title null and two choices give
        // "Section = proxy[{id:3},{key:k},{title:null},...,{choices:RealmList<Choice>[2]},...]".
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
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
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visible:");
        stringBuilder.append(realmGet$visible());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{choices:");
        stringBuilder.append("RealmList<Choice>[").append(realmGet$choices().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comboItems:");
        stringBuilder.append("RealmList<ComboItem>[").append(realmGet$comboItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{required:");
        stringBuilder.append(realmGet$required());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> c() {
        // Returns b as is, so it is null until a() has run.
        return b;
    }

    @Override
    public int hashCode() {
        // Identity comes from realm path h(), table name and row position, the same three parts
        // equals compares, so equal proxies hash alike.
        String realmName = b.a().h();
        String tableName = b.b().b().i();
        long currentRow = b.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The xor with the upper 32 bits folds the long row position into an int; row 5
        // contributes 5 ^ 0 = 5.
        result = 31 * result + (int) (currentRow ^ (currentRow >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a plain Section is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        bt aSection = (bt)o;

        String path = b.a().h();
        String otherPath = aSection.b.a().h();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.b().b().i();
        String otherTableName = aSection.b.b().b().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two separate proxy instances on the same row of the same file and table are equal.
        if (b.b().c() != aSection.b.b().c()) return false;

        return true;
    }
}
