/*
 * Sealing strategies keyed by lowercase strings. fromStrategy returns MANUAL when no constant's
 * string equals the input, null included.
 */
package co.galnotor.shark.domain.enums;

@SuppressWarnings("WeakerAccess")
public enum SealStrategy {

    MANUAL("manual"),
    GEOFENCE("geofence"),
    TIMEFENCE("timefence");

    private final String strategy;

    SealStrategy(String strategy) {
        this.strategy = strategy;
    }

    public String toStrategy() {
        return strategy;
    }

    public static SealStrategy fromStrategy(String strategy) {
        for (SealStrategy sealStrategy : values())
            if (sealStrategy.toStrategy().equals(strategy))
                return sealStrategy;
        return MANUAL;
    }

}
