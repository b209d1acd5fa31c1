/*
 * Click handler on the deposit bill payment screen: kind 0 tries the built-in bill scanner and any
 * other kind opens an external scanner.
 */
package mobile.banking.activity;

import android.view.View;

public final class DepositBillScannerClickListener implements View.OnClickListener {
    public final int kind;
    public final DepositBillPaymentActivity activity;

    public DepositBillScannerClickListener(DepositBillPaymentActivity activity, int kind) {

        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.tryOpenBuiltInScanner();
                break;
            default:
                this.activity.openExternalScanner();
                break;
        }

    }
}
