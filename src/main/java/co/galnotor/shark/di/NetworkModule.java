/*
 * Builds the networking stack: a response cache, two OkHttp clients that differ only in connect
 * timeout, and a Retrofit instance on top of each client. Each client and each Retrofit is created
 * on the first call and kept in a static field. Every later call returns that same object and
 * ignores the arguments passed in, so settings read from AppPreferences, such as protocol and base
 * URL, are fixed at first use.
 */
package co.galnotor.shark.di;

import android.content.Context;

import co.galnotor.shark.Config;
import co.galnotor.shark.util.AppPreferences;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

public final class NetworkModule {
    /**
     * Static, so it outlives any single component instance and is shared by every caller in the
     * process.
     */
    private static OkHttpClient okHttpClient;

    private static Retrofit retrofit;

    private static OkHttpClient shortTimeoutOkHttpClient;

    private static Retrofit shortTimeoutRetrofit;

    @Singleton
    static OkHttpClient provideOkHttpClient(Context context, TokenAuthenticator tokenAuthenticator,
                                            HeadersInterceptor headersInterceptor, HostSelectionInterceptor hostSelectionInterceptor, AppPreferences appPreferences, Cache cache) {
        if (okHttpClient == null) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor()
                    .setLevel(HttpLoggingInterceptor.Level.BASIC);

            // Application interceptors run in the order they are added. Headers are set first and
            // the host is rewritten second, so the logging and Chuck interceptors see the final
            // request. Stetho is added as a network interceptor and sees traffic at the connection
            // level. The token authenticator is called only when a response carries an auth
            // challenge, such as a 401.
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                    .authenticator(tokenAuthenticator)
                    .connectTimeout(120, TimeUnit.SECONDS)
                    .writeTimeout(120, TimeUnit.SECONDS)
                    .readTimeout(120, TimeUnit.SECONDS)
                    .cache(cache)
                    .addInterceptor(headersInterceptor)
                    .addInterceptor(hostSelectionInterceptor)
                    .addInterceptor(interceptor)
                    .addInterceptor(new com.readystatesoftware.chuck.ChuckInterceptor(context))
                    .addNetworkInterceptor(new StethoInterceptor());
            // Under HTTPS this single TLS spec replaces OkHttp's default list. Because it has no
            // cleartext spec, this client refuses plain http URLs.
            if (appPreferences.getOceanConfig().getProtocol() == Config.Protocol.HTTPS) {
                ConnectionSpec.Builder spec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                        .allEnabledCipherSuites()
                        .allEnabledTlsVersions();

                clientBuilder
                        .connectionSpecs(Collections.singletonList(spec.build()));
            }

            okHttpClient = clientBuilder.build();
        }

        return okHttpClient;
    }

    @Singleton
    static Retrofit provideRetrofit(OkHttpClient okHttpClient, ObjectMapper objectMapper, AppPreferences appPreferences) {
        if (retrofit == null) {
            // Retrofit rejects a base URL whose path does not end in '/'. Calls go through the
            // given client, bodies are converted by Jackson with the shared ObjectMapper, and
            // service methods can return RxJava types.
            retrofit = new Retrofit.Builder()
                    .baseUrl(appPreferences.getOceanConfig().getBaseUrl())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                    .client(okHttpClient)
                    .build();
        }

        return retrofit;
    }

    @Singleton
    @Named("short_timeout")
    static OkHttpClient provideShortTimeoutOkHttpClient(Context context, TokenAuthenticator tokenAuthenticator,
                                                        HeadersInterceptor headersInterceptor, HostSelectionInterceptor hostSelectionInterceptor, AppPreferences appPreferences, Cache cache) {
        if (shortTimeoutOkHttpClient == null) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor()
                    .setLevel(HttpLoggingInterceptor.Level.BASIC);

            // Same setup as the default client except that the connect timeout is 5 seconds
            // instead of 120. An unreachable host therefore fails fast, while slow reads and
            // writes still get 120 seconds.
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                    .authenticator(tokenAuthenticator)
                    .connectTimeout(5, TimeUnit.SECONDS)
                    .writeTimeout(120, TimeUnit.SECONDS)
                    .readTimeout(120, TimeUnit.SECONDS)
                    .cache(cache)
                    .addInterceptor(headersInterceptor)
                    .addInterceptor(hostSelectionInterceptor)
                    .addInterceptor(interceptor)
                    .addInterceptor(new com.readystatesoftware.chuck.ChuckInterceptor(context))
                    .addNetworkInterceptor(new StethoInterceptor());
            if (appPreferences.getOceanConfig().getProtocol() == Config.Protocol.HTTPS) {
                ConnectionSpec.Builder spec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                        .allEnabledCipherSuites()
                        .allEnabledTlsVersions();

                clientBuilder
                        .connectionSpecs(Collections.singletonList(spec.build()));
            }

            shortTimeoutOkHttpClient = clientBuilder.build();
        }

        return shortTimeoutOkHttpClient;
    }

    @Singleton
    @Named("short_timeout")
    static Retrofit provideShortTimeoutRetrofit(@Named("short_timeout") OkHttpClient okHttpClient, ObjectMapper objectMapper, AppPreferences appPreferences) {
        if (shortTimeoutRetrofit == null) {
            // Same as provideRetrofit, but bound to the short-timeout client and kept in its own
            // static field.
            shortTimeoutRetrofit = new Retrofit.Builder()
                    .baseUrl(appPreferences.getOceanConfig().getBaseUrl())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                    .client(okHttpClient)
                    .build();
        }

        return shortTimeoutRetrofit;
    }

    @Singleton
    static Cache provideCache(Context context) {
        File cacheDir = context.getCacheDir();
        // 10 * 1024 * 1024 = 10,485,760 bytes in the app's cache directory. Unlike the clients,
        // this Cache is not kept in a field, so each call creates a new Cache object over the same
        // directory.
        return new Cache(cacheDir, 10 * 1024 * 1024);
    }
}
