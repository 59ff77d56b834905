package co.galnotor.shark.ui.viewholders.todo;

import dagger.MembersInjector;

import co.galnotor.shark.ui.viewholders.EventBusViewHolder_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ToDoStoreItemHolderInjector implements MembersInjector<ToDoStoreItemHolder> {
  private final Provider<EventBus> eventBusProvider;

  public ToDoStoreItemHolderInjector(Provider<EventBus> eventBusProvider) {
    // The assert is checked only when assertions are enabled.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<ToDoStoreItemHolder> create(Provider<EventBus> eventBusProvider) {
    return new ToDoStoreItemHolderInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(ToDoStoreItemHolder instance) {
    // Null is rejected before delegating.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    EventBusViewHolder_MembersInjector.injectEventBus(instance, eventBusProvider);
  }
}
