package mobile.banking.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps a number field within min..max (both inclusive): an edit whose resulting text is not a
 * whole number in that range is refused. Clearing the field is allowed.
 */
public class RangeInputFilter implements InputFilter {

    public int min;
    public int max;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.length() == 0)
            return null;
        try {
            long value = Long.parseLong(result);
            if (value >= min && value <= max)
                return null;
        } catch (NumberFormatException e) {
        }
        return "";
    }
}
