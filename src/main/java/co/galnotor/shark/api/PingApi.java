/*
 * Sends a GET to pings and discards any response body.
 */
package co.galnotor.shark.api;

import retrofit2.Call;
import retrofit2.http.GET;

public interface PingApi {
    @GET("pings")
    Call<Void> ping();
}
