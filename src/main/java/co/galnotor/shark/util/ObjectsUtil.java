/*
 * Null-safe equality: two nulls match; otherwise the first argument's equals decides.
 */
package co.galnotor.shark.util;

public final class ObjectsUtil {

    public static boolean areEqual(Object object1, Object object2){
        return object1 == null ? object2 == null : object1.equals(object2);
    }

}
