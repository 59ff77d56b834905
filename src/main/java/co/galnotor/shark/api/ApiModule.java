/*
 * Turns a Retrofit instance into typed HTTP clients. Each static method hands one API interface to
 * Retrofit.create, which returns a proxy that turns the interface's annotated methods into
 * requests built from that instance's base URL, converters and call adapters. The per-interface
 * factory classes call these methods from their get(). Each client therefore behaves according to
 * the Retrofit it was given.
 */
package co.galnotor.shark.api;

import javax.inject.Named;

import retrofit2.Retrofit;

public final class ApiModule {

    static OAuthApi provideOAuthApi(final Retrofit retrofit) {
        return retrofit.create(OAuthApi.class);
    }

    static AssignmentApi provideAssignmentApi(final Retrofit retrofit) {
        return retrofit.create(AssignmentApi.class);
    }

    static NotificationApi provideNotificationApi(final Retrofit retrofit) {
        return retrofit.create(NotificationApi.class);
    }

    static DataApi provideDataApi(final Retrofit retrofit) {
        return retrofit.create(DataApi.class);
    }

    static ReportApi provideReportApi(final Retrofit retrofit) {
        return retrofit.create(ReportApi.class);
    }

    static MessageApi provideMessageApi(final Retrofit retrofit) {
        return retrofit.create(MessageApi.class);
    }

    static GpsLogApi provideGpsLogApi(final Retrofit retrofit) {
        return retrofit.create(GpsLogApi.class);
    }

    static AuditorApi provideAuditorApi(final Retrofit retrofit) {
        return retrofit.create(AuditorApi.class);
    }

    static AnswerMediaApi provideAnswerMediaApi(final Retrofit retrofit) {
        return retrofit.create(AnswerMediaApi.class);
    }

    static ImageApi provideImageApi(final Retrofit retrofit) {
        return retrofit.create(ImageApi.class);
    }

    static StoreImageApi provideStoreImageApi(final Retrofit retrofit) {
        return retrofit.create(StoreImageApi.class);
    }

    /**
     * Unlike every other method here, this one takes the Retrofit qualified by the name
     * short_timeout rather than an unqualified one.
     */
    static PingApi provideShortTimeoutPingApi(@Named("short_timeout") final Retrofit retrofit) {
        return retrofit.create(PingApi.class);
    }
}
