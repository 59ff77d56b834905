/*
 * Supplies MessageApi clients for injection by giving the provider's Retrofit to
 * ApiModule.provideMessageApi.
 */
package co.galnotor.shark.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MessageApiFactory implements Factory<MessageApi> {
    private final Provider<Retrofit> retrofitProvider;

    public MessageApiFactory(Provider<Retrofit> retrofitProvider) {
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    public MessageApi get() {
        // MessageApi returns rx.Observable rather than Call. For getMessages to be callable, the
        // Retrofit supplied here must therefore carry a call adapter for RxJava Observables.
        return Preconditions.checkNotNull(ApiModule.provideMessageApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MessageApi> create(Provider<Retrofit> retrofitProvider) {
        return new MessageApiFactory(retrofitProvider);
    }
}
