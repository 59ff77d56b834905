/*
 * Dagger members injector that writes the EventBus from its provider into
 * EventBusViewHolder.eventBus. DaggerViewHolderComponent creates one from its shared provider and
 * calls injectMembers.
 */
package co.galnotor.shark.ui.viewholders;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class EventBusViewHolder_MembersInjector implements MembersInjector<EventBusViewHolder> {
    private final Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

    public EventBusViewHolder_MembersInjector(Provider<org.greenrobot.eventbus.EventBus> eventBusProvider) {
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<EventBusViewHolder> create(Provider<org.greenrobot.eventbus.EventBus> eventBusProvider) {
        return new EventBusViewHolder_MembersInjector(eventBusProvider);
    }

    @Override
    public void injectMembers(EventBusViewHolder instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() is called on every injection, so the holder receives whatever the provider returns
        // at that moment. With the component's DoubleCheck provider, that is the same bus each
        // time.
        instance.eventBus = eventBusProvider.get();
    }

    public static void injectEventBus(
            EventBusViewHolder instance, Provider<org.greenrobot.eventbus.EventBus> eventBusProvider) {
        // Same assignment without the null check; a null instance fails with NullPointerException
        // at the field write.
        instance.eventBus = eventBusProvider.get();
    }
}
