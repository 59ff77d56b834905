/*
 * Gives an EntryViewHolder its EventBus. Each injection asks the stored Provider for a bus and
 * writes it into the holder's eventBus field, through either injectMembers or the identical
 * injectHolder.
 */
package co.galnotor.shark.ui.viewholders.questionnaire;

import javax.inject.Provider;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class EntryViewHolderMembersInjector implements MembersInjector<EntryViewHolder> {
  private final Provider<EventBus> eventBusProvider;

  public EntryViewHolderMembersInjector(Provider<EventBus> eventBusProvider) {  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(EntryViewHolder instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider.get() is called on every injection, so whether holders share one bus depends on how
    // the provider is bound.
    instance.eventBus = eventBusProvider.get();
  }

  public static MembersInjector<EntryViewHolder> create(Provider<EventBus> eventBusProvider) {  
      return new EntryViewHolderMembersInjector(eventBusProvider);
  }

  public void injectHolder(EntryViewHolder instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
  }
}
