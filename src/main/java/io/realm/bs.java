/*
 * Adapts a RealmSchema to the a_2 interface: a() returns schema.d(), a(clazz) returns
 * schema.h(clazz), and b(clazz) returns the native pointer of schema.d(clazz).
 */
package io.realm;

import io.realm.internal.ColumnInfo;

class bs implements io.realm.internal.a.c_2.a_2 {

    private final RealmSchema schema;

    public bs(RealmSchema schema) {
        this.schema = schema;
    }

    @Override
    public boolean a() {
        return schema.d();
    }

    @Override
    public ColumnInfo a(String clazz) {
        return schema.h(clazz);
    }

    @Override
    public long b(String clazz) {
        return schema.d(clazz).getNativePtr();
    }
}
