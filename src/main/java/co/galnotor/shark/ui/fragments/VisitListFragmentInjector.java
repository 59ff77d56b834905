/*
 * Injects the five dependencies a VisitListFragment declares: a Realm, an EventBus, a job-queue
 * JobManager, an Executor and a GoogleApiClient. Providers are passed to the constructor or to
 * create in that same order and kept in final fields. injectMembers pulls one value from each and
 * assigns it to the fragment, with the JobManager going into the field named jobQueue.
 */
package co.galnotor.shark.ui.fragments;

import dagger.MembersInjector;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;

public final class VisitListFragmentInjector implements MembersInjector<VisitListFragment> {
  private final Provider<Realm> realmProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<com.birbit.android.jobqueue.JobManager> jobQueueProvider;
  private final Provider<Executor> executorProvider;
  private final Provider<GoogleApiClient> googleApiClientProvider;

  public VisitListFragmentInjector(
      Provider<Realm> realmProvider,
      Provider<EventBus> eventBusProvider,
      Provider<com.birbit.android.jobqueue.JobManager> jobQueueProvider,
      Provider<Executor> executorProvider,
      Provider<GoogleApiClient> googleApiClientProvider) {  
    // These null provider checks apply only with assertions enabled, and the create factory adds
    // no checks of its own.
    assert realmProvider != null;
    this.realmProvider = realmProvider;  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;  
    assert jobQueueProvider != null;
    this.jobQueueProvider = jobQueueProvider;  
    assert executorProvider != null;
    this.executorProvider = executorProvider;  
    assert googleApiClientProvider != null;
    this.googleApiClientProvider = googleApiClientProvider;
  }

  public static MembersInjector<VisitListFragment> create(
      Provider<Realm> realmProvider,
      Provider<EventBus> eventBusProvider,
      Provider<com.birbit.android.jobqueue.JobManager> jobQueueProvider,
      Provider<Executor> executorProvider,
      Provider<GoogleApiClient> googleApiClientProvider) {  
      return new VisitListFragmentInjector(realmProvider, eventBusProvider, jobQueueProvider, executorProvider, googleApiClientProvider);
  }

  @Override
  public void injectMembers(VisitListFragment instance) {  
    // A null target throws before any provider is called, leaving all five unused.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.realm = realmProvider.get();  
    instance.eventBus = eventBusProvider.get();  
    // Here the JobManager provider feeds jobQueue, while the ActivityListFragment injector writes
    // the same type into jobManager.
    instance.jobQueue = jobQueueProvider.get();  
    instance.executor = executorProvider.get();  
    instance.googleApiClient = googleApiClientProvider.get();
  }
}
