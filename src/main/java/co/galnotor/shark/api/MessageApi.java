package co.galnotor.shark.api;

import co.galnotor.shark.domain.entities.Message;

import java.util.List;

import retrofit2.http.GET;

/**
 * Returns an rx.Observable stream instead of a Retrofit Call.
 */
public interface MessageApi {
    @GET("messages")
    rx.Observable<List<Message>> getMessages();
}
