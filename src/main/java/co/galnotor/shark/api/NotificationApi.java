/*
 * Registers an FcmRegistration by POST to notification_registrations, and deletes a registration
 * by its string id under the same path. Neither call reads a response body.
 */
package co.galnotor.shark.api;

import co.galnotor.shark.domain.dtos.FcmRegistration;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface NotificationApi {
    @POST("notification_registrations")
    Call<Void> registerNotification(@Body FcmRegistration fcmRegistration);

    @DELETE("notification_registrations/{registration_id}")
    Call<Void> unregisterNotification(@Path("registration_id") String registrationId);
}
