/*
 * Supplies PingApi clients through ApiModule.provideShortTimeoutPingApi, passing along whatever
 * Retrofit the stored provider returns.
 */
package co.galnotor.shark.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PingApiFactory implements Factory<PingApi> {
    private final Provider<Retrofit> retrofitProvider;

    public PingApiFactory(Provider<Retrofit> retrofitProvider) {
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    public PingApi get() {
        // The module method declares the short_timeout qualifier, but this call passes the
        // provider's Retrofit as is. Which Retrofit arrives is decided where the provider was
        // chosen, not here.
        return Preconditions.checkNotNull(ApiModule.provideShortTimeoutPingApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PingApi> create(Provider<Retrofit> retrofitProvider) {
        return new PingApiFactory(retrofitProvider);
    }
}
