package co.galnotor.shark;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the device MAC string, which may be null, so no null check is applied here.
 */
public final class MacFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public MacFactory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return AppModule.provideMac(contextProvider.get());
  }

  public static Factory<String> create(Provider<Context> contextProvider) {
    return new MacFactory(contextProvider);
  }
}
