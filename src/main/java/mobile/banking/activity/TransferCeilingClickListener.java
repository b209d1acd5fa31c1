/*
 * Click listener for the transfer ceiling confirm screen: caseId 0 acts as back navigation, and
 * any other value submits the request.
 */
package mobile.banking.activity;

import android.view.View;

// caseId selects which button this listener serves.
public final class TransferCeilingClickListener implements View.OnClickListener {
    public final int caseId;
    public final TransferCeilingRequestConfirmActivity activity;

    public TransferCeilingClickListener(TransferCeilingRequestConfirmActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                activity.onBackPressed();
                return;
            default:
                // Any caseId other than 0 reaches this branch and submits.
                activity.submitRequest();
                return;
        }
    }
}
