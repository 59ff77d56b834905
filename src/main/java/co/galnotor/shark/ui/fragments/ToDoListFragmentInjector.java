package co.galnotor.shark.ui.fragments;

import dagger.MembersInjector;

import android.location.Location;

import javax.inject.Provider;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;

public final class ToDoListFragmentInjector implements MembersInjector<ToDoListFragment> {
  private final Provider<Realm> realmProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<Location> locationProvider;

  public ToDoListFragmentInjector(
      Provider<Realm> realmProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Location> locationProvider) {  
    // These checks are enforced only when Java assertions are on.
    assert realmProvider != null;
    this.realmProvider = realmProvider;  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;  
    assert locationProvider != null;
    this.locationProvider = locationProvider;
  }

  public static MembersInjector<ToDoListFragment> create(
      Provider<Realm> realmProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Location> locationProvider) {  
      return new ToDoListFragmentInjector(realmProvider, eventBusProvider, locationProvider);
  }

  @Override
  public void injectMembers(ToDoListFragment instance) {  
    // Null fragments are rejected before any injection takes place.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.realm = realmProvider.get();  
    instance.eventBus = eventBusProvider.get();  
    // The location is a snapshot taken at injection time.
    instance.location = locationProvider.get();
  }
}
