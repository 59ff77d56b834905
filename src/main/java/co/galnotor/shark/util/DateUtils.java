package co.galnotor.shark.util;

import java.text.DateFormat;
import java.util.Date;

/**
 * Date formatting for display and file names.
 */
public final class DateUtils {

    private DateUtils() {
    }

    /**
     * Formats the date with the given format; a null date gives an empty string.
     */
    public static String formatDate(Date date, DateFormat format) {
        if (date == null) {
            return "";
        }
        synchronized (format) {
            return format.format(date);
        }
    }
}
