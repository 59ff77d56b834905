/*
 * Dagger component that builds one EventBus provider plus a members injector for each view holder
 * type listed below, all sharing that provider. initialize runs once from the private constructor,
 * so every injector exists before any inject method is called. Callers get an instance through
 * create() or builder().build(). The two interface methods then pass an EventBusViewHolder or a
 * BaseChoiceViewHolder to the matching injector.
 */
package co.galnotor.shark.ui.viewholders;

import co.galnotor.shark.EventBusFactory;
import co.galnotor.shark.ui.viewholders.activitylist.ActivityItemHolder;
import co.galnotor.shark.ui.viewholders.activitylist.ActivityItemHolderMembersInjector;
import co.galnotor.shark.ui.viewholders.assignmentlist.AssignmentItemHolder;
import co.galnotor.shark.ui.viewholders.assignmentlist.AssignmentItemHolderMembersInjector;
import co.galnotor.shark.ui.viewholders.imagegrid.ImageGridItemHolder;
import co.galnotor.shark.ui.viewholders.imagegrid.ImageGridItemHolder_MembersInjector;
import co.galnotor.shark.ui.viewholders.imagesetlist.ImageSetItemHolder;
import co.galnotor.shark.ui.viewholders.imagesetlist.ImageSetItemHolder_MembersInjector;
import co.galnotor.shark.ui.viewholders.messagelist.MessageItemHolder;
import co.galnotor.shark.ui.viewholders.messagelist.MessageItemHolderMembersInjector;
import co.galnotor.shark.ui.viewholders.questionnaire.BaseChoiceViewHolder;
import co.galnotor.shark.ui.viewholders.questionnaire.BaseChoiceViewHolderMembersInjector;
import co.galnotor.shark.ui.viewholders.questionnaire.EntryViewHolder;
import co.galnotor.shark.ui.viewholders.questionnaire.EntryViewHolderMembersInjector;
import co.galnotor.shark.ui.viewholders.questionnaire.MultiChoiceViewHolder;
import co.galnotor.shark.ui.viewholders.questionnaire.MultiChoiceViewHolderMembersInjector;
import co.galnotor.shark.ui.viewholders.questionnaire.MultiComboViewHolder;
import co.galnotor.shark.ui.viewholders.questionnaire.MultiComboViewHolderMembersInjector;
import co.galnotor.shark.ui.viewholders.questionnaire.OrderCardViewHolder;
import co.galnotor.shark.ui.viewholders.questionnaire.OrderCardViewHolderInjector;
import co.galnotor.shark.ui.viewholders.questionnaire.RatioViewHolder;
import co.galnotor.shark.ui.viewholders.questionnaire.RatioViewHolderInjector;
import co.galnotor.shark.ui.viewholders.questionnaire.ScaleViewHolder;
import co.galnotor.shark.ui.viewholders.questionnaire.ScaleViewHolderInjector;
import co.galnotor.shark.ui.viewholders.questionnaire.SingleChoiceViewHolder;
import co.galnotor.shark.ui.viewholders.questionnaire.SingleChoiceViewHolderInjector;
import co.galnotor.shark.ui.viewholders.reportlist.ReportItemHolder;
import co.galnotor.shark.ui.viewholders.reportlist.ReportItemHolderInjector;
import co.galnotor.shark.ui.viewholders.storelist.StoreSelectionItemHolder;
import co.galnotor.shark.ui.viewholders.storelist.StoreSelectionItemHolderInjector;
import co.galnotor.shark.ui.viewholders.todo.ToDoStoreItemHolder;
import co.galnotor.shark.ui.viewholders.todo.ToDoStoreItemHolderInjector;
import co.galnotor.shark.ui.viewholders.visitlist.VisitItemHolder;
import co.galnotor.shark.ui.viewholders.visitlist.VisitItemHolderInjector;
import co.galnotor.shark.ui.views.items.QuestionPhotoGridItemHolder;
import co.galnotor.shark.ui.views.items.QuestionPhotoGridItemHolderInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerViewHolderComponent implements ViewHolderComponent {
  /**
   * Wrapped in DoubleCheck, so every injector below gets the same EventBus instance from it for
   * the life of this component. For example, two holders injected through this component both
   * receive the one bus returned by the first get().
   */
  private Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

  /**
   * Injector fields are assigned once in initialize, and each is created from eventBusProvider.
   */
  private MembersInjector<EventBusViewHolder> eventBusViewHolderMembersInjector;

  /**
   * Used by injectChoiceHolder.
   */
  private MembersInjector<BaseChoiceViewHolder> baseChoiceViewHolderMembersInjector;

  private MembersInjector<AssignmentItemHolder> assignmentItemHolderMembersInjector;

  private MembersInjector<ActivityItemHolder> activityItemHolderMembersInjector;

  private MembersInjector<VisitItemHolder> visitItemHolderMembersInjector;

  private MembersInjector<ImageSetItemHolder> imageSetItemHolderMembersInjector;

  private MembersInjector<ImageGridItemHolder> imageGridItemHolderMembersInjector;

  private MembersInjector<ReportItemHolder> reportItemHolderMembersInjector;

  private MembersInjector<OrderCardViewHolder> orderCardViewHolderMembersInjector;

  private MembersInjector<SingleChoiceViewHolder> singleChoiceViewHolderMembersInjector;

  private MembersInjector<MultiChoiceViewHolder> multiChoiceViewHolderMembersInjector;

  private MembersInjector<MultiComboViewHolder> multiComboViewHolderMembersInjector;

  private MembersInjector<MessageItemHolder> messageItemHolderMembersInjector;

  private MembersInjector<EntryViewHolder> entryViewHolderMembersInjector;

  private MembersInjector<RatioViewHolder> ratioViewHolderMembersInjector;

  private MembersInjector<ToDoStoreItemHolder> toDoStoreItemHolderMembersInjector;

  private MembersInjector<StoreSelectionItemHolder> storeSelectionItemHolderMembersInjector;

  private MembersInjector<QuestionPhotoGridItemHolder> questionPhotoGridItemHolderMembersInjector;

  private MembersInjector<ScaleViewHolder> scaleViewHolderMembersInjector;

  /**
   * Private: instances come only from Builder.build, which passes itself here. The assert is
   * checked only when JVM assertions are enabled.
   */
  private DaggerViewHolderComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a fresh Builder. It carries no settings, so build() just constructs the component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for builder().build(). Each call makes a new component with its own
   * DoubleCheck-wrapped provider.
   */
  public static ViewHolderComponent create() {
    return builder().build();
  }

  /**
   * Order matters: eventBusProvider is assigned first because it is passed to every injector
   * create call below.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck.provider makes the wrapped factory run at most once and returns the cached
    // EventBus on later get() calls, in a thread-safe way.
    this.eventBusProvider = dagger.internal.DoubleCheck.provider(EventBusFactory.create());

    // This injector keeps the provider and calls get() on each injectMembers, so the EventBus is
    // first fetched when the first holder is injected.
    this.eventBusViewHolderMembersInjector =
        EventBusViewHolder_MembersInjector.create(eventBusProvider);

    this.baseChoiceViewHolderMembersInjector =
        BaseChoiceViewHolderMembersInjector.create(eventBusProvider);

    this.assignmentItemHolderMembersInjector =
        AssignmentItemHolderMembersInjector.create(eventBusProvider);

    this.activityItemHolderMembersInjector =
        ActivityItemHolderMembersInjector.create(eventBusProvider);

    this.visitItemHolderMembersInjector = VisitItemHolderInjector.create(eventBusProvider);

    this.imageSetItemHolderMembersInjector = ImageSetItemHolder_MembersInjector.create(eventBusProvider);

    this.imageGridItemHolderMembersInjector =
        ImageGridItemHolder_MembersInjector.create(eventBusProvider);

    this.reportItemHolderMembersInjector = ReportItemHolderInjector.create(eventBusProvider);

    this.orderCardViewHolderMembersInjector =
        OrderCardViewHolderInjector.create(eventBusProvider);

    this.singleChoiceViewHolderMembersInjector = SingleChoiceViewHolderInjector.create(eventBusProvider);

    this.multiChoiceViewHolderMembersInjector =
        MultiChoiceViewHolderMembersInjector.create(eventBusProvider);

    this.multiComboViewHolderMembersInjector = MultiComboViewHolderMembersInjector.create(eventBusProvider);

    this.messageItemHolderMembersInjector =
        MessageItemHolderMembersInjector.create(eventBusProvider);

    this.entryViewHolderMembersInjector = EntryViewHolderMembersInjector.create(eventBusProvider);

    this.ratioViewHolderMembersInjector = RatioViewHolderInjector.create(eventBusProvider);

    this.toDoStoreItemHolderMembersInjector = ToDoStoreItemHolderInjector.create(eventBusProvider);

    this.storeSelectionItemHolderMembersInjector = StoreSelectionItemHolderInjector.create(eventBusProvider);

    this.questionPhotoGridItemHolderMembersInjector =
        QuestionPhotoGridItemHolderInjector.create(eventBusProvider);

    this.scaleViewHolderMembersInjector = ScaleViewHolderInjector.create(eventBusProvider);
  }

  @Override
  public void injectEventBusHolder(EventBusViewHolder eventBusViewHolder) {
    // EventBusViewHolder's constructor calls injectEventBusHolder on the component from
    // Components. A null holder makes the injector throw NullPointerException.
    eventBusViewHolderMembersInjector.injectMembers(eventBusViewHolder);
  }

  @Override
  public void injectChoiceHolder(BaseChoiceViewHolder baseChoiceViewHolder) {
    // Delegates to BaseChoiceViewHolderMembersInjector, which was created from the same
    // eventBusProvider.
    baseChoiceViewHolderMembersInjector.injectMembers(baseChoiceViewHolder);
  }

  /**
   * Has no configuration and a private constructor, so outside code gets one only through
   * builder().
   */
  public static final class Builder {
    private Builder() {}

    /**
     * Each build() call returns a new, independent component.
     */
    public ViewHolderComponent build() {
      return new DaggerViewHolderComponent(this);
    }
  }
}
