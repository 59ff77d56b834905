/*
 * Supplies DataApi clients by handing the provider's Retrofit to ApiModule.provideDataApi each
 * time get() runs.
 */
package co.galnotor.shark.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataApiFactory implements Factory<DataApi> {
    private final Provider<Retrofit> retrofitProvider;

    public DataApiFactory(Provider<Retrofit> retrofitProvider) {
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    public DataApi get() {
        // checkNotNull returns its argument unchanged when it is non-null; otherwise it throws
        // NullPointerException with the given message, so callers never receive a null client.
        return Preconditions.checkNotNull(ApiModule.provideDataApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DataApi> create(Provider<Retrofit> retrofitProvider) {
        return new DataApiFactory(retrofitProvider);
    }
}
