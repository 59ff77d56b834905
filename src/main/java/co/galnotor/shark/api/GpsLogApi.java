/*
 * Posts one GPSLog as the request body to gps_logs; Void means the reply body is discarded.
 */
package co.galnotor.shark.api;

import co.galnotor.shark.domain.dtos.GPSLog;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GpsLogApi {
    @POST("gps_logs")
    Call<Void> uploadGpsLog(@Body GPSLog gpsLog);
}
