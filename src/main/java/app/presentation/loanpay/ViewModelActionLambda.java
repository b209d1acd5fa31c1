/*
 * Wraps a LoanPayInstallmentViewModel as a no-argument function that calls its onAction method and
 * returns Unit.
 */
package app.presentation.loanpay;

import mobile.banking.presentation.loan.ui.pay.LoanPayInstallmentViewModel;

import kotlin.Unit;

public final /* synthetic */ class ViewModelActionLambda implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ LoanPayInstallmentViewModel f$0;

    public /* synthetic */ ViewModelActionLambda(LoanPayInstallmentViewModel loanPayInstallmentViewModel, int i) {
        this.$r8$classId = i;
        this.f$0 = loanPayInstallmentViewModel;
    }

    @Override
    public final /* synthetic */ Object invoke() {
        int i = this.$r8$classId;
        // Both branches only break, so every id, 0 or otherwise, ends in the same onAction call
        // below.
        switch (i) {
            case 0:
                break;
            default:
                break;
        }
                this.f$0.onAction();
                return Unit.INSTANCE;
    }
}
