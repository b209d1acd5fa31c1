/*
 * Reacts to a dialog closing over an InquiryBelnotixIDAndSeriesSerialFragment by launching a
 * coroutine in that fragment's lifecycle scope, which hands the work to
 * FinishActivityAfterDelay.finishAfterDelay.
 */
package mobile.banking.fragment;

import android.content.DialogInterface;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class InquiryBelnotixDismissListener implements DialogInterface.OnDismissListener {
    /**
     * The fragment whose lifecycle scope owns the coroutine and which FinishActivityAfterDelay is
     * built with.
     */
    public final InquiryBelnotixIDAndSeriesSerialFragment fragment;

    public InquiryBelnotixDismissListener(InquiryBelnotixIDAndSeriesSerialFragment inquiryBelnotixIDAndSeriesSerialFragment) {
        this.fragment = inquiryBelnotixIDAndSeriesSerialFragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Finishes the host 100 ms later in the fragment's lifecycle scope (cancelled if it is destroyed first).
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FinishActivityAfterDelay(this.fragment).finishAfterDelay(continuation));
    }
}
