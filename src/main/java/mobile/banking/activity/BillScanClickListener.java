/*
 * Routes a click on the bill payment screen to a scanner: mode 0 tries the built-in scanner, and
 * every other mode opens the external one.
 */
package mobile.banking.activity;

import android.view.View;

public final class BillScanClickListener implements View.OnClickListener {
    public final int mode;
    public final BillPaymentActivity activity;

    public BillScanClickListener(BillPaymentActivity activity2, int i) {
        this.mode = i;
        this.activity = activity2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.tryOpenBuiltInScanner();
                return;
            default:
                this.activity.openExternalScanner();
                return;
        }
    }
}
