/*
 * Handles a view click through a TaldeTroConfirmViewModel. Whatever the actionId, it asks the view
 * model whether a receipt is required and, only when it is, opens the Paya support help through
 * BankListHelper. When requiresReceipt returns false, the click does nothing.
 */
package selvenex;

import android.view.View;

import mobile.banking.presentation.transfer.deposit.ui.confirm.TaldeTroConfirmViewModel;
import mobile.banking.util.BankListHelper;

public final class DraroNorClickListener implements View.OnClickListener {
    public final int actionId;
    public final TaldeTroConfirmViewModel viewModel;

    public DraroNorClickListener(TaldeTroConfirmViewModel taldeTroConfirmViewModel, int i) {
        this.actionId = i;
        this.viewModel = taldeTroConfirmViewModel;
    }

    @Override
    public final void onClick(final View view) {
        int i = this.actionId;
        TaldeTroConfirmViewModel taldeTroConfirmViewModel = this.viewModel;
        // Ids 0, 1 and any other value run identical checks, so actionId does not change the
        // outcome.
        switch (i) {
            case 0:
                if (taldeTroConfirmViewModel.requiresReceipt()) {
                    BankListHelper.openPayaSupportHelp();
                    break;
                }
                break;
            case 1:
                if (taldeTroConfirmViewModel.requiresReceipt()) {
                    BankListHelper.openPayaSupportHelp();
                    break;
                }
                break;
            default:
                if (taldeTroConfirmViewModel.requiresReceipt()) {
                    BankListHelper.openPayaSupportHelp();
                    break;
                }
                break;
        }
    }
}
