/*
 * Builds PasswordChangePresenter instances for Dagger: get pulls an EventBus, a JobManager and an
 * AppPreferences from their providers in that order, constructs the presenter with them, and runs
 * the members injector on it before returning. Every get call makes a new presenter object, while
 * the three dependencies are whatever their providers yield.
 */
package co.galnotor.shark.ui.mvp.passwordchangedialog;

import co.galnotor.shark.util.AppPreferences;

import com.birbit.android.jobqueue.JobManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * A {@link Factory} implementation for {@link PasswordChangePresenter}.
 */
public final class PasswordChangePresenter_Factory
    implements Factory<PasswordChangePresenter> {
  private final MembersInjector<PasswordChangePresenter> passwordChangePresenterMembersInjector;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<JobManager> jobManagerProvider;
  private final Provider<AppPreferences> userSessionProvider;

  public PasswordChangePresenter_Factory(
      MembersInjector<PasswordChangePresenter> passwordChangePresenterMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<AppPreferences> userSessionProvider) {
    // These asserts check the arguments only when assertions are enabled; otherwise a null is kept
    // and surfaces as a failure in get.
    assert passwordChangePresenterMembersInjector != null;
    this.passwordChangePresenterMembersInjector = passwordChangePresenterMembersInjector;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert jobManagerProvider != null;
    this.jobManagerProvider = jobManagerProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public PasswordChangePresenter get() {
    return MembersInjectors.injectMembers(
        passwordChangePresenterMembersInjector,
        new PasswordChangePresenter(
            eventBusProvider.get(), jobManagerProvider.get(), userSessionProvider.get()));
  }

  /**
   * Same as calling the constructor, but typed as Factory so callers depend only on the interface.
   */
  public static Factory<PasswordChangePresenter> create(
      MembersInjector<PasswordChangePresenter> passwordChangePresenterMembersInjector,
      Provider<EventBus> eventBusProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<AppPreferences> userSessionProvider) {
    return new PasswordChangePresenter_Factory(
        passwordChangePresenterMembersInjector,
        eventBusProvider,
        jobManagerProvider,
        userSessionProvider);
  }
}
