/*
 * Two places, list and visit, keyed by lowercase strings.
 */
package co.galnotor.shark.domain.enums;

@SuppressWarnings("WeakerAccess")
public enum Place {

    LIST("list"),
    VISIT("visit");

    private final String place;

    Place(String place) {
        this.place = place;
    }

    public String getPlace() {
        return place;
    }

    /**
     * Returns null rather than a default when nothing matches.
     */
    public static Place fromPlace(String place) {
        for (Place item : values())
            if (item.getPlace().equals(place))
                return item;
        return null;
    }

}
