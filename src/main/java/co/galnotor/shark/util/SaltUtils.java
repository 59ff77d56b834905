/*
 * Returns the input, a fixed string, then the input again; null input throws.
 */
package co.galnotor.shark.util;

public final class SaltUtils {

    public static String applySalt(String string){
        return string.concat("SALT_PLACEHOLDER").concat(string);
    }

}
