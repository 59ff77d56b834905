/*
 * Accepts text only when all of it matches Android's built-in email address pattern; matching just
 * part of the text is not enough.
 */
package co.galnotor.shark.ui.validation;

import android.util.Patterns;

import com.rengwuxian.materialedittext.validation.METValidator;

public class EmailValidator extends METValidator {

    public EmailValidator(String errorMessage) {
        super(errorMessage);
    }

    @Override
    public boolean isValid(CharSequence s, boolean b) {
        return Patterns.EMAIL_ADDRESS.matcher(s).matches();
    }
}
