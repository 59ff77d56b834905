package co.galnotor.shark;

import java.text.DateFormat;

/**
 * The date formats of {@link Config.DateFormats} under their top-level name.
 */
public final class DateFormats {

    public static final DateFormat fileTimestampFormat = Config.DateFormats.fileTimestampFormat;

    public static final DateFormat dayMonthYearFormat = Config.DateFormats.dayMonthYearFormat;

    private DateFormats() {
    }
}
