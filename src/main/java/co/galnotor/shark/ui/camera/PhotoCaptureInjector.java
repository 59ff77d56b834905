/*
 * Fills a PhotoCapture's eventBus, context and apiClient from three providers. injectMembers asks
 * each provider for a value on every call, and create is a static shortcut for the constructor.
 */
package co.galnotor.shark.ui.camera;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PhotoCaptureInjector implements MembersInjector<PhotoCapture> {

    private final Provider<EventBus> eventBusProvider;

    private final Provider<Context> contextProvider;

    private final Provider<GoogleApiClient> apiClientProvider;

    public PhotoCaptureInjector(
            Provider<EventBus> eventBusProvider,
            Provider<Context> contextProvider,
            Provider<GoogleApiClient> apiClientProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
        // stored and fails when injectMembers calls it.
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert apiClientProvider != null;
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public void injectMembers(
            PhotoCapture instance) {
        // A null target is rejected with NullPointerException before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // eventBus and context are inherited fields, while apiClient is declared on PhotoCapture
        // itself.
        instance.eventBus = eventBusProvider.get();
        instance.context = contextProvider.get();
        instance.apiClient = apiClientProvider.get();
    }

    public static MembersInjector<PhotoCapture> create(
            Provider<EventBus> eventBusProvider,
            Provider<Context> contextProvider,
            Provider<GoogleApiClient> apiClientProvider) {
        return new PhotoCaptureInjector(eventBusProvider, contextProvider, apiClientProvider);
    }
}
