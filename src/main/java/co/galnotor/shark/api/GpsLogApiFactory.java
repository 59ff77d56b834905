/*
 * Supplies GpsLogApi clients for injection. The static create wraps a Retrofit provider, and get()
 * turns that provider's Retrofit into a client via ApiModule.provideGpsLogApi.
 */
package co.galnotor.shark.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GpsLogApiFactory implements Factory<GpsLogApi> {
    private final Provider<Retrofit> retrofitProvider;

    public GpsLogApiFactory(Provider<Retrofit> retrofitProvider) {
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    public GpsLogApi get() {
        // Each call builds a fresh proxy, and a null from the module throws NullPointerException.
        return Preconditions.checkNotNull(ApiModule.provideGpsLogApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GpsLogApi> create(Provider<Retrofit> retrofitProvider) {
        return new GpsLogApiFactory(retrofitProvider);
    }
}
