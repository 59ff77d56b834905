/*
 * Provides Executor instances by delegating to JobModule.executor. A null result fails with an
 * error instead of being handed out, and the single enum constant serves as the shared factory.
 */
package co.galnotor.shark.jobs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

public enum JobModule_ExecutorFactory implements Factory<Executor> {
  INSTANCE;

  @Override
  public Executor get() {
    return Preconditions.checkNotNull(JobModule.executor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Executor> create() {
    return INSTANCE;
  }
}
