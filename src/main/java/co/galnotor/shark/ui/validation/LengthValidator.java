/*
 * Accepts text whose length lies within both bounds inclusive, and puts the bounds into its error
 * message.
 */
package co.galnotor.shark.ui.validation;

import com.rengwuxian.materialedittext.validation.METValidator;

public final class LengthValidator extends METValidator {
    private final int minLength;
    private final int maxLength;

    public LengthValidator(String errorMessage, int minLength, int maxLength) {
        super(errorMessage);
        this.minLength = minLength;
        this.maxLength = maxLength;
    }

    @Override
    public String getErrorMessage() {
        return String.format(super.getErrorMessage(), minLength, maxLength);
    }

    @Override
    public boolean isValid(CharSequence charSequence, boolean b) {
        // With minLength 2 and maxLength 5, abc of length 3 passes, while a of length 1 and abcdef
        // of length 6 fail.
        return charSequence.length() >= minLength && charSequence.length() <= maxLength;
    }
}
