/*
 * Dagger factory that builds a new AppPreferences on every get, using the context the provider
 * returns at that moment.
 */
package co.galnotor.shark.util;

import android.content.Context;

import javax.inject.Provider;

public final class AppPreferencesFactory implements dagger.internal.Factory<AppPreferences> {
    private final Provider<Context> contextProvider;

    public AppPreferencesFactory(Provider<Context> contextProvider) {
        // The assert checks only when assertions are enabled; otherwise a null provider fails
        // later, on get.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public AppPreferences get() {
        return new AppPreferences(contextProvider.get());
    }

    public static dagger.internal.Factory<AppPreferences> create(Provider<Context> contextProvider) {
        return new AppPreferencesFactory(contextProvider);
    }
}
