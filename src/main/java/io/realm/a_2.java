/*
 * Backs the ActivityCategory entity with a row in the class_ActivityCategory table. Every
 * realmGet$/realmSet$ accessor reads or writes that row through the ProxyState in field b, using
 * the per-field column indexes cached in the a_3 held in field a. The static methods cover the
 * rest of the object's life: building the schema entry, checking an existing table against the 18
 * expected fields, copying an unmanaged object into a realm (insert, or update by the id primary
 * key), and making a depth-limited unmanaged copy. The copy methods share one identity map, cache,
 * so an object reached twice is copied once. Linked ImageSetType, ProductGroup and Questionnaire
 * objects are handed to ab, al and as. a() must run before any accessor, equals or hashCode, since
 * each of them dereferences b or a.
 */
package io.realm;

import co.galnotor.shark.domain.entities.ActivityCategory;
import co.galnotor.shark.domain.entities.ImageSetType;
import co.galnotor.shark.domain.entities.ProductGroup;
import co.galnotor.shark.domain.entities.Questionnaire;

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
 * Extends the entity so a proxy can be returned wherever an ActivityCategory is expected, and
 * implements b_2, whose realmGet$/realmSet$ accessors the static copy methods call after casting
 * both source and target to b_2.
 */
@SuppressWarnings("all")
public class a_2 extends ActivityCategory
        implements RealmObjectProxy, b_2 {

    /**
     * Holds one long per persisted field, eighteen in all, matching the count passed to super and
     * the column count the validation method demands. Fields a to r follow the same order as the
     * field-name list and the schema definition, so a is id and r is imageCaptureAlert.
     */
    static final class a_3 extends ColumnInfo {
        long a;
        long b;
        long c;
        long d;
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long n;
        long o;
        long p;
        long q;
        long r;

        /**
         * Each field is filled from the table by column name and expected type. Accessors use the
         * stored value directly, with no name lookup, so a wrong name or type pairing here would
         * send every read and write of that field to the wrong column. The realm argument is not
         * read in this body.
         */
        a_3(SharedRealm realm, Table table) {
            super(18);
            this.a = a(table, "id", RealmFieldType.INTEGER);
            this.b = a(table, "key", RealmFieldType.STRING);
            this.c = a(table, "name", RealmFieldType.STRING);
            this.d = a(table, "title", RealmFieldType.STRING);
            this.e = a(table, "displayName", RealmFieldType.STRING);
            this.f = a(table, "place", RealmFieldType.STRING);
            this.g = a(table, "actionType", RealmFieldType.STRING);
            this.h = a(table, "imageSetTypes", RealmFieldType.LIST);
            this.i = a(table, "imageSetType", RealmFieldType.STRING);
            this.j = a(table, "visible", RealmFieldType.BOOLEAN);
            this.k = a(table, "minActivityCount", RealmFieldType.INTEGER);
            this.l = a(table, "maxActivityCount", RealmFieldType.INTEGER);
            this.m = a(table, "maxImageSetCount", RealmFieldType.INTEGER);
            this.n = a(table, "minImageSetCount", RealmFieldType.INTEGER);
            this.o = a(table, "position", RealmFieldType.INTEGER);
            this.p = a(table, "productGroups", RealmFieldType.LIST);
            this.q = a(table, "questionnaire", RealmFieldType.OBJECT);
            this.r = a(table, "imageCaptureAlert", RealmFieldType.STRING);
        }

        /**
         * The mutability flag goes to the superclass, and the values are copied by the override
         * below. A field added to a_3 must also be copied there, or copies will hold the long
         * default of 0 for it.
         */
        a_3(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        /**
         * Builds the result with the copy constructor, so it carries the same eighteen values and
         * the requested mutability flag.
         */
        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new a_3(this, mutable);
        }

        /**
         * Both arguments must be a_3 instances, or the casts throw ClassCastException. Every field
         * is copied one to one; none is derived or adjusted.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_3 src = (a_3) rawSrc;
            final a_3 dst = (a_3) rawDst;
            dst.a = src.a;
            dst.b = src.b;
            dst.c = src.c;
            dst.d = src.d;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
            dst.p = src.p;
            dst.q = src.q;
            dst.r = src.r;
        }
    }

    /**
     * The eighteen persisted field names in the same order as the a_3 fields. They are wrapped
     * unmodifiable during class initialisation, so any later add or remove throws
     * UnsupportedOperationException.
     */
    private static final List<String> e;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("key");
        fieldNames.add("name");
        fieldNames.add("title");
        fieldNames.add("displayName");
        fieldNames.add("place");
        fieldNames.add("actionType");
        fieldNames.add("imageSetTypes");
        fieldNames.add("imageSetType");
        fieldNames.add("visible");
        fieldNames.add("minActivityCount");
        fieldNames.add("maxActivityCount");
        fieldNames.add("maxImageSetCount");
        fieldNames.add("minImageSetCount");
        fieldNames.add("position");
        fieldNames.add("productGroups");
        fieldNames.add("questionnaire");
        fieldNames.add("imageCaptureAlert");
        e = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indexes for this object's table. They are set by a() from the object context and read
     * by every accessor.
     */
    private a_3 a;
    /**
     * Link between this proxy and its row and realm. It is null until a() runs, and a() uses that
     * null as its run-once guard.
     */
    private ProxyState<ActivityCategory> b;
    /**
     * Wrapper for the imageSetTypes link list, built on the first get and then reused, so repeated
     * gets return the same RealmList instance.
     */
    private RealmList<ImageSetType> c;
    /**
     * Same lazy wrapper as above, for the productGroups link list.
     */
    private RealmList<ProductGroup> d;

    a_2() {
        b.g();
    }

    @Override
    public void a() {
        // A second call returns at once, so the column info and state set below are never replaced
        // for the life of the proxy.
        if (this.b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.g.get();
        // The context's column info is cast to a_3, so the context must have been filled for
        // ActivityCategory before this runs. Info for another class would throw ClassCastException
        // here.
        this.a = (a_3) context.c();
        this.b = new ProxyState<>(this);
        // The four values from the context are stored into the new state one by one, in the order
        // shown, right after it is created.
        b.a(context.a());
        b.a(context.b());
        b.a(context.d());
        b.a(context.e());
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$id() {
        // Every getter calls b.a().f() before touching the row. The stored long is then cast to
        // int, which keeps only the low 32 bits: a stored 4294967297 would read back as 1.
        b.a().f();
        return (int) b.b().f(a.a);
    }

    @Override
    public void realmSet$id(int value) {
        // When b.f() is true the call does nothing. On every other path the method throws after
        // b.a().f(), so id cannot be changed through this proxy; it is set only by the primary key
        // passed when the row is created in b().
        if (b.f()) {
            // Primary Key
            return;
        }
        b.a().f();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$key() {
        b.a().f();
        // The column value is read through a.b, the second a_3 field, which the a_3 constructor
        // bound to the column named key.
        return (java.lang.String) b.b().k(a.b);
    }

    @Override
    public void realmSet$key(String value) {
        // String setters have two write paths. When b.f() is true, the write goes through the
        // row's table with the row index and a trailing true flag, and it is skipped entirely when
        // b.c() is false. Otherwise it goes through the row itself after b.a().f(). On both paths
        // null is routed to a separate call rather than passed as the value. name, title,
        // displayName, place, actionType, imageSetType and imageCaptureAlert repeat this shape
        // with their own column.
        if (b.f()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.b();
            if (value == null) {
                row.b().a(a.b, row.c(), true);
            } else {
                row.b().a(a.b, row.c(), value, true);
            }
            return;
        }
        // On this path the same b.a().f() call as in the getters precedes the write.
        b.a().f();
        if (value == null) {
            b.b().c(a.b);
            return;
        }
        b.b().a(a.b, (String) value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        b.a().f();
        // Reads column a.c. a.b, a.c and a.d are all string columns, so swapping them would
        // compile and run but mix up the key, name and title values.
        return (java.lang.String) b.b().k(a.c);
    }

    @Override
    public void realmSet$name(String value) {
        // Same two-path shape as realmSet$key, against column a.c.
        if (b.f()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.b();
            if (value == null) {
                row.b().a(a.c, row.c(), true);
            } else {
                row.b().a(a.c, row.c(), value, true);
            }
            return;
        }
        b.a().f();
        if (value == null) {
            b.b().c(a.c);
            return;
        }
        b.b().a(a.c, (String) value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$title() {
        b.a().f();
        // Reads the title column a.d.
        return (java.lang.String) b.b().k(a.d);
    }

    @Override
    public void realmSet$title(String value) {
        // Same two-path shape, against column a.d. A null title on the second path goes to
        // b.b().c(a.d) instead of the value write.
        if (b.f()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.b();
            if (value == null) {
                row.b().a(a.d, row.c(), true);
            } else {
                row.b().a(a.d, row.c(), value, true);
            }
            return;
        }
        b.a().f();
        if (value == null) {
            b.b().c(a.d);
            return;
        }
        b.b().a(a.d, (String) value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$displayName() {
        b.a().f();
        // Reads the displayName column a.e.
        return (java.lang.String) b.b().k(a.e);
    }

    @Override
    public void realmSet$displayName(String value) {
        // Same two-path shape, against column a.e.
        if (b.f()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.b();
            if (value == null) {
                row.b().a(a.e, row.c(), true);
            } else {
                row.b().a(a.e, row.c(), value, true);
            }
            return;
        }
        b.a().f();
        if (value == null) {
            b.b().c(a.e);
            return;
        }
        b.b().a(a.e, (String) value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$place() {
        b.a().f();
        // Reads the place column a.f.
        return (java.lang.String) b.b().k(a.f);
    }

    @Override
    public void realmSet$place(String value) {
        // Same two-path shape, against column a.f.
        if (b.f()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.b();
            if (value == null) {
                row.b().a(a.f, row.c(), true);
            } else {
                row.b().a(a.f, row.c(), value, true);
            }
            return;
        }
        b.a().f();
        if (value == null) {
            b.b().c(a.f);
            return;
        }
        b.b().a(a.f, (String) value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$actionType() {
        b.a().f();
        // Reads the actionType column a.g.
        return (java.lang.String) b.b().k(a.g);
    }

    @Override
    public void realmSet$actionType(String value) {
        // Same two-path shape, against column a.g.
        if (b.f()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.b();
            if (value == null) {
                row.b().a(a.g, row.c(), true);
            } else {
                row.b().a(a.g, row.c(), value, true);
            }
            return;
        }
        b.a().f();
        if (value == null) {
            b.b().c(a.g);
            return;
        }
        b.b().a(a.g, (String) value);
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<ImageSetType> realmGet$imageSetTypes() {
        // b.a().f() runs on every call. The link view from column a.h is wrapped only on the first
        // call; later calls return the stored wrapper without touching the row again.
        b.a().f();
        if (c != null) {
            return c;
        } else {
            LinkView linkView = b.b().n(a.h);
            c = new RealmList<ImageSetType>(ImageSetType.class, linkView, b.a());
            return c;
        }
    }

    @Override
    public void realmSet$imageSetTypes(RealmList<ImageSetType> value) {
        if (b.f()) {
            // Returns without writing when b.c() is false, or when 'imageSetTypes' is one of the
            // names in b.d(). Either way the field keeps what it already holds.
            if (!b.c() || b.d().contains("imageSetTypes")) {
                return;
            }
            // The list is rebuilt only when value.a() is false. Each element that is neither null
            // nor managed is replaced by realm.a(item); the others go in unchanged. The caller's
            // list is not modified, because the rebuilt list is assigned only to the local
            // variable.
            if (value != null && !value.a()) {
                final Realm realm = (Realm) b.a();
                RealmList<ImageSetType> original = value;
                value = new RealmList<ImageSetType>();
                for (ImageSetType item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        // Both paths meet here. links.a() is called before the null check, and a null value then
        // ends the method with nothing added.
        b.a().f();
        LinkView links = b.b().n(a.h);
        links.a();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            // Elements are checked one at a time inside the add loop. If the third element fails,
            // the first two have already been passed to links.b when the exception is thrown.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // The realm test compares instances with !=, so two separate realm instances count as
            // different here even when they share a path.
            if (((RealmObjectProxy) linkedObject).c().a() != b.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // What is added is the linked object's row index, taken from its own ProxyState.
            links.b(((RealmObjectProxy) linkedObject).c().b().c());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$imageSetType() {
        b.a().f();
        // Reads the single imageSetType string column a.i, which is separate from the
        // imageSetTypes list column a.h.
        return (java.lang.String) b.b().k(a.i);
    }

    @Override
    public void realmSet$imageSetType(String value) {
        // Same two-path shape as the other string setters, against column a.i.
        if (b.f()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.b();
            if (value == null) {
                row.b().a(a.i, row.c(), true);
            } else {
                row.b().a(a.i, row.c(), value, true);
            }
            return;
        }
        b.a().f();
        if (value == null) {
            b.b().c(a.i);
            return;
        }
        b.b().a(a.i, (String) value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$visible() {
        b.a().f();
        // The boolean column is read through a.j with a separate getter call, not the integer one
        // the int fields use.
        return (boolean) b.b().g(a.j);
    }

    @Override
    public void realmSet$visible(boolean value) {
        // Primitive setters have no null case. On the first path the boolean goes into the table
        // call with the row index and the same trailing true flag.
        if (b.f()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.b();
            row.b().a(a.j, row.c(), value, true);
            return;
        }
        b.a().f();
        b.b().a(a.j, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$minActivityCount() {
        b.a().f();
        // Same int narrowing as realmGet$id, against column a.k.
        return (int) b.b().f(a.k);
    }

    @Override
    public void realmSet$minActivityCount(int value) {
        // On the second path the int is cast to long for the row write.
        if (b.f()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.b();
            row.b().a(a.k, row.c(), value, true);
            return;
        }
        b.a().f();
        // No check ties minActivityCount to maxActivityCount; either can be set to any int, in any
        // order.
        b.b().a(a.k, (long) value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$maxActivityCount() {
        b.a().f();
        // Reads column a.l, narrowed to int like every other int getter here.
        return (int) b.b().f(a.l);
    }

    @Override
    public void realmSet$maxActivityCount(int value) {
        // Same two-path shape as minActivityCount, against column a.l.
        if (b.f()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.b();
            row.b().a(a.l, row.c(), value, true);
            return;
        }
        b.a().f();
        b.b().a(a.l, (long) value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$maxImageSetCount() {
        b.a().f();
        // Reads column a.m. The a_3 order puts maxImageSetCount before minImageSetCount, the
        // reverse of the activity-count pair.
        return (int) b.b().f(a.m);
    }

    @Override
    public void realmSet$maxImageSetCount(int value) {
        // Same two-path shape, against column a.m.
        if (b.f()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.b();
            row.b().a(a.m, row.c(), value, true);
            return;
        }
        b.a().f();
        b.b().a(a.m, (long) value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$minImageSetCount() {
        b.a().f();
        // Reads column a.n.
        return (int) b.b().f(a.n);
    }

    @Override
    public void realmSet$minImageSetCount(int value) {
        // Same two-path shape, against column a.n.
        if (b.f()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.b();
            row.b().a(a.n, row.c(), value, true);
            return;
        }
        b.a().f();
        b.b().a(a.n, (long) value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$position() {
        b.a().f();
        // Reads the position column a.o. Nothing in this class orders or compares objects by it.
        return (int) b.b().f(a.o);
    }

    @Override
    public void realmSet$position(int value) {
        // Same two-path shape, against column a.o.
        if (b.f()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.b();
            row.b().a(a.o, row.c(), value, true);
            return;
        }
        b.a().f();
        b.b().a(a.o, (long) value);
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<ProductGroup> realmGet$productGroups() {
        // Same lazy wrapper as realmGet$imageSetTypes, over the link view of column a.p, cached in
        // field d.
        b.a().f();
        if (d != null) {
            return d;
        } else {
            LinkView linkView = b.b().n(a.p);
            d = new RealmList<ProductGroup>(ProductGroup.class, linkView, b.a());
            return d;
        }
    }

    @Override
    public void realmSet$productGroups(RealmList<ProductGroup> value) {
        if (b.f()) {
            // The same skip rule as for imageSetTypes, keyed on the name 'productGroups' in b.d().
            if (!b.c() || b.d().contains("productGroups")) {
                return;
            }
            // Unmanaged elements are swapped for realm.a(item) in a fresh list only when value.a()
            // is false, as in the imageSetTypes setter.
            if (value != null && !value.a()) {
                final Realm realm = (Realm) b.a();
                RealmList<ProductGroup> original = value;
                value = new RealmList<ProductGroup>();
                for (ProductGroup item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        // links.a() runs before the null check here too, so a null value leaves nothing added
        // after that call.
        b.a().f();
        LinkView links = b.b().n(a.p);
        links.a();
        if (value == null) {
            return;
        }
        // Each element must pass both the managed-and-valid test and the same-realm identity test;
        // elements before a failing one have already been passed to links.b.
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).c().a() != b.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.b(((RealmObjectProxy) linkedObject).c().b().c());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Questionnaire realmGet$questionnaire() {
        b.a().f();
        // Returns null when b.b().a(a.q) reports true for the link column. Otherwise the realm is
        // asked for a Questionnaire bound to the row index read from that column, with false and
        // an empty string list as the last two arguments.
        if (b.b().a(a.q)) {
            return null;
        }
        return b.a().a(Questionnaire.class, b.b().m(a.q), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$questionnaire(Questionnaire value) {
        // On this path nothing is written when b.c() is false, and the method returns afterwards
        // in every case, so it never falls through to the second path.
        if (b.f()) {
            if (!b.c()) {
                return;
            }
            // The write block runs only when 'questionnaire' is not among the names in b.d().
            if (!b.d().contains("questionnaire")) {
                // An unmanaged Questionnaire is first passed through realm.a, so the validity and
                // realm checks below see the result of that call, not the caller's object.
                if (value != null && !RealmObject.isManaged(value)) {
                    final Realm realm = (Realm) b.a();
                    value = realm.a(value);
                }

                final Row row = b.b();
                if (value == null) {
                    // A null value detaches the link through row.o instead of writing a row index.
                    row.o(a.q);
                } else {
                    if (!RealmObject.isValid(value)) {
                        throw new IllegalArgumentException("'value' is not a valid managed object.");
                    }
                    // Identity comparison of the realms: a separate realm instance fails this
                    // check even when it refers to the same file.
                    if (((RealmObjectProxy) value).c().a() != b.a()) {
                        throw new IllegalArgumentException("'value' belongs to a different Realm.");
                    }
                    row.b().b(a.q, row.c(), ((RealmObjectProxy) value).c().b().c(), true);
                }
            }
            return;
        }

        b.a().f();
        // On this second path a null value also goes to row.o.
        if (value == null) {
            b.b().o(a.q);
            return;
        }
        // No conversion happens on this path, and an unmanaged value is rejected with the same
        // message as an invalid one. Callers must pass a managed object from this realm, or null.
        if (!RealmObject.isManaged(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (!RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).c().a() != b.a()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // The link is stored as the target's row index, read from its own ProxyState.
        b.b().b(a.q, ((RealmObjectProxy) value).c().b().c());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$imageCaptureAlert() {
        b.a().f();
        // Reads the imageCaptureAlert column a.r, the last of the eighteen.
        return (java.lang.String) b.b().k(a.r);
    }

    @Override
    public void realmSet$imageCaptureAlert(String value) {
        // Same two-path shape as the other string setters, against column a.r.
        if (b.f()) {
            if (!b.c()) {
                return;
            }
            final Row row = b.b();
            if (value == null) {
                row.b().a(a.r, row.c(), true);
            } else {
                row.b().a(a.r, row.c(), value, true);
            }
            return;
        }
        b.a().f();
        if (value == null) {
            b.b().c(a.r);
            return;
        }
        b.b().a(a.r, (String) value);
    }

    public static RealmObjectSchema a(RealmSchema realmSchema) {
        // The entry is built only when ActivityCategory is absent from the schema; otherwise the
        // existing one is returned unchanged, so repeat calls add nothing. Fields are added in the
        // same order as the field-name list.
        if (!realmSchema.c("ActivityCategory")) {
            RealmObjectSchema realmObjectSchema = realmSchema.b("ActivityCategory");
            // The three flags are all true for id, all false for the strings, and only the last is
            // true for the boolean and int fields. This pattern lines up with the validation
            // method's checks: id is the indexed primary key and rejects null, strings accept
            // null, and primitives reject it.
            realmObjectSchema.b("id", RealmFieldType.INTEGER, true, true, true);
            realmObjectSchema.b("key", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("name", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("title", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("displayName", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("place", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("actionType", RealmFieldType.STRING, false, false, false);
            // ab.a(realmSchema) is called first when ImageSetType is missing, because the
            // realmSchema.a lookup that follows needs that class to be present. ProductGroup with
            // al and Questionnaire with as follow the same order below.
            if (!realmSchema.c("ImageSetType")) {
                ab.a(realmSchema);
            }
            RealmObjectSchema imageSetTypeRealmObjectSchema = realmSchema.a("ImageSetType");
            realmObjectSchema.b("imageSetTypes", RealmFieldType.LIST, imageSetTypeRealmObjectSchema);
            realmObjectSchema.b("imageSetType", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("visible", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.b("minActivityCount", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("maxActivityCount", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("maxImageSetCount", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("minImageSetCount", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("position", RealmFieldType.INTEGER, false, false, true);
            if (!realmSchema.c("ProductGroup")) {
                al.a(realmSchema);
            }
            RealmObjectSchema productGroupRealmObjectSchema = realmSchema.a("ProductGroup");
            realmObjectSchema.b("productGroups", RealmFieldType.LIST, productGroupRealmObjectSchema);
            if (!realmSchema.c("Questionnaire")) {
                as.a(realmSchema);
            }
            RealmObjectSchema questionnaireRealmObjectSchema = realmSchema.a("Questionnaire");
            realmObjectSchema.b("questionnaire", RealmFieldType.OBJECT, questionnaireRealmObjectSchema);
            realmObjectSchema.b("imageCaptureAlert", RealmFieldType.STRING, false, false, false);
            return realmObjectSchema;
        }
        return realmSchema.a("ActivityCategory");
    }

    public static a_3 a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Checks run in field order and stop at the first failure, so one call reports a single
        // problem even when several fields are wrong.
        if (!sharedRealm.a("class_ActivityCategory")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "The 'ActivityCategory' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_ActivityCategory");
        final long columnCount = table.c();
        // Example: with 20 columns and allowExtraColumns true, the log reads 'expected 18 but was
        // 20' and checking goes on. With 20 columns and the flag false it throws. With 17 columns
        // it always throws, whatever the flag.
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
        // Maps every column name to its type, extra columns included, so the presence and type
        // checks below look fields up by name and do not depend on column positions.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.c(i), table.d(i));
        }

        // The a_3 is built from the same table before any field check, and it is returned
        // unchanged once every check passes.
        final a_3 columnInfo = new a_3(sharedRealm, table);

        // Primary-key checks come first: the table must have a primary key, and it must be the
        // column that a_3 found for id.
        if (!table.e()) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.d() != columnInfo.a) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Primary Key annotation definition was changed, from field " + table.c(table.d()) + " to field id");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // id must not accept null; a nullable id column fails here even when its type is INTEGER.
        if (table.b(columnInfo.a)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        // The index check resolves id by name through table.a rather than through columnInfo.a.
        if (!table.l(table.a("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("key")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'key' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("key") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'key' in existing Realm file.");
        }
        // For string fields the column must accept null, so a non-nullable string column fails
        // here. key, name, title, displayName, place, actionType, imageSetType and
        // imageCaptureAlert each get the same three checks: presence, STRING type, nullability.
        if (!table.b(columnInfo.b)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'key' is required. Either set @Required to field 'key' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        if (!table.b(columnInfo.c)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("title")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("title") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'title' in existing Realm file.");
        }
        if (!table.b(columnInfo.d)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'title' is required. Either set @Required to field 'title' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("displayName")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'displayName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("displayName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'displayName' in existing Realm file.");
        }
        if (!table.b(columnInfo.e)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'displayName' is required. Either set @Required to field 'displayName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("place")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'place' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("place") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'place' in existing Realm file.");
        }
        if (!table.b(columnInfo.f)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'place' is required. Either set @Required to field 'place' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("actionType")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'actionType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("actionType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'actionType' in existing Realm file.");
        }
        if (!table.b(columnInfo.g)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'actionType' is required. Either set @Required to field 'actionType' or migrate using RealmObjectSchema.setNullable().");
        }
        // List links are checked four ways: the column exists, its type is LIST,
        // class_ImageSetType exists, and the column's link target is that table. The target
        // table's existence is checked before it is fetched.
        if (!columnTypes.containsKey("imageSetTypes")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'imageSetTypes'");
        }
        if (columnTypes.get("imageSetTypes") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'ImageSetType' for field 'imageSetTypes'");
        }
        if (!sharedRealm.a("class_ImageSetType")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing class 'class_ImageSetType' for field 'imageSetTypes'");
        }
        Table imageSetTypeTable = sharedRealm.b("class_ImageSetType");
        if (!table.f(columnInfo.h).a(imageSetTypeTable)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid RealmList type for field 'imageSetTypes': '" + table.f(columnInfo.h).i() + "' expected - was '" + imageSetTypeTable.i() + "'");
        }
        if (!columnTypes.containsKey("imageSetType")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'imageSetType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("imageSetType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'imageSetType' in existing Realm file.");
        }
        if (!table.b(columnInfo.i)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'imageSetType' is required. Either set @Required to field 'imageSetType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("visible")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'visible' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("visible") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'boolean' for field 'visible' in existing Realm file.");
        }
        // Primitive columns are the reverse of strings: a nullable boolean or int column fails.
        // The five int fields below get the same presence, type and nullability checks.
        if (table.b(columnInfo.j)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'visible' does support null values in the existing Realm file. Use corresponding boxed type for field 'visible' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("minActivityCount")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'minActivityCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("minActivityCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'int' for field 'minActivityCount' in existing Realm file.");
        }
        if (table.b(columnInfo.k)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'minActivityCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'minActivityCount' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("maxActivityCount")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'maxActivityCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("maxActivityCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'int' for field 'maxActivityCount' in existing Realm file.");
        }
        if (table.b(columnInfo.l)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'maxActivityCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'maxActivityCount' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("maxImageSetCount")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'maxImageSetCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("maxImageSetCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'int' for field 'maxImageSetCount' in existing Realm file.");
        }
        if (table.b(columnInfo.m)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'maxImageSetCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'maxImageSetCount' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("minImageSetCount")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'minImageSetCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("minImageSetCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'int' for field 'minImageSetCount' in existing Realm file.");
        }
        if (table.b(columnInfo.n)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'minImageSetCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'minImageSetCount' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("position")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'position' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("position") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'int' for field 'position' in existing Realm file.");
        }
        if (table.b(columnInfo.o)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'position' does support null values in the existing Realm file. Use corresponding boxed type for field 'position' or migrate using RealmObjectSchema.setNullable().");
        }
        // productGroups is checked like imageSetTypes, against class_ProductGroup.
        if (!columnTypes.containsKey("productGroups")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'productGroups'");
        }
        if (columnTypes.get("productGroups") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'ProductGroup' for field 'productGroups'");
        }
        if (!sharedRealm.a("class_ProductGroup")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing class 'class_ProductGroup' for field 'productGroups'");
        }
        Table productGroupTable = sharedRealm.b("class_ProductGroup");
        if (!table.f(columnInfo.p).a(productGroupTable)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid RealmList type for field 'productGroups': '" + table.f(columnInfo.p).i() + "' expected - was '" + productGroupTable.i() + "'");
        }
        // The single questionnaire link is checked like a list, except that the column type must
        // be OBJECT and the target must be class_Questionnaire.
        if (!columnTypes.containsKey("questionnaire")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'questionnaire' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("questionnaire") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'Questionnaire' for field 'questionnaire'");
        }
        if (!sharedRealm.a("class_Questionnaire")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing class 'class_Questionnaire' for field 'questionnaire'");
        }
        Table questionnaireTable = sharedRealm.b("class_Questionnaire");
        if (!table.f(columnInfo.q).a(questionnaireTable)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid RealmObject for field 'questionnaire': '" + table.f(columnInfo.q).i() + "' expected - was '" + questionnaireTable.i() + "'");
        }
        if (!columnTypes.containsKey("imageCaptureAlert")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'imageCaptureAlert' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("imageCaptureAlert") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'imageCaptureAlert' in existing Realm file.");
        }
        if (!table.b(columnInfo.r)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'imageCaptureAlert' is required. Either set @Required to field 'imageCaptureAlert' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all eighteen fields pass.
        return columnInfo;
    }

    public static String b() {
        // The table name is the class name with the class_ prefix used for every table looked up
        // in this class.
        return "class_ActivityCategory";
    }

    public static ActivityCategory a(Realm realm, ActivityCategory object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy whose realm differs from the target realm in its c field is rejected before
        // anything is copied or cached.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).c().a() != null && ((RealmObjectProxy) object).c().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A proxy whose realm has the same h() path as the target is returned as it is, with no
        // copy and no cache entry.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).c().a() != null && ((RealmObjectProxy) object).c().a().h().equals(realm.h())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.g.get();
        // An object already copied during this same operation gets its earlier copy back. This
        // keeps shared or cyclic references pointing at one managed object.
        RealmModel realmModel = cache.get(object);
        if (realmModel != null) {
            return (ActivityCategory) realmModel;
        }

        ActivityCategory realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            // With update requested, the target row is looked up by the source's id in the
            // primary-key column; -1 means no row has that id.
            Table table = realm.c(ActivityCategory.class);
            long pkColumnIndex = table.d();
            long rowIndex = table.b(pkColumnIndex, ((b_2) object).realmGet$id());
            if (rowIndex != -1L) {
                try {
                    // The proxy for the existing row is created between objectContext.a and
                    // objectContext.f. The finally block runs f even when the constructor throws.
                    objectContext.a(realm, table.g(rowIndex), realm.f.d(ActivityCategory.class), false, Collections.<String> emptyList());
                    realmObject = new a_2();
                    // The proxy is cached before its fields are overwritten, so a link back to
                    // this object met during the update resolves to it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            } else {
                // With no matching row, the method falls back to creating one. b() still receives
                // the caller's update flag, so linked objects are copied in update mode.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return a(realm, realmObject, object, cache);
        } else {
            return b(realm, object, update, cache);
        }
    }

    public static ActivityCategory b(Realm realm, ActivityCategory newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Checked again here because b() is also reachable without passing through the check in
        // the method above.
        RealmModel realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (ActivityCategory) realmObject;
        }

        // The row is created with the source's id as primary key, so the id must not already
        // exist. The id is not copied again below.
        ActivityCategory realmObject1 = realm.a(ActivityCategory.class, ((b_2) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // The copy is cached before any field is copied, so a cycle leading back to newObject
        // reuses this copy instead of recursing forever.
        cache.put(newObject, (RealmObjectProxy) realmObject1);
        b_2 realmObjectSource = (b_2) newObject;
        b_2 realmObjectCopy = (b_2) realmObject1;

        realmObjectCopy.realmSet$key(realmObjectSource.realmGet$key());
        realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectCopy.realmSet$title(realmObjectSource.realmGet$title());
        realmObjectCopy.realmSet$displayName(realmObjectSource.realmGet$displayName());
        realmObjectCopy.realmSet$place(realmObjectSource.realmGet$place());
        realmObjectCopy.realmSet$actionType(realmObjectSource.realmGet$actionType());

        // A null source list leaves the new object's list as created. Each element becomes either
        // a copy already in the cache or the result of ab.a with the same update flag and cache.
        RealmList<ImageSetType> imageSetTypesList = realmObjectSource.realmGet$imageSetTypes();
        if (imageSetTypesList != null) {
            RealmList<ImageSetType> imageSetTypesRealmList = realmObjectCopy.realmGet$imageSetTypes();
            for (int i = 0; i < imageSetTypesList.size(); i++) {
                ImageSetType item = imageSetTypesList.b(i);
                ImageSetType cacheimageSetTypes = (ImageSetType) cache.get(item);
                if (cacheimageSetTypes != null) {
                    imageSetTypesRealmList.a(cacheimageSetTypes);
                } else {
                    imageSetTypesRealmList.a(ab.a(realm, item, update, cache));
                }
            }
        }

        realmObjectCopy.realmSet$imageSetType(realmObjectSource.realmGet$imageSetType());
        realmObjectCopy.realmSet$visible(realmObjectSource.realmGet$visible());
        realmObjectCopy.realmSet$minActivityCount(realmObjectSource.realmGet$minActivityCount());
        realmObjectCopy.realmSet$maxActivityCount(realmObjectSource.realmGet$maxActivityCount());
        realmObjectCopy.realmSet$maxImageSetCount(realmObjectSource.realmGet$maxImageSetCount());
        realmObjectCopy.realmSet$minImageSetCount(realmObjectSource.realmGet$minImageSetCount());
        realmObjectCopy.realmSet$position(realmObjectSource.realmGet$position());

        // productGroups follows the same rule, with al.a copying uncached elements.
        RealmList<ProductGroup> productGroupsList = realmObjectSource.realmGet$productGroups();
        if (productGroupsList != null) {
            RealmList<ProductGroup> productGroupsRealmList = realmObjectCopy.realmGet$productGroups();
            for (int i = 0; i < productGroupsList.size(); i++) {
                ProductGroup item = productGroupsList.b(i);
                ProductGroup cacheproductGroups = (ProductGroup) cache.get(item);
                if (cacheproductGroups != null) {
                    productGroupsRealmList.a(cacheproductGroups);
                } else {
                    productGroupsRealmList.a(al.a(realm, item, update, cache));
                }
            }
        }

        Questionnaire questionnaireObj = realmObjectSource.realmGet$questionnaire();
        // A null source link is written as null explicitly. Otherwise a cached copy is reused, or
        // as.a makes one with the same update flag and cache.
        if (questionnaireObj == null) {
            realmObjectCopy.realmSet$questionnaire(null);
        } else {
            Questionnaire cachequestionnaire = (Questionnaire) cache.get(questionnaireObj);
            if (cachequestionnaire != null) {
                realmObjectCopy.realmSet$questionnaire(cachequestionnaire);
            } else {
                realmObjectCopy.realmSet$questionnaire(as.a(realm, questionnaireObj, update, cache));
            }
        }

        realmObjectCopy.realmSet$imageCaptureAlert(realmObjectSource.realmGet$imageCaptureAlert());
        return realmObject1;
    }

    public static ActivityCategory a(ActivityCategory realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth 0 is the root. Example: with currentDepth 1 and maxDepth 0 the result is null, and
        // with both at 0 the root is copied but its two lists become null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ActivityCategory unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ActivityCategory();
            // The copy is cached with the depth at which it was first reached, before its fields
            // are filled, so a cycle back to this object stops at this entry.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Example: an object first reached at depth 2 and now at depth 1 has 1 < 2, so it
                // is refilled and its depth becomes 1, letting its links go one level further.
                // Reached again at depth 3, the cached copy is returned untouched.
                return (ActivityCategory) cachedObject.b;
            } else {
                unmanagedObject = (ActivityCategory) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        b_2 unmanagedCopy = (b_2) unmanagedObject;
        b_2 realmSource = (b_2) realmObject;

        // Unlike the two managed-copy methods, this one copies id, because the target here is an
        // unmanaged object.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$key(realmSource.realmGet$key());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$displayName(realmSource.realmGet$displayName());
        unmanagedCopy.realmSet$place(realmSource.realmGet$place());
        unmanagedCopy.realmSet$actionType(realmSource.realmGet$actionType());

        // Deep copy of imageSetTypes
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than to an empty list.
            unmanagedCopy.realmSet$imageSetTypes(null);
        } else {
            RealmList<ImageSetType> managedimageSetTypesList = realmSource.realmGet$imageSetTypes();
            RealmList<ImageSetType> unmanagedimageSetTypesList = new RealmList<ImageSetType>();
            // The new list is attached before it is filled. Each element is copied at nextDepth,
            // one more than this object's depth, and added in the source order.
            unmanagedCopy.realmSet$imageSetTypes(unmanagedimageSetTypesList);
            int nextDepth = currentDepth + 1;
            int size = managedimageSetTypesList.size();
            for (int i = 0; i < size; i++) {
                ImageSetType item = ab.a(managedimageSetTypesList.b(i), nextDepth, maxDepth, cache);
                unmanagedimageSetTypesList.a(item);
            }
        }

        unmanagedCopy.realmSet$imageSetType(realmSource.realmGet$imageSetType());
        unmanagedCopy.realmSet$visible(realmSource.realmGet$visible());
        unmanagedCopy.realmSet$minActivityCount(realmSource.realmGet$minActivityCount());
        unmanagedCopy.realmSet$maxActivityCount(realmSource.realmGet$maxActivityCount());
        unmanagedCopy.realmSet$maxImageSetCount(realmSource.realmGet$maxImageSetCount());
        unmanagedCopy.realmSet$minImageSetCount(realmSource.realmGet$minImageSetCount());
        unmanagedCopy.realmSet$position(realmSource.realmGet$position());

        // Deep copy of productGroups
        if (currentDepth == maxDepth) {
            // Same cut-off as imageSetTypes: null at the depth limit, otherwise each element is
            // copied by al.a one level deeper.
            unmanagedCopy.realmSet$productGroups(null);
        } else {
            RealmList<ProductGroup> managedproductGroupsList = realmSource.realmGet$productGroups();
            RealmList<ProductGroup> unmanagedproductGroupsList = new RealmList<ProductGroup>();
            unmanagedCopy.realmSet$productGroups(unmanagedproductGroupsList);
            int nextDepth = currentDepth + 1;
            int size = managedproductGroupsList.size();
            for (int i = 0; i < size; i++) {
                ProductGroup item = al.a(managedproductGroupsList.b(i), nextDepth, maxDepth, cache);
                unmanagedproductGroupsList.a(item);
            }
        }

        // Deep copy of questionnaire
        unmanagedCopy.realmSet$questionnaire(as.a(realmSource.realmGet$questionnaire(), currentDepth + 1, maxDepth, cache));
        // The questionnaire link is passed to as.a one level deeper without a depth check here, so
        // the bound for that link is left to as.a.
        unmanagedCopy.realmSet$imageCaptureAlert(realmSource.realmGet$imageCaptureAlert());

        // The same instance is stored in the cache and returned, including when it was refilled on
        // a revisit.
        return unmanagedObject;
    }

    static ActivityCategory a(Realm realm, ActivityCategory realmObject, ActivityCategory newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // Overwrites every field of the existing managed object with the source's values except
        // id, which is the key that found it.
        b_2 realmObjectTarget = (b_2) realmObject;
        b_2 realmObjectSource = (b_2) newObject;
        realmObjectTarget.realmSet$key(realmObjectSource.realmGet$key());
        realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectTarget.realmSet$title(realmObjectSource.realmGet$title());
        realmObjectTarget.realmSet$displayName(realmObjectSource.realmGet$displayName());
        realmObjectTarget.realmSet$place(realmObjectSource.realmGet$place());
        realmObjectTarget.realmSet$actionType(realmObjectSource.realmGet$actionType());

        RealmList<ImageSetType> imageSetTypesList = realmObjectSource.realmGet$imageSetTypes();
        RealmList<ImageSetType> imageSetTypesRealmList = realmObjectTarget.realmGet$imageSetTypes();
        // Cleared first, so afterwards the list holds exactly the source's elements in source
        // order. A null source list leaves it empty.
        imageSetTypesRealmList.clear();
        if (imageSetTypesList != null) {
            for (int i = 0; i < imageSetTypesList.size(); i++) {
                ImageSetType item = imageSetTypesList.b(i);
                ImageSetType cacheimageSetTypes = (ImageSetType) cache.get(item);
                if (cacheimageSetTypes != null) {
                    imageSetTypesRealmList.a(cacheimageSetTypes);
                } else {
                    // Linked objects are copied with update forced to true, whatever the caller of
                    // the outer method asked for.
                    imageSetTypesRealmList.a(ab.a(realm, (ImageSetType) item, true, cache));
                }
            }
        }

        realmObjectTarget.realmSet$imageSetType(realmObjectSource.realmGet$imageSetType());
        realmObjectTarget.realmSet$visible(realmObjectSource.realmGet$visible());
        realmObjectTarget.realmSet$minActivityCount(realmObjectSource.realmGet$minActivityCount());
        realmObjectTarget.realmSet$maxActivityCount(realmObjectSource.realmGet$maxActivityCount());
        realmObjectTarget.realmSet$maxImageSetCount(realmObjectSource.realmGet$maxImageSetCount());
        realmObjectTarget.realmSet$minImageSetCount(realmObjectSource.realmGet$minImageSetCount());
        realmObjectTarget.realmSet$position(realmObjectSource.realmGet$position());

        RealmList<ProductGroup> productGroupsList = realmObjectSource.realmGet$productGroups();
        RealmList<ProductGroup> productGroupsRealmList = realmObjectTarget.realmGet$productGroups();
        // productGroups is cleared and refilled the same way, with al.a and update forced to true.
        productGroupsRealmList.clear();
        if (productGroupsList != null) {
            for (int i = 0; i < productGroupsList.size(); i++) {
                ProductGroup item = productGroupsList.b(i);
                ProductGroup cacheproductGroups = (ProductGroup) cache.get(item);
                if (cacheproductGroups != null) {
                    productGroupsRealmList.a(cacheproductGroups);
                } else {
                    productGroupsRealmList.a(al.a(realm, (ProductGroup) item, true, cache));
                }
            }
        }

        Questionnaire questionnaireObj = realmObjectSource.realmGet$questionnaire();
        // A null source questionnaire clears the link rather than keeping the old one.
        if (questionnaireObj == null) {
            realmObjectTarget.realmSet$questionnaire(null);
        } else {
            Questionnaire cachequestionnaire = (Questionnaire) cache.get(questionnaireObj);
            if (cachequestionnaire != null) {
                realmObjectTarget.realmSet$questionnaire(cachequestionnaire);
            } else {
                realmObjectTarget.realmSet$questionnaire(as.a(realm, (Questionnaire) questionnaireObj, true, cache));
            }
        }

        realmObjectTarget.realmSet$imageCaptureAlert(realmObjectSource.realmGet$imageCaptureAlert());
        // Returns the same managed object it was given, now holding the source's values.
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object is reported without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output starts like 'ActivityCategory = proxy[{id:7},{key:null},...'. Lists show only
        // their size, and the questionnaire shows only its type name or null.
        StringBuilder stringBuilder = new StringBuilder("ActivityCategory = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{key:");
        // Each nullable getter is called twice, once for the null test and once for the value, so
        // each read goes through b.a().f() twice.
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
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
        stringBuilder.append("{displayName:");
        stringBuilder.append(realmGet$displayName() != null ? realmGet$displayName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{place:");
        stringBuilder.append(realmGet$place() != null ? realmGet$place() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{actionType:");
        stringBuilder.append(realmGet$actionType() != null ? realmGet$actionType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageSetTypes:");
        // Reading the size goes through realmGet$imageSetTypes, which builds and caches the list
        // wrapper if no earlier get has done so.
        stringBuilder.append("RealmList<ImageSetType>[").append(realmGet$imageSetTypes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageSetType:");
        stringBuilder.append(realmGet$imageSetType() != null ? realmGet$imageSetType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visible:");
        stringBuilder.append(realmGet$visible());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minActivityCount:");
        stringBuilder.append(realmGet$minActivityCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxActivityCount:");
        stringBuilder.append(realmGet$maxActivityCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxImageSetCount:");
        stringBuilder.append(realmGet$maxImageSetCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minImageSetCount:");
        stringBuilder.append(realmGet$minImageSetCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productGroups:");
        // The productGroups size is read the same way, which can also build and cache its wrapper.
        stringBuilder.append("RealmList<ProductGroup>[").append(realmGet$productGroups().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{questionnaire:");
        // The linked questionnaire is fetched only for the null test; none of its fields are
        // printed.
        stringBuilder.append(realmGet$questionnaire() != null ? "Questionnaire" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageCaptureAlert:");
        stringBuilder.append(realmGet$imageCaptureAlert() != null ? realmGet$imageCaptureAlert() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> c() {
        // Exposes this proxy's state. Other code reads realm and row through it, as the same-realm
        // checks in the setters and copy methods do.
        return b;
    }

    @Override
    public int hashCode() {
        // Combines realm path, table name and row index, the same three parts equals compares, so
        // equal proxies hash equally.
        String realmName = b.a().h();
        String tableName = b.b().b().i();
        long rowIndex = b.b().c();

        // Starting at 17, each part multiplies the running total by 31 and adds its own hash; a
        // null path or table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded by XORing its high and low halves: row 5 gives 5, and row
        // 4294967296 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The runtime classes must match exactly, so a proxy never equals an unmanaged
        // ActivityCategory.
        if (o == null || getClass() != o.getClass()) return false;
        a_2 other = (a_2)o;

        String path = b.a().h();
        String otherPath = other.b.a().h();
        // Null paths are equal only to each other. A mismatch in path, table name or row index
        // returns false, so two proxies for the same row in the same file are equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.b().b().i();
        String otherTableName = other.b.b().b().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.b().c() != other.b.b().c()) return false;

        return true;
    }

}
