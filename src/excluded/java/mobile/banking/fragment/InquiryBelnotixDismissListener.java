package mobile.banking.fragment;

import android.content.DialogInterface;

/**
 * Starts a delayed finish of the host once the dialog closes.
 */
public final class InquiryBelnotixDismissListener implements DialogInterface.OnDismissListener {
    public final InquiryBelnotixIDAndSeriesSerialFragment fragment;

    public InquiryBelnotixDismissListener(InquiryBelnotixIDAndSeriesSerialFragment inquiryBelnotixIDAndSeriesSerialFragment) {
        this.fragment = inquiryBelnotixIDAndSeriesSerialFragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Passes null as the second argument of FinishActivityAfterDelay.
        q8.a0_2.E(new FinishActivityAfterDelay(this.fragment, null));
    }
}
