package co.galnotor.shark;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the device IMEI string, which may be null, so no null check is applied here.
 */
public final class ImeiFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public ImeiFactory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return AppModule.provideImei(contextProvider.get());
  }

  public static Factory<String> create(Provider<Context> contextProvider) {
    return new ImeiFactory(contextProvider);
  }
}
