package co.galnotor.shark.ui.miscellaneous;

import android.text.InputFilter;
import android.text.Spanned;

import timber.log.Timber;

import co.galnotor.shark.domain.enums.InputType;

/**
 * Rejects an edit when the resulting numeric value of the field would exceed a maximum value.
 * Integer and numeric input is parsed as integer, decimal input as double; other input types
 * are rejected.
 */
public class NumberInputFilter implements InputFilter {
  private final int maxValue;
  private final InputType inputType;

  public NumberInputFilter(int maxValue, InputType inputType) {
    this.maxValue = maxValue;
    this.inputType = inputType;
  }

  @Override
  public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                             int dend) {
    // Remove the string out of destination that is to be replaced
    String result = dest.toString().substring(0, dstart) + dest.toString().substring(dend,
        dest.toString().length());
    // Add the new string
    result = result.substring(0, dstart) + source.toString() + result.substring(dstart,
        result.length());


    try {
      boolean isValid = false;

      // Numeric and integer inputs are checked alike; any other type stays invalid and is
      // rejected.
      switch (inputType) {
        case NUMERIC:
          isValid = isIntegerWithinMax(result);
          break;
        case INTEGER:
          isValid = isIntegerWithinMax(result);
          break;
        case DECIMAL:
          isValid = isDecimalWithinMax(result);
          break;
        default:
          break;
      }

      // An empty string drops the typed input; returning null keeps it as typed.
      if (!isValid) {
        return "";
      }
    } catch (NumberFormatException nfe) {
      // unparsable text (e.g. an empty field) is accepted
      Timber.v(nfe, "Value Filter.");
    }

    return null;
  }

  private boolean isIntegerWithinMax(String input) {
    // Values beyond the int range fail to parse and so are accepted, just like unparsable text.
    int inputNumber = Integer.parseInt(input);
    return inputNumber <= maxValue;
  }

  private boolean isDecimalWithinMax(String input) {
    double inputNumber = Double.parseDouble(input);

    // The check is inclusive, so the maximum itself is allowed.
    return inputNumber <= maxValue;
  }
}
