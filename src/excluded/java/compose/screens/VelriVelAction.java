/*
 * Zero-argument callback that calls onBack on the captured TorviToReportListViewModel and returns
 * Unit.
 */
package compose.screens;

import mobile.banking.presentation.torvito.ui.report.list.TorviToReportListViewModel;

import kotlin.Unit;

public final class VelriVelAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final TorviToReportListViewModel viewModel;

    public VelriVelAction(TorviToReportListViewModel torviToReportListViewModel, int kind) {
        this.kind = kind;
        this.viewModel = torviToReportListViewModel;
    }

    @Override
    public final Object invoke() {
        // Both branches call onBack, so every kind value, including values with no case, goes
        // back.
        switch (this.kind) {
            case 0:
                this.viewModel.onBack();
                return Unit.INSTANCE;
            default:
                this.viewModel.onBack();
                return Unit.INSTANCE;
        }
    }
}
