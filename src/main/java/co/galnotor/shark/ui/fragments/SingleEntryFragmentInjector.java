/*
 * Gives a SingleEntryFragment its EventBus, the only field set here, by calling the provider
 * captured at construction each time injectMembers runs.
 */
package co.galnotor.shark.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SingleEntryFragmentInjector implements MembersInjector<SingleEntryFragment> {
  private final Provider<EventBus> eventBusProvider;

  public SingleEntryFragmentInjector(
      Provider<EventBus> eventBusProvider) {  
    // This assert is skipped unless assertions are enabled.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<SingleEntryFragment> create(
      Provider<EventBus> eventBusProvider) {  
      return new SingleEntryFragmentInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(SingleEntryFragment instance) {  
    // A null fragment throws before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
  }
}
