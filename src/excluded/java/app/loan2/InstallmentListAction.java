/*
 * Kotlin no-argument function object that, when invoked, calls a() on the held
 * LoanInstallmentListViewModel and returns Unit.INSTANCE.
 */
package app.loan2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import mobile.banking.presentation.loan.ui.installments.list.LoanInstallmentListViewModel;

public final class InstallmentListAction implements Function0 {

    public final int kind;
    public final LoanInstallmentListViewModel model;

    public InstallmentListAction(LoanInstallmentListViewModel loanInstallmentListViewModel, int i) {
        this.kind = i;
        this.model = loanInstallmentListViewModel;
    }

    @Override
    public final Object invoke() {
        // The kind 0 branch and the default branch both call a() once, so the kind passed to the
        // constructor never changes the outcome.
        switch (this.kind) {
            case 0:
                this.model.a();
                return Unit.INSTANCE;
            default:
                this.model.a();
                return Unit.INSTANCE;
        }
    }
}
