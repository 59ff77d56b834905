// Stand-in for the desugar runtime's com.google.devtools.build.android.desugar.runtime.ThrowableExtension, which
// the D8/desugar step adds to an APK (it is no Maven dependency); on Java 17 it hands on to Throwable itself.
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {
    private ThrowableExtension() {
    }

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
