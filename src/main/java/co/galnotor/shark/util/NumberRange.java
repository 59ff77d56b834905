/*
 * Checks whether text parses to a number within an inclusive range, letting NumberFormatException
 * propagate for unparsable text.
 */
package co.galnotor.shark.util;

public final class NumberRange {

    public static boolean isDoubleInRange(CharSequence input, int lowerLimit, int upperLimit)
            throws NumberFormatException {
            double value = Double.valueOf(input.toString());
            return value >= lowerLimit && value <= upperLimit;
    }

    /**
     * Bounds are inclusive: with limits 1 and 5, "5" passes and "6" fails.
     */
    public static boolean isIntInRange(CharSequence input, int lowerLimit, int upperLimit)
            throws NumberFormatException {
        int value = Integer.valueOf(input.toString());
        return !(value < lowerLimit || value > upperLimit);
    }
}
