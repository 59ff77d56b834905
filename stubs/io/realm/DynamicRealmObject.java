// Stand-in for Realm Java's io.realm.DynamicRealmObject: a by-name view of one object of the in-memory
// Realm, as DynamicRealm queries and RealmObjectSchema.transform hand them out. Getters and setters
// read and write the entity's field of that name by reflection (numbers are converted to the field's
// own number type). getList returns a list of views over the linked objects.
package io.realm;

import io.realm.Realm.Store;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DynamicRealmObject extends RealmObject {

    /** The stored entity this view reads and writes. */
    final transient Object object;

    DynamicRealmObject(Object object) {
        this.object = object;
    }

    private Field field(String fieldName) {
        Field f = Store.field(object.getClass(), fieldName);
        if (f == null) {
            throw new IllegalArgumentException("Illegal Argument: Field not found: " + fieldName);
        }
        return f;
    }

    private Object read(String fieldName) {
        return Store.get(field(fieldName), object);
    }

    private void write(String fieldName, Object value) {
        Field f = field(fieldName);
        Class<?> type = f.getType();
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == long.class || type == Long.class) value = n.longValue();
            else if (type == int.class || type == Integer.class) value = n.intValue();
            else if (type == short.class || type == Short.class) value = n.shortValue();
            else if (type == byte.class || type == Byte.class) value = n.byteValue();
            else if (type == double.class || type == Double.class) value = n.doubleValue();
            else if (type == float.class || type == Float.class) value = n.floatValue();
        }
        if (value == null && type.isPrimitive()) {
            throw new IllegalArgumentException("Field " + fieldName + " is not nullable.");
        }
        Store.set(f, object, value);
    }

    public String getString(String fieldName) {
        return (String) read(fieldName);
    }

    public int getInt(String fieldName) {
        Object v = read(fieldName);
        if (v == null) {
            throw new IllegalStateException("Field " + fieldName + " is null.");
        }
        return ((Number) v).intValue();
    }

    public Date getDate(String fieldName) {
        return (Date) read(fieldName);
    }

    public byte[] getBlob(String fieldName) {
        return (byte[]) read(fieldName);
    }

    public DynamicRealmObject getObject(String fieldName) {
        Object v = read(fieldName);
        return v == null ? null : new DynamicRealmObject(v);
    }

    public RealmList<DynamicRealmObject> getList(String fieldName) {
        Object v = read(fieldName);
        List<Object> views = new ArrayList<>();
        if (v instanceof List) {
            for (Object e : (List<?>) v) {
                views.add(new DynamicRealmObject(e));
            }
        }
        RealmList<DynamicRealmObject> list = new RealmList<>();
        list.setElements(views, null);
        return list;
    }

    public void setString(String fieldName, String value) {
        write(fieldName, value);
    }

    public void setInt(String fieldName, int value) {
        write(fieldName, value);
    }

    public void setBoolean(String fieldName, boolean value) {
        write(fieldName, value);
    }

    public void setDate(String fieldName, Date value) {
        write(fieldName, value);
    }

    public void setBlob(String fieldName, byte[] value) {
        write(fieldName, value);
    }

    public void setObject(String fieldName, DynamicRealmObject value) {
        write(fieldName, value == null ? null : value.object);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DynamicRealmObject && ((DynamicRealmObject) o).object == object;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(object);
    }
}
