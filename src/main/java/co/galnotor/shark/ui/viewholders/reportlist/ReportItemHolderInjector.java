/*
 * Provides a ReportItemHolder with its EventBus by handing the provider to the shared
 * EventBusViewHolder injector instead of writing the field itself.
 */
package co.galnotor.shark.ui.viewholders.reportlist;

import dagger.MembersInjector;

import co.galnotor.shark.ui.viewholders.EventBusViewHolder_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ReportItemHolderInjector implements MembersInjector<ReportItemHolder> {
  private final Provider<EventBus> eventBusProvider;

  public ReportItemHolderInjector(Provider<EventBus> eventBusProvider) {
    // Only checked when assertions are enabled; otherwise a null provider is kept and fails once
    // injection delegates it.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(ReportItemHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on, so the shared injector decides when get() is called.
    EventBusViewHolder_MembersInjector.injectEventBus(instance, eventBusProvider);
  }

  /**
   * Static factory that exposes this injector only through the MembersInjector interface.
   */
  public static MembersInjector<ReportItemHolder> create(
      Provider<EventBus> eventBusProvider) {
    return new ReportItemHolderInjector(eventBusProvider);
  }
}
