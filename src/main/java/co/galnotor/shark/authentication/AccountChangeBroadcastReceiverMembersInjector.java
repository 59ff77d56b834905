/*
 * Dagger members injector that fills the two protected @Inject fields of
 * AccountChangeBroadcastReceiver from its providers. create() builds it, and injectMembers does
 * the work.
 */
package co.galnotor.shark.authentication;

import dagger.MembersInjector;

import com.birbit.android.jobqueue.JobManager;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class AccountChangeBroadcastReceiverMembersInjector
    implements MembersInjector<AccountChangeBroadcastReceiver> {
  private final Provider<JobManager> jobManagerProvider;
  private final Provider<Executor> executorProvider;

  public AccountChangeBroadcastReceiverMembersInjector(Provider<JobManager> jobManagerProvider,
      Provider<Executor> executorProvider) {
    // These are assert statements, so they run only when assertions are enabled; otherwise a null
    // provider fails later at get().
    assert jobManagerProvider != null;
    this.jobManagerProvider = jobManagerProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
  }

  @Override
  public void injectMembers(AccountChangeBroadcastReceiver instance) {
    // A null receiver fails fast with an explicit message instead of failing at the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      instance.jobManager = jobManagerProvider.get();
      instance.executor = executorProvider.get();
  }

  public static MembersInjector<AccountChangeBroadcastReceiver> create(
      Provider<JobManager> jobManagerProvider, Provider<Executor> executorProvider) {
    return new AccountChangeBroadcastReceiverMembersInjector(
        jobManagerProvider, executorProvider);
  }
}
