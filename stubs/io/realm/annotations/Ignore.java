// Stand-in for Realm Java's io.realm.annotations.Ignore: marks a field the in-memory Realm does not
// persist (not cascaded, not copied by copyFromRealm or copyToRealmOrUpdate, not queryable).
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Ignore {
}
