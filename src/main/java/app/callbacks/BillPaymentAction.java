/*
 * Wraps a BillPaymentViewModel as a no-argument callback that calls onAction and returns Unit; the
 * kind chosen at construction does not change the outcome.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import mobile.banking.presentation.bill.ui.payment.BillPaymentViewModel;

public final class BillPaymentAction implements Function0 {
    public final int kind;
    public final BillPaymentViewModel viewModel;

    public BillPaymentAction(BillPaymentViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Both kinds forward to the same view model call.
        if (kind != 0) {
            this.viewModel.onAction();
        } else {
            this.viewModel.onAction();
        }
        return Unit.INSTANCE;
    }
}
