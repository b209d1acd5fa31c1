/*
 * Terminal types with fixed integer values 0 to 5, each but Vru mapped to a localized label from
 * the limitationCard strings.
 */
package mobile.banking.util;

import android.content.Context;

import mob.banking.android.R;

public enum TerminalType {

    Atm(0),
    Pos(1),
    Vru(2),
    Pinpad(3),
    Internet(4),
    Mobile(5);

    int value;

    private TerminalType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    public final String getLabel(Context context) {
        switch (this) {
            case Atm:
                return context.getString(R.string.limitationCard_atm);
            case Pos:
                return context.getString(R.string.limitationCard_sales);
            case Internet:
                return context.getString(R.string.limitationCard_intenert);
            case Pinpad:
                return context.getString(R.string.limitationCard_pinpad);
            case Mobile:
                return context.getString(R.string.limitationCard_mobile);
            // Vru has no label string and, like any constant without its own case, returns an
            // empty string.
            case Vru:
            default:
                return "";
        }
    }

}
