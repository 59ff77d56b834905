/*
 * Fills a VideoRecorder's eventBus and context from two providers. injectMembers takes a value
 * from each provider on every call, and create is a static shortcut for the constructor.
 */
package co.galnotor.shark.ui.camera;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class VideoRecorderInjector implements MembersInjector<VideoRecorder> {

    private final Provider<EventBus> eventBusProvider;
    private final Provider<Context> contextProvider;

    public VideoRecorderInjector(
            Provider<EventBus> eventBusProvider,
            Provider<Context> contextProvider) {
        // The asserts check the providers only when assertions are enabled.
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public void injectMembers(
            VideoRecorder instance) {
        // A null target gets NullPointerException before any provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.eventBus = eventBusProvider.get();
        instance.context = contextProvider.get();
    }

    public static MembersInjector<VideoRecorder> create(
            Provider<EventBus> eventBusProvider,
            Provider<Context> contextProvider) {
        return new VideoRecorderInjector(eventBusProvider, contextProvider);
    }
}
