package co.galnotor.shark.jobs;

import dagger.MembersInjector;

import co.galnotor.shark.api.AnswerMediaApi;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UploadAnswerVideo_MembersInjector implements MembersInjector<UploadAnswerVideo> {
  private final Provider<AnswerMediaApi> answerServiceProvider;
  private final Provider<EventBus> eventBusProvider;

  public UploadAnswerVideo_MembersInjector(Provider<AnswerMediaApi> answerServiceProvider, Provider<EventBus> eventBusProvider) {
    assert answerServiceProvider != null;
    this.answerServiceProvider = answerServiceProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<UploadAnswerVideo> create(Provider<AnswerMediaApi> answerServiceProvider, Provider<EventBus> eventBusProvider) {
    return new UploadAnswerVideo_MembersInjector(answerServiceProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(UploadAnswerVideo instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.answerService = answerServiceProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectAnswerService(UploadAnswerVideo instance, Provider<AnswerMediaApi> answerServiceProvider) {
    instance.answerService = answerServiceProvider.get();
  }

  public static void injectEventBus(UploadAnswerVideo instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }
}
