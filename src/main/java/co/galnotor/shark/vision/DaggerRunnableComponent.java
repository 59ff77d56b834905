/*
 * Dagger component that builds one memoized EventBus provider and hands it to a members injector
 * per runnable type. Callers get an instance through create() or builder().build(), and initialize
 * must run before inject, which the private constructor guarantees. Only the BaseRunnable injector
 * is used by inject, so every subclass is filled through the field it inherits from BaseRunnable.
 */
package co.galnotor.shark.vision;

import dagger.internal.DoubleCheck;
import dagger.MembersInjector;

import co.galnotor.shark.EventBusFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DaggerRunnableComponent implements RunnableComponent {
  private Provider<EventBus> eventBusProvider;

  private MembersInjector<HighlightClippingDetectionTest>
      highlightClippingDetectionTestMembersInjector;

  private MembersInjector<ByteArrayToMat> byteArrayToMatMembersInjector;

  private MembersInjector<BlurDetectionTest> blurDetectionTestMembersInjector;

  private MembersInjector<BaseRunnable> baseRunnableMembersInjector;

  private DaggerRunnableComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static RunnableComponent create() {
    return builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck makes the provider create the bus once and then return that same instance, so
    // all injected runnables post to one bus for the life of this component.
    this.eventBusProvider = DoubleCheck.provider(EventBusFactory.create());

    this.highlightClippingDetectionTestMembersInjector =
        HighlightClippingDetectionTest_MembersInjector.create(eventBusProvider);

    this.byteArrayToMatMembersInjector = ByteArrayToMat_MembersInjector.create(eventBusProvider);

    this.blurDetectionTestMembersInjector =
        BlurDetectionTest_MembersInjector.create(eventBusProvider);

    this.baseRunnableMembersInjector = BaseRunnable_MembersInjector.create(eventBusProvider);
  }

  @Override
  public void inject(BaseRunnable baseRunnable) {
    baseRunnableMembersInjector.injectMembers(baseRunnable);
  }

  public static final class Builder {
    private Builder() {}

    public RunnableComponent build() {
      return new DaggerRunnableComponent(this);
    }
  }
}
