/*
 * Supplies a VisitItemHolder with its EventBus by handing the provider to the shared event-bus
 * field injector.
 */
package co.galnotor.shark.ui.viewholders.visitlist;

import dagger.MembersInjector;

import co.galnotor.shark.ui.viewholders.EventBusViewHolder_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class VisitItemHolderInjector implements MembersInjector<VisitItemHolder> {
  private final Provider<EventBus> eventBusProvider;

  public VisitItemHolderInjector(Provider<EventBus> eventBusProvider) {
    // The assert is checked only when assertions are enabled.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<VisitItemHolder> create(Provider<EventBus> eventBusProvider) {
    return new VisitItemHolderInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(VisitItemHolder instance) {
    // Null is rejected before delegating.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    EventBusViewHolder_MembersInjector.injectEventBus(instance, eventBusProvider);
  }
}
