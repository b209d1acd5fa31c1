/*
 * No-argument callback that calls reload on the stored view model and returns Unit, whatever
 * caseIndex holds.
 */
package app.compose.lambda;

import mobile.banking.presentation.loan.ui.report.list.LoanPayInstallmentReportListViewModel;

import kotlin.Unit;

public final class ReloadAction implements kotlin.jvm.functions.Function0 {
    public final LoanPayInstallmentReportListViewModel viewModel;
    public final int caseIndex;

    public ReloadAction(LoanPayInstallmentReportListViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Case 0 and every other value do the same thing: one reload call, then Unit.INSTANCE.
        switch (this.caseIndex) {
            case 0:
                this.viewModel.reload();
                return Unit.INSTANCE;
            default:
                this.viewModel.reload();
                return Unit.INSTANCE;
        }
    }
}
