/*
 * Checks a phone number for the device's country by handing the text to a helper built from the
 * default locale's country code and the app instance.
 */
package co.galnotor.shark.ui.validation;

import co.galnotor.shark.Shark;

import com.rengwuxian.materialedittext.validation.METValidator;

import java.util.Locale;

public class CountryPhoneValidator extends METValidator {

    public CountryPhoneValidator(String errorMessage) {
        super(errorMessage);
    }

    @Override
    public boolean isValid(CharSequence s, boolean b) {
        // The country code is lower-cased, e.g. US becomes us, and a new helper is built on every
        // check.
        com.d.a.b_2 phoneUtil = new com.d.a.b_2(Locale.getDefault().getCountry().toLowerCase(Locale.getDefault()), Shark.getInstance());
        return phoneUtil.d(s.toString());
    }
}
