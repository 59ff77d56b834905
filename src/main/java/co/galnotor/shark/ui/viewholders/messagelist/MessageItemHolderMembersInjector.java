/*
 * Dagger members injector for MessageItemHolder. It keeps an EventBus Provider and, for each
 * holder passed in, hands the holder and that provider to
 * EventBusViewHolder_MembersInjector.injectEventBus.
 */
package co.galnotor.shark.ui.viewholders.messagelist;

import co.galnotor.shark.ui.viewholders.EventBusViewHolder_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MessageItemHolderMembersInjector implements MembersInjector<MessageItemHolder> {

  private final Provider<EventBus> provider;

  public MessageItemHolderMembersInjector(Provider<EventBus> provider) {
    // The assert only runs when JVM assertions are enabled; otherwise a null provider is stored
    // without complaint.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<MessageItemHolder> create(Provider<EventBus> provider) {
    return new MessageItemHolderMembersInjector(provider);
  }

  @Override
  public void injectMembers(MessageItemHolder instance) {
    injectHolder(instance);
  }

  public void injectHolder(MessageItemHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    EventBusViewHolder_MembersInjector.injectEventBus(instance, provider);
  }
}
