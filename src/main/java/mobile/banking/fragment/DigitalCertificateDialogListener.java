/*
 * Starts deleting the digital certificate when a dialog button is pressed, by launching
 * DeleteDigitalCertificateCoroutine on the owner fragment's view model.
 */
package mobile.banking.fragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import mobile.banking.viewmodel.DeleteDigitalCertificateCoroutineKt;
import mobile.banking.viewmodel.DigitalCertificateViewModel;

public final class DigitalCertificateDialogListener implements DialogInterface.OnClickListener {
    public final int switchCase;
    public final MyDigitalCertificateFragment owner;

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        // Both branches are identical, so switchCase has no effect, and the pressed button index n
        // is never read.
        switch (this.switchCase) {
            case 0: {
                DigitalCertificateViewModel viewModel = this.owner.getViewModel();
                // The coroutine runs in viewModelScope on the view model's IO context, so it is
                // cancelled when the view model is cleared. The returned Job is discarded, and the
                // dialog is not dismissed here.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.coroutineContextIO(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> DeleteDigitalCertificateCoroutineKt.DeleteDigitalCertificateCoroutine(viewModel, continuation));
                return;
            }
        }
        DigitalCertificateViewModel viewModel = this.owner.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.coroutineContextIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> DeleteDigitalCertificateCoroutineKt.DeleteDigitalCertificateCoroutine(viewModel, continuation));
    }

    public DigitalCertificateDialogListener(MyDigitalCertificateFragment myDigitalCertificateFragment, int n) {
        this.switchCase = n;
        this.owner = myDigitalCertificateFragment;
    }
}
