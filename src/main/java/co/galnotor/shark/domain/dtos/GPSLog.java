/*
 * Serializable snapshot of one location fix: when it was recorded, the provider string, longitude,
 * latitude and an optional satellite count. Every field except the satellite count is final and
 * set once.
 */
package co.galnotor.shark.domain.dtos;

import java.io.Serializable;
import java.util.Date;

public class GPSLog implements Serializable{

    private final Date recordedAt;
    private final String provider;
    private final double longitude;
    private final double latitude;
    private int satelliteCount;

    /**
     * Takes longitude before latitude, which is the reverse of the getters' order. It leaves
     * satelliteCount at its int default of 0, so a 0 from getSatelliteCount can mean either zero
     * satellites or that no count was given.
     */
    public GPSLog(Date recordedAt, String provider, double longitude, double latitude) {
        this.recordedAt = recordedAt;
        this.provider = provider;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public GPSLog(Date recordedAt, String provider, double longitude, double latitude, int satelliteCount) {
        // Delegates to the four-argument constructor so the final fields are assigned in one
        // place, then adds the count.
        this(recordedAt, provider, longitude, latitude);
        this.satelliteCount = satelliteCount;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvider() {
        return provider;
    }

    public Date getRecordedAt() {
        return recordedAt;
    }

    public int getSatelliteCount() {
        return satelliteCount;
    }
}
