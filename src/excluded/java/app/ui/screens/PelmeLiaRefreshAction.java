/*
 * Calls refresh on the list view model and returns Unit. Both branches of the switch make the same
 * call, so the type field does not change what happens.
 */
package app.ui.screens;

import mobile.banking.presentation.cheque.reminder.list.PelmeLiaListViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class PelmeLiaRefreshAction implements Function0 {
    public final int type;
    public final PelmeLiaListViewModel viewModel;

    public PelmeLiaRefreshAction(PelmeLiaListViewModel model, int type) {
        this.type = type;
        this.viewModel = model;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                this.viewModel.refresh();
                break;
            default:
                this.viewModel.refresh();
                break;
        }
        // Unit is returned because Function0 must yield a value.
        return Unit.INSTANCE;
    }
}
