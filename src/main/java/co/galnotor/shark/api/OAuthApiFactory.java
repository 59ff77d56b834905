/*
 * Supplies OAuthApi clients by giving the stored provider's Retrofit to ApiModule.provideOAuthApi
 * on each get().
 */
package co.galnotor.shark.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OAuthApiFactory implements Factory<OAuthApi> {
    private final Provider<Retrofit> retrofitProvider;

    public OAuthApiFactory(Provider<Retrofit> retrofitProvider) {
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    public OAuthApi get() {
        // The client takes the base URL of whichever Retrofit the provider returns, but OAuthApi's
        // absolute paths keep only that URL's scheme, host and port.
        return Preconditions.checkNotNull(ApiModule.provideOAuthApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OAuthApi> create(Provider<Retrofit> retrofitProvider) {
        return new OAuthApiFactory(retrofitProvider);
    }
}
