/*
 * Dagger members injector for QuestionPhotoGridItemHolder. It holds an EventBus provider and hands
 * it, along with each holder passed in, to EventBusViewHolder_MembersInjector.injectEventBus.
 * create is the static factory that builds one from a provider.
 */
package co.galnotor.shark.ui.views.items;

import co.galnotor.shark.ui.viewholders.EventBusViewHolder_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class QuestionPhotoGridItemHolderInjector implements MembersInjector<QuestionPhotoGridItemHolder> {
  private final Provider<EventBus> eventBusProvider;

  public QuestionPhotoGridItemHolderInjector(Provider<EventBus> eventBusProvider) {
    // This assert is checked only when JVM assertions are enabled.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(QuestionPhotoGridItemHolder instance) {
    // A null holder fails with NullPointerException before any injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    EventBusViewHolder_MembersInjector.injectEventBus(instance, eventBusProvider);
  }

  public static MembersInjector<QuestionPhotoGridItemHolder> create(Provider<EventBus> eventBusProvider) {
      return new QuestionPhotoGridItemHolderInjector(eventBusProvider);
  }
}
