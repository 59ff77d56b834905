/*
 * Fills the injectable fields of an ActivityListFragment from four providers: a Realm, an
 * EventBus, a job-queue JobManager and an Executor. The providers are captured once, through the
 * constructor or the create factory. Each injectMembers call then asks every provider for a value
 * and writes it straight into the matching fragment field.
 */
package co.galnotor.shark.ui.fragments;

import dagger.MembersInjector;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;

public final class ActivityListFragmentInjector implements MembersInjector<ActivityListFragment> {
  private final Provider<Realm> realmProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<com.birbit.android.jobqueue.JobManager> jobQueueProvider;
  private final Provider<Executor> executorProvider;

  public ActivityListFragmentInjector(
      Provider<Realm> realmProvider,
      Provider<EventBus> eventBusProvider,
      Provider<com.birbit.android.jobqueue.JobManager> jobQueueProvider,
      Provider<Executor> executorProvider) {  
    // These asserts check only when Java assertions are enabled; with assertions off, a null
    // provider is stored as is.
    assert realmProvider != null;
    this.realmProvider = realmProvider;  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;  
    assert jobQueueProvider != null;
    this.jobQueueProvider = jobQueueProvider;  
    assert executorProvider != null;
    this.executorProvider = executorProvider;
  }

  public static MembersInjector<ActivityListFragment> create(
      Provider<Realm> realmProvider,
      Provider<EventBus> eventBusProvider,
      Provider<com.birbit.android.jobqueue.JobManager> jobQueueProvider,
      Provider<Executor> executorProvider) {  
      return new ActivityListFragmentInjector(realmProvider, eventBusProvider, jobQueueProvider, executorProvider);
  }

  @Override
  public void injectMembers(ActivityListFragment instance) {  
    // A null fragment is rejected up front, so no provider is called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in this order, and each call asks every provider again rather than reusing
    // earlier values.
    instance.realm = realmProvider.get();  
    instance.eventBus = eventBusProvider.get();  
    instance.jobManager = jobQueueProvider.get();  
    instance.executor = executorProvider.get();
  }
}
