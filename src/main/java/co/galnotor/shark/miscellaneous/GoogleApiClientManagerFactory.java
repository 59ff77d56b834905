/*
 * Dependency-injection factory that builds a GoogleApiClientManager from a context supplied by an
 * injected Provider.
 */
package co.galnotor.shark.miscellaneous;

import android.content.Context;

import javax.inject.Provider;

public final class GoogleApiClientManagerFactory implements dagger.internal.Factory {
  private final Provider<Context> contextProvider;

  public GoogleApiClientManagerFactory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleApiClientManager get() {
    // Every call builds a new manager, and each one starts its own connection.
    return new GoogleApiClientManager(contextProvider.get());
  }

  public static dagger.internal.Factory<GoogleApiClientManager> create(Provider<Context> contextProvider) {
    return new GoogleApiClientManagerFactory(contextProvider);
  }
}
