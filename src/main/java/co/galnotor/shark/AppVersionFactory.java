package co.galnotor.shark;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the app's version code from the package manager.
 */
public final class AppVersionFactory implements Factory<Integer> {
  private final Provider<Context> contextProvider;

  public AppVersionFactory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Integer get() {
    return AppModule.provideAppVersion(contextProvider.get());
  }

  public static Factory<Integer> create(Provider<Context> contextProvider) {
    return new AppVersionFactory(contextProvider);
  }
}
