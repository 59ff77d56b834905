/*
 * Supplies a SingleChoiceViewHolder with its EventBus after construction by reading the held
 * Provider and writing the holder's eventBus field.
 */
package co.galnotor.shark.ui.viewholders.questionnaire;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SingleChoiceViewHolderInjector
    implements dagger.MembersInjector<SingleChoiceViewHolder> {
  private final Provider<EventBus> eventBusProvider;

  public SingleChoiceViewHolderInjector(Provider<EventBus> eventBusProvider) {
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(SingleChoiceViewHolder instance) {
    // Failing fast on null keeps the field write below from throwing a less descriptive exception.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get(), so every holder receives what the provider returns at that
    // moment.
    instance.eventBus = eventBusProvider.get();
  }

  public static dagger.MembersInjector<SingleChoiceViewHolder> create(Provider<EventBus> eventBusProvider) {
    return new SingleChoiceViewHolderInjector(eventBusProvider);
  }
}
