/*
 * Injects a Realm, an EventBus, a Location and an Executor into a StoreSelectionFragment. The four
 * providers are fixed at construction, and injectMembers copies one value from each into the
 * matching field on every call, in declaration order.
 */
package co.galnotor.shark.ui.fragments;

import dagger.MembersInjector;

import android.location.Location;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;

public final class StoreSelectionFragmentInjector implements MembersInjector<StoreSelectionFragment> {
  private final Provider<Realm> realmProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<Location> locationProvider;
  private final Provider<Executor> executorProvider;

  public StoreSelectionFragmentInjector(
      Provider<Realm> realmProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Location> locationProvider,
      Provider<Executor> executorProvider) {  
    // As in the other injectors, these asserts check only when assertions are enabled.
    assert realmProvider != null;
    this.realmProvider = realmProvider;  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;  
    assert locationProvider != null;
    this.locationProvider = locationProvider;  
    assert executorProvider != null;
    this.executorProvider = executorProvider;
  }

  public static MembersInjector<StoreSelectionFragment> create(
      Provider<Realm> realmProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Location> locationProvider,
      Provider<Executor> executorProvider) {  
      return new StoreSelectionFragmentInjector(realmProvider, eventBusProvider, locationProvider, executorProvider);
  }

  @Override
  public void injectMembers(StoreSelectionFragment instance) {  
    // A null target throws NullPointerException before any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.realm = realmProvider.get();  
    instance.eventBus = eventBusProvider.get();  
    // The fragment receives the Location the provider returns at injection time; this class does
    // not update it afterwards.
    instance.location = locationProvider.get();  
    instance.executor = executorProvider.get();
  }
}
