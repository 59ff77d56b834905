/*
 * Supplies AnswerMediaApi clients for injection by passing a Retrofit from the stored provider
 * into ApiModule.provideAnswerMediaApi.
 */
package co.galnotor.shark.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AnswerMediaApiFactory implements Factory<AnswerMediaApi> {
    private final Provider<Retrofit> retrofitProvider;

    public AnswerMediaApiFactory(Provider<Retrofit> retrofitProvider) {
        // This null check runs only when the JVM has assertions enabled; otherwise a null provider
        // is stored and the first get() throws NullPointerException.
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    public AnswerMediaApi get() {
        return Preconditions.checkNotNull(ApiModule.provideAnswerMediaApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AnswerMediaApi> create(Provider<Retrofit> retrofitProvider) {
        return new AnswerMediaApiFactory(retrofitProvider);
    }
}
