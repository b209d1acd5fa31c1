/*
 * Card-limit transaction types, each carrying a fixed integer value (2, 6, 54) and a localized
 * label from the limitationCard strings.
 */
package mobile.banking.util;

import android.content.Context;

import mob.banking.android.R;

public enum LimitTransactionType {

    Withdrawal(2),
    Purchase(6),
    TransferFromAccount(54);

    int value;

    private LimitTransactionType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    public final String getLabel(Context context) {
        switch (this) {
            case Purchase:
                return context.getString(R.string.limitationCard_purchase);
            case Withdrawal:
                return context.getString(R.string.limitationCard_withdrawal);
            case TransferFromAccount:
                return context.getString(R.string.limitationCard_transferFromAccount);
            // Only reached by a constant without a case above, which then gets an empty label.
            default:
                return "";
        }
    }

}
