/*
 * Supplies the short-timeout OkHttpClient, which has a 5-second connect timeout. It pulls the same
 * six dependencies as the default client factory and passes them to
 * NetworkModule.provideShortTimeoutOkHttpClient. That method keeps its first client in a separate
 * static field, so this factory and the default one return two different clients, each fixed after
 * its first build.
 */
package co.galnotor.shark.di;

import android.content.Context;

import co.galnotor.shark.util.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ShortTimeoutOkHttpClientFactory implements Factory<OkHttpClient> {
  // The Context is used only to construct the Chuck interceptor on the first build.
  private final Provider<Context> contextProvider;

  private final Provider<TokenAuthenticator> authenticatorProvider;

  private final Provider<HeadersInterceptor> headersInterceptorProvider;

  // Supplies the interceptor that rewrites each request's host from the stored config.
  private final Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;

  private final Provider<AppPreferences> configProvider;

  // Supplies the response cache; like the other inputs, it only affects the first build.
  private final Provider<Cache> cacheProvider;

  public ShortTimeoutOkHttpClientFactory(
      Provider<Context> contextProvider,
      Provider<TokenAuthenticator> authenticatorProvider,
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<AppPreferences> configProvider,
      Provider<Cache> cacheProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert authenticatorProvider != null;
    this.authenticatorProvider = authenticatorProvider;
    assert headersInterceptorProvider != null;
    this.headersInterceptorProvider = headersInterceptorProvider;
    assert hostSelectionInterceptorProvider != null;
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {  
    return createShortTimeoutOkHttpClient();
  }

  public OkHttpClient createShortTimeoutOkHttpClient() {
    // Each provider is queried on every call, in argument order, even though only the values from
    // the first call are used to build the client.
    return Preconditions.checkNotNull(NetworkModule.provideShortTimeoutOkHttpClient(contextProvider.get(), authenticatorProvider.get(), headersInterceptorProvider.get(), hostSelectionInterceptorProvider.get(), configProvider.get(), cacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      Provider<Context> contextProvider,
      Provider<TokenAuthenticator> authenticatorProvider,
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<AppPreferences> configProvider,
      Provider<Cache> cacheProvider) {  
    return new ShortTimeoutOkHttpClientFactory(contextProvider, authenticatorProvider, headersInterceptorProvider, hostSelectionInterceptorProvider, configProvider, cacheProvider);
  }
}
