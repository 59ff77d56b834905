/*
 * Fills the four injected fields of a StoreMapFragment (location, realm, eventBus and executor)
 * from providers captured when the injector is built. injectMembers queries the providers in that
 * order each time it runs and assigns the results directly. The fragment's onAttach relies on
 * eventBus being set before it registers.
 */
package co.galnotor.shark.ui.fragments;

import dagger.MembersInjector;

import android.location.Location;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;

public final class StoreMapFragmentInjector implements MembersInjector<StoreMapFragment> {
  private final Provider<Location> locationProvider;
  private final Provider<Realm> realmProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<Executor> executorProvider;

  public StoreMapFragmentInjector(
      Provider<Location> locationProvider,
      Provider<Realm> realmProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Executor> executorProvider) {  
    // These null checks run only with assertions on; with assertions off, null providers are kept.
    assert locationProvider != null;
    this.locationProvider = locationProvider;  
    assert realmProvider != null;
    this.realmProvider = realmProvider;  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;  
    assert executorProvider != null;
    this.executorProvider = executorProvider;
  }

  public static MembersInjector<StoreMapFragment> create(
      Provider<Location> locationProvider,
      Provider<Realm> realmProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Executor> executorProvider) {  
      return new StoreMapFragmentInjector(locationProvider, realmProvider, eventBusProvider, executorProvider);
  }

  @Override
  public void injectMembers(StoreMapFragment instance) {  
    // A null fragment raises NullPointerException, and no field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Location is read once per injection; the fragment treats a null value as absent when
    // fitting the camera.
    instance.location = locationProvider.get();  
    instance.realm = realmProvider.get();  
    instance.eventBus = eventBusProvider.get();  
    instance.executor = executorProvider.get();
  }
}
