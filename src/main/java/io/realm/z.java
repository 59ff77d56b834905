/*
 * Backs ImageSet with rows of the Realm table "class_ImageSet": z overrides each
 * realmGet$/realmSet$ accessor so that it reads or writes row columns instead of plain fields.
 * Column indices come from a_2, which looks up 22 columns by name. a() fills the fields a and b,
 * which every getter, every setter and the constructor's b.g() call depend on. Static methods add
 * the schema entry, check an existing table, copy an ImageSet in by creating a row or updating the
 * row with its id, and build depth-limited unmanaged copies. The copy methods share a cache map,
 * so an object reached twice, or through a cycle of images, resolves to a single copy.
 */
package io.realm;

import co.galnotor.shark.domain.entities.Image;
import co.galnotor.shark.domain.entities.ImageSet;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.LinkView;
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
 * z is both an ImageSet and an io.realm.internal.l. The static copy methods cast plain ImageSet
 * objects and proxies alike to aa to reach the realmGet$ and realmSet$ accessors. They cast
 * proxies to io.realm.internal.l to call c().
 */
public class z extends ImageSet
    implements aa, io.realm.internal.l {

    // Column indices of the ImageSet table, one per persisted field in declaration order.
    static final class a_2 extends io.realm.internal.c_2 {
        /**
         * a is the id column index. a(SharedRealm, boolean) requires the table's primary key
         * column to equal this index, and the id getter reads it.
         */
        long a;
        long b;
        long c;
        long d;
        long e;
        long f;
        /**
         * g is the images column. Unlike the scalar columns, it is read through n(a.g), which
         * hands back a LinkView rather than a single value.
         */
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
        long s;
        long t;
        long u;
        long v;

        /**
         * super(22) receives the same count that validation demands, and each lookup pairs a
         * column name with the RealmFieldType it should have. Adding a persisted field means
         * changing all of these together: a new long here, a new lookup, a copy line in a(c_2,
         * c_2), a name in d, the checks in a(SharedRealm, boolean), and every literal 22.
         */
        a_2(SharedRealm realm, Table table) {
            super(22);
            this.a = a(table, "id", RealmFieldType.STRING);
            this.b = a(table, "activityId", RealmFieldType.STRING);
            this.c = a(table, "displayType", RealmFieldType.STRING);
            this.d = a(table, "sealed", RealmFieldType.BOOLEAN);
            this.e = a(table, "startedAt", RealmFieldType.DATE);
            this.f = a(table, "endedAt", RealmFieldType.DATE);
            this.g = a(table, "images", RealmFieldType.LIST);
            this.h = a(table, "productGroupId", RealmFieldType.STRING);
            this.i = a(table, "cameraConfigId", RealmFieldType.INTEGER);
            this.j = a(table, "reference", RealmFieldType.BOOLEAN);
            this.k = a(table, "referenceImageSetId", RealmFieldType.STRING);
            this.l = a(table, "referenceImageSetReversed", RealmFieldType.BOOLEAN);
            this.m = a(table, "referenceImageSetAssignmentId", RealmFieldType.INTEGER);
            this.n = a(table, "productGroupName", RealmFieldType.STRING);
            this.o = a(table, "visitId", RealmFieldType.STRING);
            this.p = a(table, "imageSetTypeDisplayName", RealmFieldType.STRING);
            this.q = a(table, "rtl", RealmFieldType.BOOLEAN);
            this.r = a(table, "indicesFixed", RealmFieldType.BOOLEAN);
            this.s = a(table, "latitude", RealmFieldType.DOUBLE);
            this.t = a(table, "longitude", RealmFieldType.DOUBLE);
            this.u = a(table, "referenceTitle", RealmFieldType.STRING);
            this.v = a(table, "referenceDescription", RealmFieldType.STRING);
        }

        /**
         * After super(src, mutable), a(src, this) overwrites all 22 longs with src's values, so
         * the new instance maps every field to the same column as src.
         */
        a_2(io.realm.internal.c_2 src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        /**
         * Clones through the copy constructor and passes the mutable flag on unchanged, so the
         * clone's indices equal this instance's.
         */
        @Override
        protected final io.realm.internal.c_2 a(boolean mutable) {
            return new a_2(this, mutable);
        }

        @Override
        protected final void a(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
            // Both casts throw ClassCastException if either argument is a different c_2 subclass.
            // A field of a_2 left out of the assignments below keeps whatever value the
            // destination already had.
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
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
            dst.p = src.p;
            dst.q = src.q;
            dst.r = src.r;
            dst.s = src.s;
            dst.t = src.t;
            dst.u = src.u;
            dst.v = src.v;
        }
    }

    // Names of the persisted fields.
    private static final List<String> d;

    static {
        // Names are added in the same order as the a_2 lookups and the schema fields in a(bh). The
        // list is wrapped as unmodifiable, so users of d cannot add or remove names.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("activityId");
        fieldNames.add("displayType");
        fieldNames.add("sealed");
        fieldNames.add("startedAt");
        fieldNames.add("endedAt");
        fieldNames.add("images");
        fieldNames.add("productGroupId");
        fieldNames.add("cameraConfigId");
        fieldNames.add("reference");
        fieldNames.add("referenceImageSetId");
        fieldNames.add("referenceImageSetReversed");
        fieldNames.add("referenceImageSetAssignmentId");
        fieldNames.add("productGroupName");
        fieldNames.add("visitId");
        fieldNames.add("imageSetTypeDisplayName");
        fieldNames.add("rtl");
        fieldNames.add("indicesFixed");
        fieldNames.add("latitude");
        fieldNames.add("longitude");
        fieldNames.add("referenceTitle");
        fieldNames.add("referenceDescription");
        d = Collections.unmodifiableList(fieldNames);
    }

    // column indices
    private z.a_2 a;
    // realm, row and construction state of this proxy
    private ap<ImageSet> b;
    // cached list of linked images
    private az<Image> c;

    /**
     * b is assigned only in a(), so a() must already have run on this instance when this line
     * executes. If b were still null, b.g() would throw NullPointerException.
     */
    z() {
        b.g();
    }

    // Takes realm, row and column indices from the object context of the current thread.
    @Override
    public void a() {
        // Returning early keeps the first a and b, so a second call never replaces them with
        // values from a later context.
        if (this.b != null) {
            return;
        }
        // The context comes from i.g.get() and is cast to i.b_2. Its c() value must be an a_2, or
        // the next line throws ClassCastException. The copy-or-update method fills this same
        // context object through objectContext.a(...) just before it calls new z().
        final i.b_2 context = (i.b_2) i.g.get();
        this.a = (z.a_2) context.c();
        // b is created around this proxy and then receives four values from the context, taken
        // from its a(), b(), d() and e() in that order.
        this.b = new ap<ImageSet>(this);
        b.a(context.a());
        b.a(context.b());
        b.a(context.d());
        b.a(context.e());
    }

    /**
     * Each getter runs b.a().f() first and then reads the column named by the matching a_2 index
     * from b.b(). String getters use k with no null test, while the Date and Integer getters test
     * b(column) first.
     */
    @Override
    public String realmGet$id() {
        b.a().f();
        return b.b().k(a.a);
    }

    @Override
    public void realmSet$id(String value) {
        // Primary Key can only be set within the constructor
        if (b.f()) {
            // While b.f() is true, the id setter does nothing, and the value passed in is silently
            // dropped.
            return;
        }
        b.a().f();
        // Once b.f() is false, every call ends in this RealmException after b.a().f(), even when
        // value equals the stored id. The copy-in path therefore passes the id to realm.a(...)
        // instead of calling this setter.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$activityId() {
        b.a().f();
        return b.b().k(a.b);
    }

    @Override
    public void realmSet$activityId(String value) {
        // while the object is being created, default values go straight into the table
        if (b.f()) {
            // With b.f() true but b.c() false, the value is discarded and nothing is written. The
            // same rule holds for every setter below that has this branch.
            if (!b.c()) {
                return;
            }
            // In this branch the write goes through row.b(), with row.c() as the row position.
            // Every call here ends with an extra true argument that the b.b() path below does not
            // pass.
            final io.realm.internal.n row = b.b();
            if (value == null) {
                row.b().a(a.b, row.c(), true);
            } else {
                row.b().a(a.b, row.c(), value, true);
            }
            return;
        }

        // Outside the b.f() branch, b.a().f() runs before the write. A null value is routed to
        // c(column) and a non-null one to a(column, value).
        b.a().f();
        if (value == null) {
            b.b().c(a.b);
        } else {
            b.b().a(a.b, value);
        }
    }

    @Override
    public String realmGet$displayType() {
        b.a().f();
        return b.b().k(a.c);
    }

    @Override
    public void realmSet$displayType(String value) {
        if (b.f()) {
            if (!b.c()) {
                return;
            }
            final io.realm.internal.n row = b.b();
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
        } else {
            b.b().a(a.c, value);
        }
    }

    @Override
    public boolean realmGet$sealed() {
        // Boolean, int and double getters read without any null test. a(SharedRealm, boolean)
        // rejects nullable columns for exactly these fields, and the primitive return type has no
        // way to report a missing value.
        b.a().f();
        return b.b().g(a.d);
    }

    @Override
    public void realmSet$sealed(boolean value) {
        // Primitive setters have no null branch: the boolean is passed straight on in both paths.
        if (b.f()) {
            if (!b.c()) {
                return;
            }
            final io.realm.internal.n row = b.b();
            row.b().a(a.d, row.c(), value, true);
            return;
        }

        b.a().f();
        b.b().a(a.d, value);
    }

    @Override
    public Date realmGet$startedAt() {
        b.a().f();
        // When b(a.e) is true, null is returned before j is called; otherwise the Date from j is
        // returned.
        if (b.b().b(a.e)) {
            return null;
        }
        return b.b().j(a.e);
    }

    @Override
    public void realmSet$startedAt(Date value) {
        if (b.f()) {
            if (!b.c()) {
                return;
            }
            final io.realm.internal.n row = b.b();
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
        } else {
            b.b().a(a.e, value);
        }
    }

    @Override
    public Date realmGet$endedAt() {
        b.a().f();
        if (b.b().b(a.f)) {
            return null;
        }
        return b.b().j(a.f);
    }

    @Override
    public void realmSet$endedAt(Date value) {
        if (b.f()) {
            if (!b.c()) {
                return;
            }
            final io.realm.internal.n row = b.b();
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
        } else {
            b.b().a(a.f, value);
        }
    }

    @Override
    public az<Image> realmGet$images() {
        // b.a().f() runs on every call, including calls that end up returning the cached list.
        b.a().f();
        // use the cached value if available
        if (c != null) {
            // Once created, the same az instance is returned on every later call. It is never
            // rebuilt, so it stays bound to the LinkView taken on the first call.
            return c;
        } else {
            LinkView linkView = b.b().n(a.g);
            // The list is built from the LinkView of column a.g together with b.a(), and it is
            // stored in c before being returned.
            c = new az<Image>(Image.class, linkView, b.a());
            return c;
        }
    }

    @Override
    public void realmSet$images(az<Image> value) {
        if (b.f()) {
            if (!b.c()) {
                return;
            }
            // While b.f() is true, the whole call is dropped if b.c() is false or if b.d()
            // contains the name "images". In either case the existing links stay as they were.
            if (b.d().contains("images")) {
                return;
            }
            // unmanaged elements are copied into the Realm before they are linked
            if (value != null && !value.a()) {
                // Elements are kept or replaced one by one. Null elements, and those that
                // bc.isManaged accepts, go into the new list as they are. Any other element is
                // replaced by realm.a(item), where realm is b.a() cast to au. The caller's list
                // itself is only iterated, not changed.
                final au realm = (au) b.a();
                final az<Image> original = value;
                value = new az<Image>();
                for (Image item : original) {
                    if (item == null || bc.isManaged(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        // Both the ordinary path and a b.f() branch that did not return reach this point, so the
        // checks below also apply to a list rebuilt above.
        b.a().f();
        LinkView links = b.b().n(a.g);
        // The link list is cleared before value is checked, so passing null empties it: a set with
        // 3 linked images holds 0 afterwards.
        links.a();
        if (value == null) {
            return;
        }
        for (Image linkedObject : value) {
            // Each element must pass bc.isManaged and bc.isValid, and its c().a() must be the very
            // same object as this proxy's b.a(); otherwise IllegalArgumentException is thrown. The
            // list was cleared first and elements are added one at a time, so a failure at the
            // third element leaves the first two linked.
            if (!(bc.isManaged(linkedObject) && bc.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((io.realm.internal.l) linkedObject).c().a() != b.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // The value added is the element's c().b().c(), the same call hashCode uses for this
            // proxy's row index.
            links.b(((io.realm.internal.l) linkedObject).c().b().c());
        }
    }

    @Override
    public String realmGet$productGroupId() {
        b.a().f();
        return b.b().k(a.h);
    }

    @Override
    public void realmSet$productGroupId(String value) {
        if (b.f()) {
            if (!b.c()) {
                return;
            }
            final io.realm.internal.n row = b.b();
            if (value == null) {
                row.b().a(a.h, row.c(), true);
            } else {
                row.b().a(a.h, row.c(), value, true);
            }
            return;
        }

        b.a().f();
        if (value == null) {
            b.b().c(a.h);
        } else {
            b.b().a(a.h, value);
        }
    }

    @Override
    public Integer realmGet$cameraConfigId() {
        b.a().f();
        // cameraConfigId is the only nullable integer field. When b(a.i) is true the getter
        // returns null; otherwise the long from f is cast to int.
        if (b.b().b(a.i)) {
            return null;
        }
        // The (int) cast keeps only the low 32 bits. A stored 4294967297 (2^32 + 1) would come
        // back as 1, and 2147483648 as -2147483648.
        return (int) b.b().f(a.i);
    }

    @Override
    public void realmSet$cameraConfigId(Integer value) {
        if (b.f()) {
            if (!b.c()) {
                return;
            }
            final io.realm.internal.n row = b.b();
            if (value == null) {
                row.b().a(a.i, row.c(), true);
            } else {
                // intValue() is reached only after the null test above, so a null Integer never
                // gets here and cannot throw NullPointerException on unboxing.
                row.b().a(a.i, row.c(), value.intValue(), true);
            }
            return;
        }

        b.a().f();
        if (value == null) {
            b.b().c(a.i);
        } else {
            b.b().a(a.i, value.intValue());
        }
    }

    @Override
    public boolean realmGet$reference() {
        b.a().f();
        return b.b().g(a.j);
    }

    @Override
    public void realmSet$reference(boolean value) {
        if (b.f()) {
            if (!b.c()) {
                return;
            }
            final io.realm.internal.n row = b.b();
            row.b().a(a.j, row.c(), value, true);
            return;
        }

        b.a().f();
        b.b().a(a.j, value);
    }

    @Override
    public String realmGet$referenceImageSetId() {
        b.a().f();
        return b.b().k(a.k);
    }

    @Override
    public void realmSet$referenceImageSetId(String value) {
        if (b.f()) {
            if (!b.c()) {
                return;
            }
            final io.realm.internal.n row = b.b();
            if (value == null) {
                row.b().a(a.k, row.c(), true);
            } else {
                row.b().a(a.k, row.c(), value, true);
            }
            return;
        }

        b.a().f();
        if (value == null) {
            b.b().c(a.k);
        } else {
            b.b().a(a.k, value);
        }
    }

    @Override
    public boolean realmGet$referenceImageSetReversed() {
        b.a().f();
        return b.b().g(a.l);
    }

    @Override
    public void realmSet$referenceImageSetReversed(boolean value) {
        if (b.f()) {
            if (!b.c()) {
                return;
            }
            final io.realm.internal.n row = b.b();
            row.b().a(a.l, row.c(), value, true);
            return;
        }

        b.a().f();
        b.b().a(a.l, value);
    }

    @Override
    public int realmGet$referenceImageSetAssignmentId() {
        b.a().f();
        // This uses the same truncating (int) cast as cameraConfigId but with no null test,
        // because validation requires this column to be non-nullable.
        return (int) b.b().f(a.m);
    }

    @Override
    public void realmSet$referenceImageSetAssignmentId(int value) {
        if (b.f()) {
            if (!b.c()) {
                return;
            }
            final io.realm.internal.n row = b.b();
            row.b().a(a.m, row.c(), value, true);
            return;
        }

        b.a().f();
        b.b().a(a.m, value);
    }

    @Override
    public String realmGet$productGroupName() {
        b.a().f();
        return b.b().k(a.n);
    }

    @Override
    public void realmSet$productGroupName(String value) {
        if (b.f()) {
            if (!b.c()) {
                return;
            }
            final io.realm.internal.n row = b.b();
            if (value == null) {
                row.b().a(a.n, row.c(), true);
            } else {
                row.b().a(a.n, row.c(), value, true);
            }
            return;
        }

        b.a().f();
        if (value == null) {
            b.b().c(a.n);
        } else {
            b.b().a(a.n, value);
        }
    }

    @Override
    public String realmGet$visitId() {
        b.a().f();
        return b.b().k(a.o);
    }

    @Override
    public void realmSet$visitId(String value) {
        if (b.f()) {
            if (!b.c()) {
                return;
            }
            final io.realm.internal.n row = b.b();
            if (value == null) {
                row.b().a(a.o, row.c(), true);
            } else {
                row.b().a(a.o, row.c(), value, true);
            }
            return;
        }

        b.a().f();
        if (value == null) {
            b.b().c(a.o);
        } else {
            b.b().a(a.o, value);
        }
    }

    @Override
    public String realmGet$imageSetTypeDisplayName() {
        b.a().f();
        return b.b().k(a.p);
    }

    @Override
    public void realmSet$imageSetTypeDisplayName(String value) {
        if (b.f()) {
            if (!b.c()) {
                return;
            }
            final io.realm.internal.n row = b.b();
            if (value == null) {
                row.b().a(a.p, row.c(), true);
            } else {
                row.b().a(a.p, row.c(), value, true);
            }
            return;
        }

        b.a().f();
        if (value == null) {
            b.b().c(a.p);
        } else {
            b.b().a(a.p, value);
        }
    }

    @Override
    public boolean realmGet$rtl() {
        b.a().f();
        return b.b().g(a.q);
    }

    @Override
    public void realmSet$rtl(boolean value) {
        if (b.f()) {
            if (!b.c()) {
                return;
            }
            final io.realm.internal.n row = b.b();
            row.b().a(a.q, row.c(), value, true);
            return;
        }

        b.a().f();
        b.b().a(a.q, value);
    }

    @Override
    public boolean realmGet$indicesFixed() {
        b.a().f();
        return b.b().g(a.r);
    }

    @Override
    public void realmSet$indicesFixed(boolean value) {
        if (b.f()) {
            if (!b.c()) {
                return;
            }
            final io.realm.internal.n row = b.b();
            row.b().a(a.r, row.c(), value, true);
            return;
        }

        b.a().f();
        b.b().a(a.r, value);
    }

    @Override
    public double realmGet$latitude() {
        b.a().f();
        // latitude and longitude come from i with no null test and no range check.
        return b.b().i(a.s);
    }

    @Override
    public void realmSet$latitude(double value) {
        if (b.f()) {
            if (!b.c()) {
                return;
            }
            final io.realm.internal.n row = b.b();
            row.b().a(a.s, row.c(), value, true);
            return;
        }

        b.a().f();
        // Neither path checks the range, so a value such as 200.0 is passed on exactly as given.
        b.b().a(a.s, value);
    }

    @Override
    public double realmGet$longitude() {
        b.a().f();
        return b.b().i(a.t);
    }

    @Override
    public void realmSet$longitude(double value) {
        if (b.f()) {
            if (!b.c()) {
                return;
            }
            final io.realm.internal.n row = b.b();
            row.b().a(a.t, row.c(), value, true);
            return;
        }

        b.a().f();
        b.b().a(a.t, value);
    }

    @Override
    public String realmGet$referenceTitle() {
        b.a().f();
        return b.b().k(a.u);
    }

    @Override
    public void realmSet$referenceTitle(String value) {
        if (b.f()) {
            if (!b.c()) {
                return;
            }
            final io.realm.internal.n row = b.b();
            if (value == null) {
                row.b().a(a.u, row.c(), true);
            } else {
                row.b().a(a.u, row.c(), value, true);
            }
            return;
        }

        b.a().f();
        if (value == null) {
            b.b().c(a.u);
        } else {
            b.b().a(a.u, value);
        }
    }

    @Override
    public String realmGet$referenceDescription() {
        b.a().f();
        return b.b().k(a.v);
    }

    @Override
    public void realmSet$referenceDescription(String value) {
        if (b.f()) {
            if (!b.c()) {
                return;
            }
            final io.realm.internal.n row = b.b();
            if (value == null) {
                row.b().a(a.v, row.c(), true);
            } else {
                row.b().a(a.v, row.c(), value, true);
            }
            return;
        }

        b.a().f();
        if (value == null) {
            b.b().c(a.v);
        } else {
            b.b().a(a.v, value);
        }
    }

    // Returns the ImageSet schema, creating it (and the Image schema it links to) when missing.
    public static be a(bh realmSchema) {
        final be realmObjectSchema;
        // c("ImageSet") decides between creating the entry and fetching it. An existing entry is
        // returned as is, without checking its fields.
        if (!realmSchema.c("ImageSet")) {
            realmObjectSchema = realmSchema.b("ImageSet");
            // id is the only field added with the second and third flags set to true. The last
            // flag is true for exactly the boolean, int and double fields, which are the fields
            // that a(SharedRealm, boolean) requires to be non-nullable.
            realmObjectSchema.b("id", RealmFieldType.STRING, true, true, false);
            realmObjectSchema.b("activityId", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("displayType", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("sealed", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.b("startedAt", RealmFieldType.DATE, false, false, false);
            realmObjectSchema.b("endedAt", RealmFieldType.DATE, false, false, false);
            // The Image entry is added through x.a(realmSchema) when missing, so that
            // realmSchema.a("Image") has an entry to return when images is added as a LIST field.
            if (!realmSchema.c("Image")) {
                x.a(realmSchema);
            }
            realmObjectSchema.b("images", RealmFieldType.LIST, realmSchema.a("Image"));
            realmObjectSchema.b("productGroupId", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("cameraConfigId", RealmFieldType.INTEGER, false, false, false);
            realmObjectSchema.b("reference", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.b("referenceImageSetId", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("referenceImageSetReversed", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.b("referenceImageSetAssignmentId", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.b("productGroupName", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("visitId", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("imageSetTypeDisplayName", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("rtl", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.b("indicesFixed", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.b("latitude", RealmFieldType.DOUBLE, false, false, true);
            realmObjectSchema.b("longitude", RealmFieldType.DOUBLE, false, false, true);
            realmObjectSchema.b("referenceTitle", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("referenceDescription", RealmFieldType.STRING, false, false, false);
        } else {
            realmObjectSchema = realmSchema.a("ImageSet");
        }
        return realmObjectSchema;
    }

    // Checks the existing table against the expected fields and returns its column indices.
    public static z.a_2 a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // The table checked is b()'s "class_ImageSet". When it is missing, the exception is thrown
        // before any other check runs.
        if (!sharedRealm.a("class_ImageSet")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "The 'ImageSet' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_ImageSet");
        final long columnCount = table.c();
        // For example, 20 columns always throws. 24 columns also throws unless allowExtraColumns
        // is true; in that case RealmLog.a records "expected 22 but was 24" and validation goes
        // on.
        if (columnCount != 22) {
            if (columnCount < 22) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field count is less than expected - expected 22 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 22 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field count is more than expected - expected 22 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Every column, extras included, goes into columnTypes keyed by name. The checks below
        // then look up only the 22 expected names and ignore any others.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.c(i), table.d(i));
        }

        // columnInfo is built before the per-field checks. Its indices are what the primary-key,
        // nullability and link checks below pass to the table.
        final z.a_2 columnInfo = new z.a_2(sharedRealm, table);

        // A primary key must exist, and its column table.d() must be the one found for id. If the
        // key sits on another column, the message names that column through table.c(table.d()).
        if (!table.e()) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.d() != columnInfo.a) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Primary Key annotation definition was changed, from field " + table.c(table.d()) + " to field id");
            }
        }

        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // For id, table.b must report the column as nullable, and table.l must report an index on
        // the column that table.a("id") returns.
        if (!table.b(columnInfo.a)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (!table.l(table.a("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        if (!columnTypes.containsKey("activityId")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'activityId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("activityId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'activityId' in existing Realm file.");
        }
        // String, Date and Integer fields pass only if table.b reports them as nullable. For the
        // boolean, int and double fields further down the test is inverted.
        if (!table.b(columnInfo.b)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'activityId' is required. Either set @Required to field 'activityId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("displayType")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'displayType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("displayType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'displayType' in existing Realm file.");
        }
        if (!table.b(columnInfo.c)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'displayType' is required. Either set @Required to field 'displayType' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("sealed")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'sealed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sealed") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'boolean' for field 'sealed' in existing Realm file.");
        }
        // This is the inverted form: a nullable column for the primitive field sealed fails.
        if (table.b(columnInfo.d)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'sealed' does support null values in the existing Realm file. Use corresponding boxed type for field 'sealed' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("startedAt")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'startedAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("startedAt") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'Date' for field 'startedAt' in existing Realm file.");
        }
        if (!table.b(columnInfo.e)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'startedAt' is required. Either set @Required to field 'startedAt' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("endedAt")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'endedAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("endedAt") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'Date' for field 'endedAt' in existing Realm file.");
        }
        if (!table.b(columnInfo.f)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'endedAt' is required. Either set @Required to field 'endedAt' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("images")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'images'");
        }
        if (columnTypes.get("images") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'Image' for field 'images'");
        }
        // The images link also needs a "class_Image" table, and the table returned by
        // table.f(columnInfo.g) must match it through a(imageTable). The message prints both table
        // names from i().
        if (!sharedRealm.a("class_Image")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing class 'class_Image' for field 'images'");
        }
        Table imageTable = sharedRealm.b("class_Image");
        if (!table.f(columnInfo.g).a(imageTable)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid RealmList type for field 'images': '" + table.f(columnInfo.g).i() + "' expected - was '" + imageTable.i() + "'");
        }

        if (!columnTypes.containsKey("productGroupId")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'productGroupId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("productGroupId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'productGroupId' in existing Realm file.");
        }
        if (!table.b(columnInfo.h)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'productGroupId' is required. Either set @Required to field 'productGroupId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("cameraConfigId")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'cameraConfigId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("cameraConfigId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'Integer' for field 'cameraConfigId' in existing Realm file.");
        }
        if (!table.b(columnInfo.i)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'cameraConfigId' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'cameraConfigId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("reference")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'reference' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("reference") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'boolean' for field 'reference' in existing Realm file.");
        }
        if (table.b(columnInfo.j)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'reference' does support null values in the existing Realm file. Use corresponding boxed type for field 'reference' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("referenceImageSetId")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'referenceImageSetId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("referenceImageSetId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'referenceImageSetId' in existing Realm file.");
        }
        if (!table.b(columnInfo.k)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'referenceImageSetId' is required. Either set @Required to field 'referenceImageSetId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("referenceImageSetReversed")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'referenceImageSetReversed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("referenceImageSetReversed") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'boolean' for field 'referenceImageSetReversed' in existing Realm file.");
        }
        if (table.b(columnInfo.l)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'referenceImageSetReversed' does support null values in the existing Realm file. Use corresponding boxed type for field 'referenceImageSetReversed' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("referenceImageSetAssignmentId")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'referenceImageSetAssignmentId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("referenceImageSetAssignmentId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'int' for field 'referenceImageSetAssignmentId' in existing Realm file.");
        }
        if (table.b(columnInfo.m)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'referenceImageSetAssignmentId' does support null values in the existing Realm file. Use corresponding boxed type for field 'referenceImageSetAssignmentId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("productGroupName")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'productGroupName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("productGroupName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'productGroupName' in existing Realm file.");
        }
        if (!table.b(columnInfo.n)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'productGroupName' is required. Either set @Required to field 'productGroupName' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("visitId")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'visitId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("visitId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'visitId' in existing Realm file.");
        }
        if (!table.b(columnInfo.o)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'visitId' is required. Either set @Required to field 'visitId' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("imageSetTypeDisplayName")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'imageSetTypeDisplayName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("imageSetTypeDisplayName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'imageSetTypeDisplayName' in existing Realm file.");
        }
        if (!table.b(columnInfo.p)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'imageSetTypeDisplayName' is required. Either set @Required to field 'imageSetTypeDisplayName' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("rtl")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'rtl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("rtl") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'boolean' for field 'rtl' in existing Realm file.");
        }
        if (table.b(columnInfo.q)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'rtl' does support null values in the existing Realm file. Use corresponding boxed type for field 'rtl' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("indicesFixed")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'indicesFixed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("indicesFixed") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'boolean' for field 'indicesFixed' in existing Realm file.");
        }
        if (table.b(columnInfo.r)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'indicesFixed' does support null values in the existing Realm file. Use corresponding boxed type for field 'indicesFixed' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("latitude")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'latitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("latitude") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'double' for field 'latitude' in existing Realm file.");
        }
        if (table.b(columnInfo.s)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'latitude' does support null values in the existing Realm file. Use corresponding boxed type for field 'latitude' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("longitude")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'longitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("longitude") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'double' for field 'longitude' in existing Realm file.");
        }
        if (table.b(columnInfo.t)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'longitude' does support null values in the existing Realm file. Use corresponding boxed type for field 'longitude' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("referenceTitle")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'referenceTitle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("referenceTitle") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'referenceTitle' in existing Realm file.");
        }
        if (!table.b(columnInfo.u)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'referenceTitle' is required. Either set @Required to field 'referenceTitle' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("referenceDescription")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'referenceDescription' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("referenceDescription") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'referenceDescription' in existing Realm file.");
        }
        if (!table.b(columnInfo.v)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'referenceDescription' is required. Either set @Required to field 'referenceDescription' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reaching this point means all 22 fields passed. The returned indices are the ones a_2
        // looked up by name, not positions in declaration order.
        return columnInfo;
    }

    /**
     * This is the same table name that a(SharedRealm, boolean) looks for and reads.
     */
    public static String b() {
        return "class_ImageSet";
    }

    // Copies the object into the Realm, updating an existing row with the same id when update is set.
    public static ImageSet a(au realm, ImageSet object, boolean update, Map<bb, io.realm.internal.l> cache) {
        // The c of the object's realm is compared with realm.c, and the call throws when they
        // differ. This test comes before the path test, so such a proxy is refused even when both
        // point to the same path.
        if (object instanceof io.realm.internal.l && ((io.realm.internal.l) object).c().a() != null && ((io.realm.internal.l) object).c().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A proxy whose realm has the same path h() as the target is returned unchanged, and no
        // cache entry is made for it.
        if (object instanceof io.realm.internal.l && ((io.realm.internal.l) object).c().a() != null && ((io.realm.internal.l) object).c().a().h().equals(realm.h())) {
            return object;
        }
        final i.b_2 objectContext = (i.b_2) i.g.get();
        // The cache is consulted before any row lookup. A hit returns the earlier result even if
        // update is set on this call.
        io.realm.internal.l cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ImageSet) cachedRealmObject;
        } else {
            ImageSet realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.c(ImageSet.class);
                long pkColumnIndex = table.d();
                String primaryKeyValue = ((aa) object).realmGet$id();
                long rowIndex;
                // A null id is looked up with table.m(pkColumnIndex), a non-null one with
                // table.b(pkColumnIndex, primaryKeyValue). A result of -1 from either is treated
                // as no match.
                if (primaryKeyValue == null) {
                    rowIndex = table.m(pkColumnIndex);
                } else {
                    rowIndex = table.b(pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex != -1L) {
                    try {
                        // objectContext.a(...) receives realm, the row g(rowIndex),
                        // d(ImageSet.class) and two flags just before new z(), whose a() reads the
                        // same object through i.g.get(). f() sits in finally, so it runs even if
                        // new z() throws.
                        objectContext.a(realm, table.g(rowIndex), realm.f.d(ImageSet.class), false, Collections.<String>emptyList());
                        realmObject = new z();
                        // The new proxy is cached before its fields are overwritten. Images that
                        // lead back to object therefore resolve to this proxy.
                        cache.put(object, (io.realm.internal.l) realmObject);
                    } finally {
                        objectContext.f();
                    }
                } else {
                    // With no row for this id, control falls to b(...), which still receives the
                    // caller's original update flag and passes it on for the images.
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                // Only a row that was found takes the overwrite path. Its proxy already holds the
                // id, so only the other fields are replaced.
                return a(realm, realmObject, object, cache);
            } else {
                return b(realm, object, update, cache);
            }
        }
    }

    // Creates a new managed object with the values of the given one.
    public static ImageSet b(au realm, ImageSet newObject, boolean update, Map<bb, io.realm.internal.l> cache) {
        io.realm.internal.l cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ImageSet) cachedRealmObject;
        } else {
            // id is passed to realm.a(...) rather than copied with the other fields, because
            // realmSet$id on a z throws RealmException whenever b.f() is false.
            ImageSet realmObject = realm.a(ImageSet.class, ((aa) newObject).realmGet$id(), false, Collections.<String>emptyList());
            // Caching before any field is copied means that a cycle reaching newObject again
            // through its images gets this realmObject instead of recursing.
            cache.put(newObject, (io.realm.internal.l) realmObject);
            ((aa) realmObject).realmSet$activityId(((aa) newObject).realmGet$activityId());
            ((aa) realmObject).realmSet$displayType(((aa) newObject).realmGet$displayType());
            ((aa) realmObject).realmSet$sealed(((aa) newObject).realmGet$sealed());
            ((aa) realmObject).realmSet$startedAt(((aa) newObject).realmGet$startedAt());
            ((aa) realmObject).realmSet$endedAt(((aa) newObject).realmGet$endedAt());

            az<Image> imagesList = ((aa) newObject).realmGet$images();
            // A null images list on newObject leaves the new object's list as it is. Otherwise
            // each element is taken from the cache if already copied, or else passed to x.a with
            // the same update flag, and appended in order.
            if (imagesList != null) {
                az<Image> imagesRealmList = ((aa) realmObject).realmGet$images();
                for (int i = 0; i < imagesList.size(); i++) {
                    Image imagesItem = imagesList.b(i);
                    Image cacheimages = (Image) cache.get(imagesItem);
                    if (cacheimages != null) {
                        imagesRealmList.a(cacheimages);
                    } else {
                        imagesRealmList.a(x.a(realm, imagesItem, update, cache));
                    }
                }
            }

            ((aa) realmObject).realmSet$productGroupId(((aa) newObject).realmGet$productGroupId());
            ((aa) realmObject).realmSet$cameraConfigId(((aa) newObject).realmGet$cameraConfigId());
            ((aa) realmObject).realmSet$reference(((aa) newObject).realmGet$reference());
            ((aa) realmObject).realmSet$referenceImageSetId(((aa) newObject).realmGet$referenceImageSetId());
            ((aa) realmObject).realmSet$referenceImageSetReversed(((aa) newObject).realmGet$referenceImageSetReversed());
            ((aa) realmObject).realmSet$referenceImageSetAssignmentId(((aa) newObject).realmGet$referenceImageSetAssignmentId());
            ((aa) realmObject).realmSet$productGroupName(((aa) newObject).realmGet$productGroupName());
            ((aa) realmObject).realmSet$visitId(((aa) newObject).realmGet$visitId());
            ((aa) realmObject).realmSet$imageSetTypeDisplayName(((aa) newObject).realmGet$imageSetTypeDisplayName());
            ((aa) realmObject).realmSet$rtl(((aa) newObject).realmGet$rtl());
            ((aa) realmObject).realmSet$indicesFixed(((aa) newObject).realmGet$indicesFixed());
            ((aa) realmObject).realmSet$latitude(((aa) newObject).realmGet$latitude());
            ((aa) realmObject).realmSet$longitude(((aa) newObject).realmGet$longitude());
            ((aa) realmObject).realmSet$referenceTitle(((aa) newObject).realmGet$referenceTitle());
            ((aa) realmObject).realmSet$referenceDescription(((aa) newObject).realmGet$referenceDescription());
            return realmObject;
        }
    }

    // Makes an unmanaged copy, following linked images down to maxDepth.
    public static ImageSet a(ImageSet realmObject, int currentDepth, int maxDepth, Map<bb, io.realm.internal.l.a_2<bb>> cache) {
        // Past maxDepth, or for a null object, null is returned. For example, with maxDepth 0 the
        // top object is still copied, but its images field is set to null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.l.a_2<bb> cachedObject = cache.get(realmObject);
        ImageSet unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // An object cached at depth 1 and met again at depth 2 is returned as is. Met
                // again at depth 0, it is refilled below with cachedObject.a lowered to 0, so it
                // gains one more level of images.
                return (ImageSet) cachedObject.b;
            }
            unmanagedObject = (ImageSet) cachedObject.b;
            cachedObject.a = currentDepth;
        } else {
            // A fresh ImageSet is cached with its depth before any field is copied, so a cycle
            // back to realmObject returns it instead of recursing without end.
            unmanagedObject = new ImageSet();
            cache.put(realmObject, new io.realm.internal.l.a_2<bb>(currentDepth, unmanagedObject));
        }
        ((aa) unmanagedObject).realmSet$id(((aa) realmObject).realmGet$id());
        ((aa) unmanagedObject).realmSet$activityId(((aa) realmObject).realmGet$activityId());
        ((aa) unmanagedObject).realmSet$displayType(((aa) realmObject).realmGet$displayType());
        ((aa) unmanagedObject).realmSet$sealed(((aa) realmObject).realmGet$sealed());
        ((aa) unmanagedObject).realmSet$startedAt(((aa) realmObject).realmGet$startedAt());
        ((aa) unmanagedObject).realmSet$endedAt(((aa) realmObject).realmGet$endedAt());

        // Deep copy of images
        if (currentDepth == maxDepth) {
            ((aa) unmanagedObject).realmSet$images(null);
        } else {
            az<Image> managedimagesList = ((aa) realmObject).realmGet$images();
            // The new list is attached to the copy first and filled afterwards. Each image is
            // handed to x.a one level deeper, and whatever it returns, null included, is appended.
            az<Image> unmanagedimagesList = new az<Image>();
            ((aa) unmanagedObject).realmSet$images(unmanagedimagesList);
            int nextDepth = currentDepth + 1;
            int size = managedimagesList.size();
            for (int i = 0; i < size; i++) {
                Image item = x.a(managedimagesList.b(i), nextDepth, maxDepth, cache);
                unmanagedimagesList.a(item);
            }
        }

        ((aa) unmanagedObject).realmSet$productGroupId(((aa) realmObject).realmGet$productGroupId());
        ((aa) unmanagedObject).realmSet$cameraConfigId(((aa) realmObject).realmGet$cameraConfigId());
        ((aa) unmanagedObject).realmSet$reference(((aa) realmObject).realmGet$reference());
        ((aa) unmanagedObject).realmSet$referenceImageSetId(((aa) realmObject).realmGet$referenceImageSetId());
        ((aa) unmanagedObject).realmSet$referenceImageSetReversed(((aa) realmObject).realmGet$referenceImageSetReversed());
        ((aa) unmanagedObject).realmSet$referenceImageSetAssignmentId(((aa) realmObject).realmGet$referenceImageSetAssignmentId());
        ((aa) unmanagedObject).realmSet$productGroupName(((aa) realmObject).realmGet$productGroupName());
        ((aa) unmanagedObject).realmSet$visitId(((aa) realmObject).realmGet$visitId());
        ((aa) unmanagedObject).realmSet$imageSetTypeDisplayName(((aa) realmObject).realmGet$imageSetTypeDisplayName());
        ((aa) unmanagedObject).realmSet$rtl(((aa) realmObject).realmGet$rtl());
        ((aa) unmanagedObject).realmSet$indicesFixed(((aa) realmObject).realmGet$indicesFixed());
        ((aa) unmanagedObject).realmSet$latitude(((aa) realmObject).realmGet$latitude());
        ((aa) unmanagedObject).realmSet$longitude(((aa) realmObject).realmGet$longitude());
        ((aa) unmanagedObject).realmSet$referenceTitle(((aa) realmObject).realmGet$referenceTitle());
        ((aa) unmanagedObject).realmSet$referenceDescription(((aa) realmObject).realmGet$referenceDescription());

        return unmanagedObject;
    }

    // Overwrites the managed object's fields with those of newObject.
    static ImageSet a(au realm, ImageSet realmObject, ImageSet newObject, Map<bb, io.realm.internal.l> cache) {

        ((aa) realmObject).realmSet$activityId(((aa) newObject).realmGet$activityId());
        ((aa) realmObject).realmSet$displayType(((aa) newObject).realmGet$displayType());
        ((aa) realmObject).realmSet$sealed(((aa) newObject).realmGet$sealed());
        ((aa) realmObject).realmSet$startedAt(((aa) newObject).realmGet$startedAt());
        ((aa) realmObject).realmSet$endedAt(((aa) newObject).realmGet$endedAt());
        // id is not copied here. Every other field of realmObject takes newObject's value, nulls
        // included.
        az<Image> imagesList = ((aa) newObject).realmGet$images();
        az<Image> imagesRealmList = ((aa) realmObject).realmGet$images();
        // The managed list is cleared even when newObject's list is null, so a null list leaves
        // realmObject with no images. b(...), by contrast, leaves the list alone in that case.
        imagesRealmList.clear();
        if (imagesList != null) {
            for (int i = 0; i < imagesList.size(); i++) {
                Image imagesItem = imagesList.b(i);
                Image cacheimages = (Image) cache.get(imagesItem);
                if (cacheimages != null) {
                    imagesRealmList.a(cacheimages);
                } else {
                    // Items missing from the cache go to x.a with update fixed to true, whatever
                    // flag the outer call had.
                    imagesRealmList.a(x.a(realm, imagesItem, true, cache));
                }
            }
        }
        ((aa) realmObject).realmSet$productGroupId(((aa) newObject).realmGet$productGroupId());
        ((aa) realmObject).realmSet$cameraConfigId(((aa) newObject).realmGet$cameraConfigId());
        ((aa) realmObject).realmSet$reference(((aa) newObject).realmGet$reference());
        ((aa) realmObject).realmSet$referenceImageSetId(((aa) newObject).realmGet$referenceImageSetId());
        ((aa) realmObject).realmSet$referenceImageSetReversed(((aa) newObject).realmGet$referenceImageSetReversed());
        ((aa) realmObject).realmSet$referenceImageSetAssignmentId(((aa) newObject).realmGet$referenceImageSetAssignmentId());
        ((aa) realmObject).realmSet$productGroupName(((aa) newObject).realmGet$productGroupName());
        ((aa) realmObject).realmSet$visitId(((aa) newObject).realmGet$visitId());
        ((aa) realmObject).realmSet$imageSetTypeDisplayName(((aa) newObject).realmGet$imageSetTypeDisplayName());
        ((aa) realmObject).realmSet$rtl(((aa) newObject).realmGet$rtl());
        ((aa) realmObject).realmSet$indicesFixed(((aa) newObject).realmGet$indicesFixed());
        ((aa) realmObject).realmSet$latitude(((aa) newObject).realmGet$latitude());
        ((aa) realmObject).realmSet$longitude(((aa) newObject).realmGet$longitude());
        ((aa) realmObject).realmSet$referenceTitle(((aa) newObject).realmGet$referenceTitle());
        ((aa) realmObject).realmSet$referenceDescription(((aa) newObject).realmGet$referenceDescription());
        return realmObject;
    }

    @Override
    public String toString() {
        // For an object that fails bc.isValid, no column is read and "Invalid object" is returned.
        if (!bc.isValid(this)) {
            return "Invalid object";
        }
        // The output has the form ImageSet =
        // proxy[{id:A},{activityId:null},...,{referenceDescription:null}], with each field in
        // braces and the fields separated by commas.
        StringBuilder stringBuilder = new StringBuilder("ImageSet = proxy[");
        stringBuilder.append("{id:");
        // Each nullable field is read twice, once for the null test and once for the value, and a
        // null prints as "null".
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activityId:");
        stringBuilder.append(realmGet$activityId() != null ? realmGet$activityId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayType:");
        stringBuilder.append(realmGet$displayType() != null ? realmGet$displayType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sealed:");
        stringBuilder.append(realmGet$sealed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startedAt:");
        stringBuilder.append(realmGet$startedAt() != null ? realmGet$startedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endedAt:");
        stringBuilder.append(realmGet$endedAt() != null ? realmGet$endedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{images:");
        // Only the size of images is shown, for example {images:RealmList<Image>[3]}. Reading it
        // builds or reuses the cached list c.
        stringBuilder.append("RealmList<Image>[").append(realmGet$images().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productGroupId:");
        stringBuilder.append(realmGet$productGroupId() != null ? realmGet$productGroupId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cameraConfigId:");
        stringBuilder.append(realmGet$cameraConfigId() != null ? realmGet$cameraConfigId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reference:");
        stringBuilder.append(realmGet$reference());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{referenceImageSetId:");
        stringBuilder.append(realmGet$referenceImageSetId() != null ? realmGet$referenceImageSetId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{referenceImageSetReversed:");
        stringBuilder.append(realmGet$referenceImageSetReversed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{referenceImageSetAssignmentId:");
        stringBuilder.append(realmGet$referenceImageSetAssignmentId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productGroupName:");
        stringBuilder.append(realmGet$productGroupName() != null ? realmGet$productGroupName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visitId:");
        stringBuilder.append(realmGet$visitId() != null ? realmGet$visitId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageSetTypeDisplayName:");
        stringBuilder.append(realmGet$imageSetTypeDisplayName() != null ? realmGet$imageSetTypeDisplayName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rtl:");
        stringBuilder.append(realmGet$rtl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{indicesFixed:");
        stringBuilder.append(realmGet$indicesFixed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        stringBuilder.append(realmGet$latitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(realmGet$longitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{referenceTitle:");
        stringBuilder.append(realmGet$referenceTitle() != null ? realmGet$referenceTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{referenceDescription:");
        stringBuilder.append(realmGet$referenceDescription() != null ? realmGet$referenceDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ap<?> c() {
        // Returns the same b that equals and hashCode read. Other proxies' c() results are what
        // realmSet$images compares against b.a().
        return b;
    }

    @Override
    public int hashCode() {
        // The hash combines the realm path, the table name and the row index, which are the same
        // three values equals compares, so equal proxies hash alike.
        String realmName = b.a().h();
        String tableName = b.b().b().i();
        long rowIndex = b.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // rowIndex ^ (rowIndex >>> 32) folds the 64-bit index into an int, and a null name adds 0.
        // With both names null and row 5: 17 becomes 527, then 16337, then 31*16337+5 = 506452.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() must match exactly, so a plain ImageSet never equals a z, even with identical
        // values.
        if (o == null || getClass() != o.getClass()) return false;

        z aImageSet = (z) o;

        String path = b.a().h();
        String otherPath = aImageSet.b.a().h();
        // The paths are compared with null equal only to null, and the table names after them are
        // compared the same way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.b().b().i();
        String otherTableName = aImageSet.b.b().b().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last, the row indices must match. Two distinct proxy instances on the same row, table
        // and path are equal.
        if (b.b().c() != aImageSet.b.b().c()) return false;

        return true;
    }

}
