/*
 * Repetition periods keyed by lowercase strings; getProvider returns that string. fromPeriod falls
 * back to ONCE when no constant's string equals the input.
 */
package co.galnotor.shark.domain.enums;

@SuppressWarnings("WeakerAccess")
public enum Period {

    ONCE("once"),
    MINUTELY("minutely"),
    HOURLY("hourly"),
    DAILY("daily"),
    WEEKLY("weekly"),
    MONTHLY("monthly"),
    ALWAYS("always");

    private final String period;

    Period(String period) {
        this.period = period;
    }

    public String getProvider() {
        return period;
    }

    public static Period fromPeriod(String period) {
        for (Period item : values())
            if (item.getProvider().equals(period))
                return item;
        return ONCE;
    }

}
