package co.galnotor.shark.jobs;

import dagger.MembersInjector;

import co.galnotor.shark.api.AnswerMediaApi;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UploadAnswerPhoto_MembersInjector implements MembersInjector<UploadAnswerPhoto> {
  private final Provider<AnswerMediaApi> answerServiceProvider;
  private final Provider<EventBus> eventBusProvider;

  public UploadAnswerPhoto_MembersInjector(Provider<AnswerMediaApi> answerServiceProvider, Provider<EventBus> eventBusProvider) {
    assert answerServiceProvider != null;
    this.answerServiceProvider = answerServiceProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<UploadAnswerPhoto> create(Provider<AnswerMediaApi> answerServiceProvider, Provider<EventBus> eventBusProvider) {
    return new UploadAnswerPhoto_MembersInjector(answerServiceProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(UploadAnswerPhoto instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.answerService = answerServiceProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectAnswerService(UploadAnswerPhoto instance, Provider<AnswerMediaApi> answerServiceProvider) {
    instance.answerService = answerServiceProvider.get();
  }

  public static void injectEventBus(UploadAnswerPhoto instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }
}
