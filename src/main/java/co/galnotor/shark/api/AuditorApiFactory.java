/*
 * Produces AuditorApi clients for injection through ApiModule.provideAuditorApi, using whatever
 * Retrofit the stored provider returns.
 */
package co.galnotor.shark.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuditorApiFactory implements Factory<AuditorApi> {
    private final Provider<Retrofit> retrofitProvider;

    public AuditorApiFactory(Provider<Retrofit> retrofitProvider) {
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    public AuditorApi get() {
        // The provider is consulted on each call rather than once at construction. A provider that
        // returns different Retrofit instances therefore yields differently configured clients.
        return Preconditions.checkNotNull(ApiModule.provideAuditorApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AuditorApi> create(Provider<Retrofit> retrofitProvider) {
        return new AuditorApiFactory(retrofitProvider);
    }
}
