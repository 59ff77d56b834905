/*
 * Assigns an EventBus from the stored Provider to a MultiComboViewHolder's eventBus field, the bus
 * the holder posts its answer and clearing events on. injectMembers and injectHolder do the same
 * work.
 */
package co.galnotor.shark.ui.viewholders.questionnaire;

import javax.inject.Provider;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class MultiComboViewHolderMembersInjector implements MembersInjector<MultiComboViewHolder> {
  private final Provider<EventBus> eventBusProvider;

  public MultiComboViewHolderMembersInjector(Provider<EventBus> eventBusProvider) {  
    // Enforced only when assertions are enabled; with them off, a null provider surfaces as a
    // NullPointerException at the first injection.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(MultiComboViewHolder instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
  }

  public static MembersInjector<MultiComboViewHolder> create(Provider<EventBus> eventBusProvider) {  
      return new MultiComboViewHolderMembersInjector(eventBusProvider);
  }

  public void injectHolder(MultiComboViewHolder instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
  }
}
