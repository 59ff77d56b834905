/*
 * Validates numeric field input against a minimum and maximum, with the check chosen by input
 * type, and fills those bounds into its error message.
 */
package co.galnotor.shark.ui.validation;

import android.text.TextUtils;

import co.galnotor.shark.domain.enums.InputType;
import co.galnotor.shark.util.NumberRange;

import com.rengwuxian.materialedittext.validation.METValidator;

public final class InputTypeValidator extends METValidator {
    private final int minValue;
    private final int maxValue;
    private final InputType inputType;

    public InputTypeValidator(String errorMessage, int minValue, int maxValue, InputType inputType) {
        super(errorMessage);
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.inputType = inputType;
    }

    @Override
    public String getErrorMessage() {
        // The message is used as a format string: with two %d placeholders, min 1 and max 10 give
        // a message naming 1 and 10.
        return String.format(super.getErrorMessage(), minValue, maxValue);
    }

    @Override
    public boolean isValid(CharSequence charSequence, boolean b) {
        try {
            // Empty input and text that fails to parse are invalid; DECIMAL is range-checked as a
            // double, INTEGER and NUMERIC as an int.
            if (!TextUtils.isEmpty(charSequence)) {
                switch (inputType) {
                    case DECIMAL: return NumberRange.isDoubleInRange(charSequence, minValue, maxValue);
                    case INTEGER: return NumberRange.isIntInRange(charSequence, minValue, maxValue);
                    case NUMERIC: return NumberRange.isIntInRange(charSequence, minValue, maxValue);
                }
            }
        } catch (NumberFormatException iae) {
            return false;
        }
        // Reached for empty text and for any input type without a case, both of which count as
        // invalid.
        return false;
    }
}
