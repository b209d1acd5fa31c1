/*
 * No-argument callback that removes the first pending event from a LorviNixListViewModel and
 * returns Unit.
 */
package app.flow5;

import kotlin.jvm.functions.Function0;

import mobile.banking.presentation.cheque.deposit.report.list.LorviNixListViewModel;

import kotlin.Unit;

public final class IxlaDorRefreshAction implements Function0 {
    public final int kind;
    public final LorviNixListViewModel viewModel;

    public IxlaDorRefreshAction(LorviNixListViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // functions.ActionCallback
    public final Object invoke() {
        // Both branches call removeFirstEvent, so kind does not change the effect, and any value,
        // including unlisted ones, behaves the same.
        switch (this.kind) {
            case 0:
                this.viewModel.removeFirstEvent();
                return Unit.INSTANCE;
            default:
                this.viewModel.removeFirstEvent();
                return Unit.INSTANCE;
        }
    }
}
