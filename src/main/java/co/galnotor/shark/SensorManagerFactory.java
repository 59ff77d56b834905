/*
 * Injection factory whose get() and provideSensorManager() both fetch the Context from its
 * provider on every call and delegate to SensorModule.provideSensorManager.
 */
package co.galnotor.shark;

import android.content.Context;
import android.hardware.SensorManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the facade to sensor services.
 */
public final class SensorManagerFactory implements Factory {
  private final Provider<Context> contextProvider;

  @Override
  public Object get() {
    return provideSensorManager();
  }

  public SensorManagerFactory(Provider<Context> contextProvider) {
    // This check is skipped when assertions are disabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public SensorManager provideSensorManager() {
    // A null result from SensorModule becomes a NullPointerException with this message instead of
    // an injected null.
    return Preconditions.checkNotNull(
        SensorModule.provideSensorManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SensorManager> create(
      Provider<Context> contextProvider) {
    return new SensorManagerFactory(contextProvider);
  }
}
