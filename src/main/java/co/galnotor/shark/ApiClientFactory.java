/*
 * Builds the Google API client for injection. Each get() or provideApiClient() call takes a fresh
 * GoogleApiClientManager from the provider and passes it to LocationModule.provideGoogleApiClient.
 * Nothing is cached here.
 */
package co.galnotor.shark;

import co.galnotor.shark.miscellaneous.GoogleApiClientManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiClientFactory implements Factory {
  private final Provider<GoogleApiClientManager> settingsProvider;

  @Override
  public Object get() {
    return provideApiClient();
  }

  public ApiClientFactory(Provider<GoogleApiClientManager> settingsProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider fails later, on
    // the first get().
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public com.google.android.gms.common.api.GoogleApiClient provideApiClient() {
    // A null client is turned into a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(
        LocationModule.provideGoogleApiClient(settingsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<com.google.android.gms.common.api.GoogleApiClient> create(
      Provider<GoogleApiClientManager> settingsProvider) {
    return new ApiClientFactory(settingsProvider);
  }
}
