/*
 * Supplies StoreImageApi clients for injection; get() calls ApiModule.provideStoreImageApi with a
 * Retrofit freshly taken from the stored provider.
 */
package co.galnotor.shark.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class StoreImageApiFactory implements Factory<StoreImageApi> {
    private final Provider<Retrofit> retrofitProvider;

    public StoreImageApiFactory(Provider<Retrofit> retrofitProvider) {
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    public StoreImageApi get() {
        // The StoreImage part is not a RequestBody, so a converter on the supplied Retrofit must
        // be able to serialize StoreImage for updateStoreImage to work.
        return Preconditions.checkNotNull(ApiModule.provideStoreImageApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<StoreImageApi> create(Provider<Retrofit> retrofitProvider) {
        return new StoreImageApiFactory(retrofitProvider);
    }
}
