/*
 * Supplies ImageApi clients by passing the stored provider's Retrofit to
 * ApiModule.provideImageApi.
 */
package co.galnotor.shark.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ImageApiFactory implements Factory<ImageApi> {
    private final Provider<Retrofit> retrofitProvider;

    public ImageApiFactory(Provider<Retrofit> retrofitProvider) {
        // This check runs only when assertions are enabled; otherwise a null provider is stored
        // and the first get() throws NullPointerException.
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    public ImageApi get() {
        return Preconditions.checkNotNull(ApiModule.provideImageApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ImageApi> create(Provider<Retrofit> retrofitProvider) {
        return new ImageApiFactory(retrofitProvider);
    }
}
