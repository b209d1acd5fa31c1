package mobile.banking.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps a number field within min..max (both inclusive): an edit whose resulting text is neither a
 * whole number in that range nor the start of one is refused. Clearing the field is allowed.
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
            if (value > 0 && canGrowIntoRange(value))
                return null;
        } catch (NumberFormatException e) {
        }
        return "";
    }

    private boolean canGrowIntoRange(long value) {
        for (long lo = value, hi = value; lo <= max; lo *= 10, hi = hi * 10 + 9) {
            if (hi >= min)
                return true;
        }
        return false;
    }
}
