// Stand-in for Realm Java's io.realm.RealmObjectSchema: one class of an in-memory Realm store, as a
// migration sees it. hasField/getFieldType answer from the entity class's fields and transform runs
// the function over every stored object of the class. The field-changing calls (addField, removeField,
// renameField, primary key and link fields) change nothing: the store keeps objects, not a schema, and
// the entity class defines the fields (no migration ever runs, see DynamicRealm).
package io.realm;

import io.realm.Realm.Store;

import java.lang.reflect.Field;

public class RealmObjectSchema {

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    private final Store store;
    private final String className;
    private final Class<?> clazz;

    RealmObjectSchema(Store store, String className, Class<?> clazz) {
        this.store = store;
        this.className = className;
        this.clazz = clazz;
    }

    public String getClassName() {
        return className;
    }

    public boolean hasField(String fieldName) {
        return clazz != null && Store.field(clazz, fieldName) != null;
    }

    public RealmFieldType getFieldType(String fieldName) {
        Field f = clazz == null ? null : Store.field(clazz, fieldName);
        if (f == null) {
            throw new IllegalArgumentException(String.format("Field '%s' does not exist.", fieldName));
        }
        return RealmFieldType.of(f.getType());
    }

    public RealmObjectSchema transform(Function function) {
        if (clazz != null) {
            for (Object o : store.all(clazz)) {
                function.apply(new DynamicRealmObject(o));
            }
        }
        return this;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        return this;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        return this;
    }

    public RealmObjectSchema removePrimaryKey() {
        return this;
    }
}
