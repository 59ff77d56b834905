/*
 * Configures the default EventBus at class load and returns that instance.
 */
package co.galnotor.shark;

import javax.inject.Singleton;

public final class EventBusProvider {

    static {
        // Runs before any getDefault() call here; installDefaultEventBus throws if a default bus
        // was already created elsewhere.
        org.greenrobot.eventbus.EventBus.builder()
                .throwSubscriberException(false)
                .addIndex(new SharkSubscriberIndex())
                .installDefaultEventBus();
    }

    @Singleton
    static org.greenrobot.eventbus.EventBus provideEventBus() {
        return org.greenrobot.eventbus.EventBus.getDefault();
    }
}
