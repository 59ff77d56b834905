/*
 * Builds AssignmentApi clients on demand: get() takes a Retrofit from the stored provider and
 * passes it to ApiModule.provideAssignmentApi.
 */
package co.galnotor.shark.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AssignmentApiFactory implements Factory<AssignmentApi> {
    private final Provider<Retrofit> retrofitProvider;

    public AssignmentApiFactory(Provider<Retrofit> retrofitProvider) {
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    public AssignmentApi get() {
        // Nothing is cached, so every call fetches a Retrofit again and returns a new proxy. A
        // null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(ApiModule.provideAssignmentApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AssignmentApi> create(Provider<Retrofit> retrofitProvider) {
        return new AssignmentApiFactory(retrofitProvider);
    }
}
