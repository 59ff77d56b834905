/*
 * Rewrites the host of every request to the host in the stored config before the request goes on,
 * leaving scheme, port, path and query untouched. A warning is logged only when the host actually
 * changes.
 */
package co.galnotor.shark.di;

import co.galnotor.shark.util.AppPreferences;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HostSelectionInterceptor implements Interceptor {

    private AppPreferences appPreferences;

    @Inject
    public HostSelectionInterceptor(AppPreferences appPreferences) {
        this.appPreferences = appPreferences;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String oldHost = request.url().host();

        // The config is read on each request, so requests follow whatever host it returns at that
        // moment, even if that host differs from the one in the Retrofit base URL.
        if (!request.url().host().equals(appPreferences.getOceanConfig().getHost())) {
            HttpUrl newUrl = request.url().newBuilder().host(appPreferences.getOceanConfig().getHost()).build();
            request = request.newBuilder().url(newUrl).build();
        }

        String newHost = request.url().host();
        if (!oldHost.equals(newHost)) {
            timber.log.Timber.w("Host selection interceptor changed URL from %s to %s", oldHost, newHost);
        }

        return chain.proceed(request);
    }

}
