/*
 * A callback that reads fields from the current value of a Compose State and passes them as the
 * two arguments of a Function2, chosen by kind. Kind 0 sends isSourceDeposit and cacheId from a
 * PaymentUiModel, and kind 1 sends isSourceDeposit and null. Any other kind sends null and
 * payForOther from a LoanPayInstallmentUiModel.
 */
package app.callbacks;

import androidx.compose.runtime.State;

import app.bill.inquiry2.PaymentUiModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import loan.payment.ui.LoanPayInstallmentUiModel;

public final class StateValueAction implements Function0 {
    public final int kind;
    public final Function2 callback;
    public final State state;

    public StateValueAction(Function2 action, State state, int kind) {
        this.kind = kind;
        callback = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Passes values read from the current UI model to the callback.
        if (kind == 0) {
            Boolean isSourceDeposit = ((PaymentUiModel) this.state.getValue()).isSourceDeposit;
            Long cacheId = ((PaymentUiModel) this.state.getValue()).cacheId;
            this.callback.invoke(isSourceDeposit, cacheId);
        } else if (kind != 1) {
            // For these kinds the state must hold a LoanPayInstallmentUiModel, and for kinds 0 and
            // 1 a PaymentUiModel, or the cast throws.
            Boolean payForOther = ((LoanPayInstallmentUiModel) this.state.getValue()).payForOther;
            this.callback.invoke(null, payForOther);
        } else {
            Boolean isSourceDeposit = ((PaymentUiModel) this.state.getValue()).isSourceDeposit;
            this.callback.invoke(isSourceDeposit, null);
        }
        return Unit.INSTANCE;
    }
}
