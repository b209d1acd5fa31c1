/*
 * Limit periods, each carrying a fixed integer value from 0 to 6, with a localized label only for
 * daily, monthly and yearly periods.
 */
package mobile.banking.util;

import android.content.Context;

import mob.banking.android.R;

public enum LimitPeriod {

    Transaction(0),
    Minute(1),
    Hour(2),
    Day(3),
    Week(4),
    Month(5),
    Year(6);

    int value;

    private LimitPeriod(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    public final String getLabel(Context context) {
        switch (this) {
            case Day:
                return context.getString(R.string.limitation_daily);
            case Month:
                return context.getString(R.string.limitation_monthly);
            case Year:
                return context.getString(R.string.limitation_year);
            case Transaction:
            case Hour:
            case Minute:
            case Week:
            // Transaction, Minute, Hour and Week have no label and return an empty string.
            default:
                return "";
        }
    }

}
