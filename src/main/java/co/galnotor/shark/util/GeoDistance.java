package co.galnotor.shark.util;

/**
 * Stateless great-circle distance helper.
 */
public final class GeoDistance {

    /**
     * Haversine distance in meters between two points given in degrees.
     */
    public static float haversineDistance(double latA, double lonA, double latB, double lonB) {
        double degToRad = 0.017453292519943295;
        // This is the diameter; multiplying asin by it equals 2 * R * asin, so no extra factor of
        // 2 appears below.
        double earthDiameter = 1.2742E07;

        double radLatA = degToRad * latA;
        double radLatB = degToRad * latB;

        // sin^2(x / 2) is written as (1 - cos(x)) / 2
        double halfLatTerm = 0.5 - Math.cos(radLatB - radLatA) / 2.0;
        // Standard haversine term a, kept in [0, 1] for valid input so asin and sqrt stay defined.
        double a = Math.cos(radLatA) * Math.cos(radLatB)
                * (1.0 - Math.cos((lonB - lonA) * degToRad)) / 2.0 + halfLatTerm;
        return (float) (Math.asin(Math.sqrt(a)) * earthDiameter);
    }
}
