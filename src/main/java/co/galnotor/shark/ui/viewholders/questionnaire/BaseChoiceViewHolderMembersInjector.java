/*
 * Sets a BaseChoiceViewHolder's eventBus field from a Provider of EventBus. injectMembers and
 * injectHolder run the same null check and assignment, and create is a static shortcut for the
 * constructor.
 */
package co.galnotor.shark.ui.viewholders.questionnaire;

import javax.inject.Provider;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class BaseChoiceViewHolderMembersInjector implements MembersInjector<BaseChoiceViewHolder> {
  private final Provider<EventBus> eventBusProvider;

  public BaseChoiceViewHolderMembersInjector(Provider<EventBus> eventBusProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider is stored and fails at
    // the first injection.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(BaseChoiceViewHolder instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
  }

  public static MembersInjector<BaseChoiceViewHolder> create(Provider<EventBus> eventBusProvider) {  
      return new BaseChoiceViewHolderMembersInjector(eventBusProvider);
  }

  public void injectHolder(BaseChoiceViewHolder instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
  }
}
