/*
 * A click listener that opens the Paya support help through BankListHelper, whatever view was
 * clicked, and drops any exception it throws.
 */
package mobile.banking.util;

import android.view.View;

public final class SafeOnClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        try {
            BankListHelper.openPayaSupportHelp();
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
