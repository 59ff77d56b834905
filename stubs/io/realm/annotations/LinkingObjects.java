// Stand-in for Realm Java's io.realm.annotations.LinkingObjects: marks a RealmResults<Source> field
// that the in-memory Realm fills, when the object is stored, with the live set of Source objects whose
// named link or list field points at this object.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface LinkingObjects {
    String value() default "";
}
