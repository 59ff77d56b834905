package co.galnotor.shark.services;

import a.MembersInjector;

import com.birbit.android.jobqueue.JobManager;
import com.google.android.gms.common.api.d;

import javax.inject.Provider;

import org.greenrobot.eventbus.c_2;

/**
 * Fills the injectable fields of a GeoFencingService from the given providers.
 */
public final class GeoFencingServiceMembersInjector implements MembersInjector<GeoFencingService> {
  private final Provider<d> googleApiClientProvider;

  private final Provider<JobManager> jobManagerProvider;

  private final Provider<c_2> eventBusProvider;

  public GeoFencingServiceMembersInjector(
      Provider<d> googleApiClientProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<c_2> eventBusProvider) {
    assert googleApiClientProvider != null;
    this.googleApiClientProvider = googleApiClientProvider;
    assert jobManagerProvider != null;
    this.jobManagerProvider = jobManagerProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<GeoFencingService> create(
      Provider<d> googleApiClientProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<c_2> eventBusProvider) {
    return new GeoFencingServiceMembersInjector(
        googleApiClientProvider, jobManagerProvider, eventBusProvider);
  }

  /**
   * Fields are written directly, so they must stay non-private in the service's package.
   */
  @Override
  public void injectMembers(GeoFencingService instance) {
    // Null instances fail fast instead of failing later on a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.googleApiClient = googleApiClientProvider.get();
    instance.jobManager = jobManagerProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
}
