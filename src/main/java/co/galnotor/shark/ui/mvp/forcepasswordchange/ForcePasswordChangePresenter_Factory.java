/*
 * Builds ForcePasswordChangePresenter instances for Dagger: each get call takes an EventBus from
 * its provider, passes it to the constructor, then runs the members injector on the new object
 * before returning it.
 */
package co.galnotor.shark.ui.mvp.forcepasswordchange;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * A {@link Factory} implementation for {@link ForcePasswordChangePresenter}.
 */
public final class ForcePasswordChangePresenter_Factory
    implements Factory<ForcePasswordChangePresenter> {
  private final MembersInjector<ForcePasswordChangePresenter> forcePasswordChangePresenterMembersInjector;
  private final Provider<EventBus> eventBusProvider;

  public ForcePasswordChangePresenter_Factory(
      MembersInjector<ForcePasswordChangePresenter> forcePasswordChangePresenterMembersInjector,
      Provider<EventBus> eventBusProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later in get.
    assert forcePasswordChangePresenterMembersInjector != null;
    this.forcePasswordChangePresenterMembersInjector = forcePasswordChangePresenterMembersInjector;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ForcePasswordChangePresenter get() {
    return MembersInjectors.injectMembers(
        forcePasswordChangePresenterMembersInjector,
        new ForcePasswordChangePresenter(eventBusProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, returning the factory typed as its Factory
   * interface.
   */
  public static Factory<ForcePasswordChangePresenter> create(
      MembersInjector<ForcePasswordChangePresenter>
          forcePasswordChangePresenterMembersInjector,
      Provider<EventBus> eventBusProvider) {
    return new ForcePasswordChangePresenter_Factory(
        forcePasswordChangePresenterMembersInjector, eventBusProvider);
  }
}
