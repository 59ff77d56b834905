/*
 * Fills a MultiChoiceViewHolder's eventBus field from a Provider<EventBus>. create builds the
 * injector, and injectMembers or injectHolder does the work.
 */
package co.galnotor.shark.ui.viewholders.questionnaire;

import javax.inject.Provider;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class MultiChoiceViewHolderMembersInjector implements MembersInjector<MultiChoiceViewHolder> {
  private final Provider<EventBus> eventBusProvider;

  public MultiChoiceViewHolderMembersInjector(Provider<EventBus> eventBusProvider) {  
    assert eventBusProvider != null;
    // The assert is enforced only with assertions enabled; with them off a null provider surfaces
    // later as a NullPointerException from get().
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(MultiChoiceViewHolder instance) {  
    // A null holder is rejected with a NullPointerException before the provider is touched, so no
    // bus is fetched for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
  }

  public static MembersInjector<MultiChoiceViewHolder> create(Provider<EventBus> eventBusProvider) {  
      return new MultiChoiceViewHolderMembersInjector(eventBusProvider);
  }

  public void injectHolder(MultiChoiceViewHolder instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
  }
}
