/*
 * Function0 callback that clears the satchel filter on the shared view model each time it is
 * invoked and returns Unit.
 */
package satchel.filter;

import kotlin.jvm.functions.Function0;

import mobile.banking.presentation.satchel.common.SatchelFilterSharedViewModel;

import kotlin.Unit;

/**
 * Action that clears the satchel filter on the shared view model.
 */
public final class ClearFilterAction implements Function0 {

    public final SatchelFilterSharedViewModel viewModel;
    // switch selector field
    public final int mode;

    /**
     * The mode is stored alongside the view model, but it does not change the outcome.
     */
    public ClearFilterAction(SatchelFilterSharedViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Every mode value leads to the same clearFilter call followed by Unit, so callers may
        // pass any mode.
        switch (mode) {
            case 0:
                viewModel.clearFilter();
                return Unit.INSTANCE;
            default:
                viewModel.clearFilter();
                return Unit.INSTANCE;
        }
    }
}
