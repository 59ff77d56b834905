/*
 * Supplies the default OkHttpClient by pulling the context, token authenticator, both
 * interceptors, AppPreferences and cache from their providers and passing them to
 * NetworkModule.provideOkHttpClient. That method keeps the first client it builds. Every get()
 * after the first therefore returns the same client, even though all six providers are still
 * queried each time.
 */
package co.galnotor.shark.di;

import android.content.Context;

import co.galnotor.shark.util.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * A {@link Factory} for {@link OkHttpClient} instances.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  // Supplies the authenticator that OkHttp calls on an auth challenge to refresh the token and
  // retry the request.
  private final Provider<TokenAuthenticator> authenticatorProvider;

  private final Provider<HeadersInterceptor> headersInterceptorProvider;

  private final Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;

  // Supplies AppPreferences, from which the client reads the protocol that decides its TLS setup.
  private final Provider<AppPreferences> configProvider;

  // Supplies the response cache attached to the client; like the other inputs, it only takes
  // effect on the first build.
  private final Provider<Cache> cacheProvider;

  public OkHttpClientFactory(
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
    return createOkHttpClient();
  }

  public OkHttpClient createOkHttpClient() {
    // Every provider is called, in argument order, before provideOkHttpClient runs, even when the
    // stored client is what gets returned. A null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(NetworkModule.provideOkHttpClient(contextProvider.get(), authenticatorProvider.get(), headersInterceptorProvider.get(), hostSelectionInterceptorProvider.get(), configProvider.get(), cacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      Provider<Context> contextProvider,
      Provider<TokenAuthenticator> authenticatorProvider,
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<AppPreferences> configProvider,
      Provider<Cache> cacheProvider) {  
    return new OkHttpClientFactory(contextProvider, authenticatorProvider, headersInterceptorProvider, hostSelectionInterceptorProvider, configProvider, cacheProvider);
  }
}
