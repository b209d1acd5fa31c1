/*
 * Zero-argument click callback bound to a list view model, where index picks the action. Index 0
 * dispatches OtherLoansFetchFailed to the view model, while index 1 and any other value dismiss
 * the current message.
 */
package app.lannora.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.deposit.model2.OtherLoansFetchFailed;

import mobile.banking.presentation.notebook.lannora.list.LannoRaListViewModel;

public final class LannoRaClickAction implements Function0 {
    public final int index;
    public final LannoRaListViewModel viewModel;

    public LannoRaClickAction(LannoRaListViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        LannoRaListViewModel viewModel = this.viewModel;
        // Index values above 1, and negative ones, fall to the default branch and act like 1, so
        // index 2 also dismisses the message.
        switch (index) {
            case 0:
                viewModel.dispatchAction(OtherLoansFetchFailed.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                viewModel.dismissMessage();
                return Unit.INSTANCE;
            default:
                viewModel.dismissMessage();
                return Unit.INSTANCE;
        }
    }
}
