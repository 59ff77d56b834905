// Stand-in for an unidentified phone-number helper that the code calls as com.d.a.b_2 (the library could not be
// identified, so the stand-in keeps the name the code uses). It does the work the callers use it for with
// Google's libphonenumber (com.googlecode.libphonenumber): c(String) formats a number as it is typed for the
// helper's country, d(String) tells whether it is a valid number there.
package com.d.a;

import android.content.Context;

import com.google.i18n.phonenumbers.AsYouTypeFormatter;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.Locale;

public class b_2 {
    private final String region;
    private final PhoneNumberUtil util = PhoneNumberUtil.getInstance();

    /** @param countryIso ISO 3166-1 alpha-2 country code, any case (e.g. "gr") */
    public b_2(String countryIso, Context context) {
        this.region = countryIso == null ? "ZZ" : countryIso.toUpperCase(Locale.ROOT);
    }

    /** Formats the typed number for the country; returns the input unchanged when it holds no digit. */
    public String c(String number) {
        if (number == null) {
            return null;
        }
        AsYouTypeFormatter formatter = util.getAsYouTypeFormatter(region);
        String formatted = null;
        for (int i = 0; i < number.length(); i++) {
            char ch = number.charAt(i);
            if (Character.isDigit(ch) || (ch == '+' && formatted == null)) {
                formatted = formatter.inputDigit(ch);
            }
        }
        return formatted == null ? number : formatted;
    }

    /** Whether the number is a valid phone number of the country (or, with a leading +, of its own country). */
    public boolean d(String number) {
        if (number == null) {
            return false;
        }
        try {
            return util.isValidNumber(util.parse(number, region));
        } catch (NumberParseException e) {
            return false;
        }
    }
}
