/*
 * Supplies the Retrofit instance bound under the short_timeout name. It fetches a client, the
 * ObjectMapper and AppPreferences and passes them to NetworkModule.provideShortTimeoutRetrofit,
 * which builds the instance on the first call and returns it unchanged afterwards.
 */
package co.galnotor.shark.di;

import co.galnotor.shark.util.AppPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ShortTimeoutRetrofitFactory implements Factory<Retrofit> {
  // The provider type carries no qualifier here, so whether it yields the short-timeout client
  // depends on how the graph wires it. provideShortTimeoutRetrofit expects the client named
  // short_timeout.
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<AppPreferences> configProvider;

  public ShortTimeoutRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<AppPreferences> configProvider) {  
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert objectMapperProvider != null;
    this.objectMapperProvider = objectMapperProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public Retrofit get() {  
    return createShortTimeoutRetrofit();
  }

  public Retrofit createShortTimeoutRetrofit() {
    // A null from provideShortTimeoutRetrofit throws NullPointerException with this message.
    return Preconditions.checkNotNull(NetworkModule.provideShortTimeoutRetrofit(okHttpClientProvider.get(), objectMapperProvider.get(), configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<AppPreferences> configProvider) {  
    return new ShortTimeoutRetrofitFactory(okHttpClientProvider, objectMapperProvider, configProvider);
  }
}
