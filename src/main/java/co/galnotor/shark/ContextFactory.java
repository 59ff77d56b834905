package co.galnotor.shark;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the application context; fails with an exception while the application is not yet
 * created.
 */
public final class ContextFactory implements Factory<Context> {
  private static final ContextFactory INSTANCE = new ContextFactory();

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        AppModule.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create() {
    return INSTANCE;
  }
}
