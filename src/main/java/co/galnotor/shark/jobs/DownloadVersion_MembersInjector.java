/*
 * Fills the three injected fields of a DownloadVersion from the providers it was built with. get()
 * is called on each provider at injection time, so the values come from the providers as they
 * stand then, not from when this injector was created. The static injectX methods set one field
 * from a supplied provider without needing an injector instance.
 */
package co.galnotor.shark.jobs;

import dagger.MembersInjector;

import co.galnotor.shark.api.DataApi;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DownloadVersion_MembersInjector implements MembersInjector<DownloadVersion> {
  private final Provider<Integer> appVersionProvider;
  private final Provider<DataApi> dataServiceProvider;
  private final Provider<EventBus> eventBusProvider;

  /**
   * The null checks are Java asserts. When assertions are disabled, a null provider is accepted
   * here and fails only when injectMembers calls it.
   */
  public DownloadVersion_MembersInjector(Provider<Integer> appVersionProvider, Provider<DataApi> dataServiceProvider, Provider<EventBus> eventBusProvider) {
    assert appVersionProvider != null;
    this.appVersionProvider = appVersionProvider;
    assert dataServiceProvider != null;
    this.dataServiceProvider = dataServiceProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * This factory returns a new injector on every call and keeps the constructor's argument order.
   */
  public static MembersInjector<DownloadVersion> create(Provider<Integer> appVersionProvider, Provider<DataApi> dataServiceProvider, Provider<EventBus> eventBusProvider) {
    return new DownloadVersion_MembersInjector(appVersionProvider, dataServiceProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(DownloadVersion instance) {
    // A null job is rejected up front with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Integer from the provider is unboxed into the int field appVersion.
    instance.appVersion = appVersionProvider.get();
    instance.dataService = dataServiceProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectAppVersion(DownloadVersion instance, Provider<Integer> appVersionProvider) {
    instance.appVersion = appVersionProvider.get();
  }

  public static void injectDataService(DownloadVersion instance, Provider<DataApi> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectEventBus(DownloadVersion instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }
}
