/*
 * Supplies NotificationApi clients. create wraps a Retrofit provider, and each get() asks that
 * provider for a Retrofit and passes it to ApiModule.provideNotificationApi.
 */
package co.galnotor.shark.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NotificationApiFactory implements Factory<NotificationApi> {
    private final Provider<Retrofit> retrofitProvider;

    public NotificationApiFactory(Provider<Retrofit> retrofitProvider) {
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    public NotificationApi get() {
        // Returns a new proxy per call, with no caching. A null result is turned into a
        // NullPointerException carrying the given message.
        return Preconditions.checkNotNull(ApiModule.provideNotificationApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NotificationApi> create(Provider<Retrofit> retrofitProvider) {
        return new NotificationApiFactory(retrofitProvider);
    }
}
