// Stand-in for Realm Java's io.realm.RealmFieldType: the kind of a stored field. The in-memory Realm
// derives it from the entity field's Java type (RealmObjectSchema.getFieldType, query type checks).
package io.realm;

import java.util.Date;
import java.util.List;

public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING,
    BINARY,
    DATE,
    FLOAT,
    DOUBLE,
    OBJECT,
    LIST,
    LINKING_OBJECTS;

    /** The kind Realm gives a field of this Java type, or null for a type Realm cannot store. */
    static RealmFieldType of(Class<?> type) {
        if (type == String.class) return STRING;
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class) return INTEGER;
        if (type == boolean.class || type == Boolean.class) return BOOLEAN;
        if (type == float.class || type == Float.class) return FLOAT;
        if (type == double.class || type == Double.class) return DOUBLE;
        if (type == Date.class) return DATE;
        if (type == byte[].class) return BINARY;
        if (RealmResults.class.isAssignableFrom(type)) return LINKING_OBJECTS;
        if (List.class.isAssignableFrom(type)) return LIST;
        if (RealmModel.class.isAssignableFrom(type)) return OBJECT;
        return null;
    }
}
