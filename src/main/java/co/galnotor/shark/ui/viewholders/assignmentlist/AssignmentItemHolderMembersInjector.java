/*
 * Supplies an AssignmentItemHolder with its event bus after construction. The untyped
 * injectMembers casts its argument and forwards it to injectHolder, which rejects null and passes
 * the stored provider to the base holder's shared injection routine.
 */
package co.galnotor.shark.ui.viewholders.assignmentlist;

import dagger.MembersInjector;

import co.galnotor.shark.ui.viewholders.EventBusViewHolder_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AssignmentItemHolderMembersInjector implements MembersInjector {
  private final Provider<EventBus> eventBusProvider;

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void injectMembers(Object instance) {
    // An argument that is not an AssignmentItemHolder fails here with ClassCastException.
    injectHolder((AssignmentItemHolder) instance);
  }

  public AssignmentItemHolderMembersInjector(Provider<EventBus> eventBusProvider) {  
    // This check runs only when assertions are enabled.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<AssignmentItemHolder> create(Provider<EventBus> eventBusProvider) {  
      return new AssignmentItemHolderMembersInjector(eventBusProvider);
  }

  public void injectHolder(AssignmentItemHolder instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    EventBusViewHolder_MembersInjector.injectEventBus(instance, eventBusProvider);
  }
}
