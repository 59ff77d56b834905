/*
 * Fills a GeoFencingService's Google API client, job manager and event bus fields from three
 * providers given at construction; the component supplies its shared instances through create().
 */
package co.galnotor.shark.services;

import dagger.MembersInjector;

import com.birbit.android.jobqueue.JobManager;
import com.google.android.gms.common.api.GoogleApiClient;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GeoFencingServiceMembersInjector implements MembersInjector<GeoFencingService> {
  private final Provider<GoogleApiClient> googleApiClientProvider;

  private final Provider<JobManager> jobManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * The asserts run only with assertions enabled; otherwise a null provider is stored and fails
   * later, in injectMembers.
   */
  public GeoFencingServiceMembersInjector(
      Provider<GoogleApiClient> googleApiClientProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<EventBus> eventBusProvider) {
    assert googleApiClientProvider != null;
    this.googleApiClientProvider = googleApiClientProvider;
    assert jobManagerProvider != null;
    this.jobManagerProvider = jobManagerProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<GeoFencingService> create(
      Provider<GoogleApiClient> googleApiClientProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<EventBus> eventBusProvider) {
    return new GeoFencingServiceMembersInjector(
        googleApiClientProvider, jobManagerProvider, eventBusProvider);
  }

  /**
   * This calls get() on each provider for every injection. In DaggerServiceComponent all three
   * providers are DoubleCheck, so every service injected by one component gets the same three
   * instances.
   */
  @Override
  public void injectMembers(GeoFencingService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.googleApiClient = googleApiClientProvider.get();
    instance.jobManager = jobManagerProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
}
