// Stand-in for Google Play services' com.google.android.gms.common.api.Api: names an API a GoogleApiClient uses.
package com.google.android.gms.common.api;

public final class Api<O> {
    private final String name;

    public Api(String name) {
        this.name = name;
    }

    /** Options an API takes; the location API takes none. */
    public interface ApiOptions {
        final class NoOptions implements ApiOptions {
            private NoOptions() {
            }
        }
    }

    public String getName() {
        return name;
    }
}
