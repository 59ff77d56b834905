/*
 * Sets a SharkInstanceIDListenerService's job manager and account fields from two providers given
 * at construction.
 */
package co.galnotor.shark.services;

import dagger.MembersInjector;

import android.accounts.Account;

import com.birbit.android.jobqueue.JobManager;

import javax.inject.Provider;

public final class SharkInstanceIDListenerServiceMembersInjector
    implements MembersInjector<SharkInstanceIDListenerService> {
  private final Provider<JobManager> jobManagerProvider;

  private final Provider<Account> accountProvider;

  public SharkInstanceIDListenerServiceMembersInjector(
      Provider<JobManager> jobManagerProvider, Provider<Account> accountProvider) {
    assert jobManagerProvider != null;
    this.jobManagerProvider = jobManagerProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
  }

  public static MembersInjector<SharkInstanceIDListenerService> create(
      Provider<JobManager> jobManagerProvider, Provider<Account> accountProvider) {
    return new SharkInstanceIDListenerServiceMembersInjector(jobManagerProvider, accountProvider);
  }

  /**
   * Each provider is read once per call, job manager first. In DaggerServiceComponent the account
   * provider is uncached, so each service gets whatever account AccountFactory returns at that
   * moment, while the job manager is the one shared instance.
   */
  @Override
  public void injectMembers(SharkInstanceIDListenerService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.jobManager = jobManagerProvider.get();
    instance.account = accountProvider.get();
  }
}
