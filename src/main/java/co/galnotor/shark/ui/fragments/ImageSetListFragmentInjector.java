/*
 * Fills the injected fields of an ImageSetListFragment from six stored providers, one per
 * dependency. injectMembers routes through injectFragment, which pulls a value from each provider
 * and writes it straight into the fragment's field. The providers are queried again on every
 * injection, so whether two fragments share an instance depends on each provider, not on this
 * class.
 */
package co.galnotor.shark.ui.fragments;

import dagger.MembersInjector;

import co.galnotor.shark.util.AppPreferences;

import com.birbit.android.jobqueue.JobManager;
import com.google.android.gms.common.api.GoogleApiClient;

import io.realm.Realm;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ImageSetListFragmentInjector implements MembersInjector<ImageSetListFragment> {
  private final Provider<Realm> realmProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<JobManager> jobManagerProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<GoogleApiClient> googleApiClientProvider;

  public ImageSetListFragmentInjector(
      Provider<Realm> realmProvider,
      Provider<EventBus> eventBusProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<Executor> executorProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<GoogleApiClient> googleApiClientProvider) {
    // The assert checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails later, at its get() call during injection.
    assert realmProvider != null;
    this.realmProvider = realmProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert jobManagerProvider != null;
    this.jobManagerProvider = jobManagerProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert googleApiClientProvider != null;
    this.googleApiClientProvider = googleApiClientProvider;
  }

  @Override
  public void injectMembers(ImageSetListFragment instance) {
    // A thin delegate, so callers holding the concrete type can call injectFragment directly with
    // the same effect.
    injectFragment(instance);
  }

  public static MembersInjector<ImageSetListFragment> create(
      Provider<Realm> realmProvider,
      Provider<EventBus> eventBusProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<Executor> executorProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<GoogleApiClient> googleApiClientProvider) {
    return new ImageSetListFragmentInjector(
        realmProvider,
        eventBusProvider,
        jobManagerProvider,
        executorProvider,
        preferencesProvider,
        googleApiClientProvider);
  }

  public void injectFragment(ImageSetListFragment instance) {
    // A null fragment fails fast with a clear message before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets a fresh get() result, in this order; if one provider throws, the fields set
    // before it stay assigned and the rest are left as they were.
    instance.realm = realmProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.jobManager = jobManagerProvider.get();
    instance.executor = executorProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.googleApiClient = googleApiClientProvider.get();
  }
}
