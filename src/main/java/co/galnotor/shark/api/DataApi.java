/*
 * Fetches a Version from data/version, and posts a Visit as the request body to data/upload
 * without reading any response content.
 */
package co.galnotor.shark.api;

import co.galnotor.shark.domain.dtos.Version;
import co.galnotor.shark.domain.entities.Visit;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface DataApi {
    @GET("data/version")
    Call<Version> getVersion();

    @POST("data/upload")
    Call<Void> uploadVisit(@Body Visit visit);
}
