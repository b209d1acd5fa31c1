/*
 * Handles the promissory dialog button. Case 0 submits the current request id, and other cases
 * submit the inquiry id taken from the fragment arguments.
 */
package mobile.banking.fragment;

import android.content.DialogInterface;

import mobile.banking.rest.entity.PromissoryRequestResponseModel;
import mobile.banking.viewmodel.PromissoryViewModel;

public final class PromissoryDialogListener implements DialogInterface.OnClickListener {
    public final int switchCase;
    public final RegisterPromissoryDetailsInformationFragment owner;

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        switch (this.switchCase) {
            case 0: {
                PromissoryViewModel viewModel = this.owner.getViewModel();
                PromissoryRequestResponseModel request = this.owner.getViewModel().getRequestModel();
                // If there is no request model yet, null is submitted rather than the call being
                // skipped.
                viewModel.submitRequestId(request != null ? request.getPromissoryRequestId() : null);
                dialogInterface.dismiss();
                return;
            }
        }
        // Here the dialog is dismissed before the inquiry id is submitted, the opposite order to
        // case 0.
        dialogInterface.dismiss();
        this.owner.getViewModel().submitInquiryId(
                this.owner.argsLazy.getValue().data.getInquiryId());
    }

    public PromissoryDialogListener(RegisterPromissoryDetailsInformationFragment registerPromissoryDetailsInformationFragment, int n) {
        this.switchCase = n;
        this.owner = registerPromissoryDetailsInformationFragment;
    }
}
