/*
 * Maps location sources to lowercase strings. fromProvider compares from the constant side, so an
 * unknown or null input falls back to SATELLITE.
 */
package co.galnotor.shark.domain.enums;

@SuppressWarnings("WeakerAccess")
public enum GpsProvider {

    SATELLITE("satellite"),
    CELLULAR("cellular"),
    WIFI("wifi");

    private final String provider;

    GpsProvider(String provider) {
        this.provider = provider;
    }

    public String getProvider() {
        return provider;
    }

    public static GpsProvider fromProvider(String provider) {
        for (GpsProvider gpsProvider : values())
            if (gpsProvider.getProvider().equals(provider))
                return gpsProvider;
        return SATELLITE;
    }

}
