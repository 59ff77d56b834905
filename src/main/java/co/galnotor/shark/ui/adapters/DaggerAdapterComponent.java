/*
 * Implements AdapterComponent by building a Context provider and an EventBus provider once per
 * component and wrapping each in a members injector. ActivityListAdapter receives the Context and
 * OrderAdapter the EventBus, while QuestionFragmentAdapter gets a no-op injection. Instances come
 * from create() or builder().build(), and both run initialize.
 */
package co.galnotor.shark.ui.adapters;

import android.content.Context;

import co.galnotor.shark.ContextFactory;
import co.galnotor.shark.EventBusFactory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Provider;

public final class DaggerAdapterComponent implements AdapterComponent {
  private Provider<Context> contextProvider;
  private MembersInjector<ActivityListAdapter> activityListInjector;
  private Provider<EventBus> eventBusProvider;
  private MembersInjector<OrderAdapter> orderInjector;

  private DaggerAdapterComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  public static AdapterComponent create() {  
    return builder().build();
  }

  private void initialize(final Builder builder) {  
    // DoubleCheck caches the first value it creates, so all adapters injected by this component
    // share one Context and, below, one EventBus.
    this.contextProvider = dagger.internal.DoubleCheck.provider(ContextFactory.create());
    this.activityListInjector = ActivityListAdapter_MembersInjector.create(contextProvider);
    this.eventBusProvider = dagger.internal.DoubleCheck.provider(EventBusFactory.create());
    this.orderInjector = OrderAdapter_MembersInjector.create(eventBusProvider);
  }

  @Override
  public void injectActivityListAdapter(ActivityListAdapter activityListAdapter) {
    activityListInjector.injectMembers(activityListAdapter);
  }

  @Override
  public void injectOrderAdapter(OrderAdapter orderAdapter) {
    orderInjector.injectMembers(orderAdapter);
  }

  @Override
  public void injectQuestionFragmentAdapter(QuestionFragmentAdapter questionFragmentAdapter) {
    // The no-op injector sets no fields on QuestionFragmentAdapter.
    MembersInjectors.noOp().injectMembers(questionFragmentAdapter);
  }

  public static final class Builder {
    private Builder() {  
    }

    public AdapterComponent build() {  
      return new DaggerAdapterComponent(this);
    }
  }
}
