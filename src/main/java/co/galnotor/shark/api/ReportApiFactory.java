/*
 * Supplies ReportApi clients by turning the stored provider's Retrofit into a proxy via
 * ApiModule.provideReportApi.
 */
package co.galnotor.shark.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ReportApiFactory implements Factory<ReportApi> {
    private final Provider<Retrofit> retrofitProvider;

    public ReportApiFactory(Provider<Retrofit> retrofitProvider) {
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    public ReportApi get() {
        // ReportApi's methods return rx.Observable, so the Retrofit supplied must include an
        // RxJava call adapter for them. Each call yields a new proxy.
        return Preconditions.checkNotNull(ApiModule.provideReportApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ReportApi> create(Provider<Retrofit> retrofitProvider) {
        return new ReportApiFactory(retrofitProvider);
    }
}
