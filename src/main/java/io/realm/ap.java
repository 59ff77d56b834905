/*
 * Tracks the state behind one object proxy: the owning object, the realm, the bound row, the
 * loaded flag, the excluded fields and the change listeners. Listeners added while the row is a
 * pending j row are queued in h. When b(row) attaches a row, the queued listeners are notified and
 * k() may create the OsObject. k() then moves the queue into the OsObject and sets h to null,
 * after which add and remove go to the OsObject.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.UncheckedRow;

import java.util.List;

/**
 * Holds the realm, row and change listeners behind an object proxy.
 */
public final class ap<E extends bb> implements io.realm.internal.j.a_2 {

    /**
     * A shared, stateless callback that j() passes to h to deliver notifications.
     */
    private static ap.a_2 i = new ap.a_2();

    private E a;
    private i e;
    private io.realm.internal.n c;
    private OsObject d;
    private List<String> g;

    /**
     * The loaded flag is false until it is set; b starts true and is cleared only by g(), which
     * also drops the excluded-field list.
     */
    private boolean f;
    private boolean b = true;

    /**
     * Queue of pending listeners, used until an OsObject exists; it is null afterwards.
     */
    private io.realm.internal.i<OsObject.b_2> h = new io.realm.internal.i<OsObject.b_2>();

    public ap() {
    }

    public ap(E object) {
        this.a = object;
    }

    public i a() {
        return e;
    }

    public void a(i realm) {
        this.e = realm;
    }

    public io.realm.internal.n b() {
        return c;
    }

    public void a(final io.realm.internal.n row) {
        this.c = row;
    }

    public boolean c() {
        return f;
    }

    public void a(boolean loaded) {
        this.f = loaded;
    }

    public List<String> d() {
        return g;
    }

    public void a(List<String> excludeFields) {
        this.g = excludeFields;
    }

    private void j() {
        h.a(i);
    }

    public void a(bd<E> listener) {
        if (c instanceof io.realm.internal.j) {
            h.a(new OsObject.b_2(a, listener));
        } else if (c instanceof UncheckedRow) {
            k();
            if (d != null) {
                d.a(a, listener);
            }
        }
    }

    public void b(bd<E> listener) {
        if (d != null) {
            d.b(a, listener);
        } else {
            h.a(a, listener);
        }
    }

    public void e() {
        if (d != null) {
            d.a(a);
        } else {
            h.b();
        }
    }

    public boolean f() {
        return b;
    }

    public void g() {
        b = false;
        g = null;

    }

    // Creates the OsObject once the row is attached and hands the pending listeners over to it.
    private void k() {
        // Runs at most once, because it requires d to be unset. It also needs a realm with e_3
        // present and not i(), plus a row whose d() is true.
        if (e.e_3 != null && !e.e_3.i() &&
                c.d() && d == null) {
            d = new OsObject(e.e_3, (UncheckedRow) c);

            d.a(h);
            h = null;
        }
    }

    public boolean h() {
        return !(c instanceof io.realm.internal.j);
    }

    public void i() {
        if (c instanceof io.realm.internal.j) {
            ((io.realm.internal.j) c).f();
        }
    }

    /**
     * Called when the row becomes available. It replaces the row, notifies the queued listeners,
     * and creates the OsObject only if the new row's d() is true.
     */
    @Override
    public void b(io.realm.internal.n row) {
        this.c = row;
        j();
        if (row.d()) {
            k();
        }
    }

    // Propagates notifications to the added listeners.
    private static class a_2 implements io.realm.internal.i.a_2<OsObject.b_2> {
        @SuppressWarnings("unchecked")
        @Override
        public void a(OsObject.b_2 listener, Object notification) {
            // Delivers the notification as the changed object with no change set.
            listener.a((bb) notification, null);
        }
    }

    // Wraps an ax listener as a bd listener; equality follows the wrapped listener.
    static class b_2<T extends bb> implements bd<T> {
        private final ax<T> a;

        b_2(ax<T> listener) {
            // Rejects a null listener at construction, so equals and hashCode never see a null
            // delegate.
            if (listener == null) {
                throw new IllegalArgumentException("Listener should not be null");
            }
            this.a = listener;
        }

        @Override
        public void a(T element, af changeSet) {
            a.a(element);
        }

        @Override
        public boolean equals(Object object) {
            // Equality compares the wrapped listeners by identity, so wrapping the same listener
            // twice lets removal match the earlier registration.
            return (object instanceof b_2)
                    && (this.a == ((b_2) object).a);
        }

        @Override
        public int hashCode() {
            return a.hashCode();
        }
    }
}
