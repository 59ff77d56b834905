/*
 * Sets the assignmentService and eventBus fields of a DownloadTodoStores from two providers. get()
 * is called on each provider at injection time. The static helpers each set a single field from a
 * given provider.
 */
package co.galnotor.shark.jobs;

import dagger.MembersInjector;

import co.galnotor.shark.api.AssignmentApi;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DownloadTodoStores_MembersInjector implements MembersInjector<DownloadTodoStores> {
  private final Provider<AssignmentApi> assignmentServiceProvider;
  private final Provider<EventBus> eventBusProvider;

  /**
   * The null checks are Java asserts, active only when assertions are enabled.
   */
  public DownloadTodoStores_MembersInjector(Provider<AssignmentApi> assignmentServiceProvider, Provider<EventBus> eventBusProvider) {
    assert assignmentServiceProvider != null;
    this.assignmentServiceProvider = assignmentServiceProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<DownloadTodoStores> create(Provider<AssignmentApi> assignmentServiceProvider, Provider<EventBus> eventBusProvider) {
    return new DownloadTodoStores_MembersInjector(assignmentServiceProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(DownloadTodoStores instance) {
    // A null target raises NullPointerException before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are overwritten on every call, so injecting twice replaces the earlier
    // collaborators.
    instance.assignmentService = assignmentServiceProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectAssignmentService(DownloadTodoStores instance, Provider<AssignmentApi> assignmentServiceProvider) {
    instance.assignmentService = assignmentServiceProvider.get();
  }

  public static void injectEventBus(DownloadTodoStores instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }
}
