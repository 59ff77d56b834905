/*
 * Assigns an EventBus taken from a Provider to the eventBus field of an already constructed
 * ScaleViewHolder.
 */
package co.galnotor.shark.ui.viewholders.questionnaire;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ScaleViewHolderInjector
    implements dagger.MembersInjector<ScaleViewHolder> {
  private final Provider<EventBus> eventBusProvider;

  public ScaleViewHolderInjector(Provider<EventBus> eventBusProvider) {
    // Skipped when assertions are disabled, so a null provider is stored and only fails at the
    // first injection.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(ScaleViewHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the field directly, so eventBus must stay visible to this package.
    instance.eventBus = eventBusProvider.get();
  }

  public static dagger.MembersInjector<ScaleViewHolder> create(Provider<EventBus> eventBusProvider) {
    return new ScaleViewHolderInjector(eventBusProvider);
  }
}
