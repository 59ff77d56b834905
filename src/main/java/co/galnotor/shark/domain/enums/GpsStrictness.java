/*
 * Three strictness levels: off, soft and hard. fromStrictness returns OFF for any other string,
 * null included, because the comparison starts from the constant.
 */
package co.galnotor.shark.domain.enums;

@SuppressWarnings("WeakerAccess")
public enum GpsStrictness {

    OFF("off"),
    SOFT("soft"),
    HARD("hard");

    private final String strictness;

    GpsStrictness(String strictness) {
        this.strictness = strictness;
    }

    public String toStrictness() {
        return strictness;
    }

    public static GpsStrictness fromStrictness(String strictness) {
        for (GpsStrictness gpsStrictness : values())
            if (gpsStrictness.toStrictness().equals(strictness))
                return gpsStrictness;
        return OFF;
    }

}
