/*
 * Adapts a confirm view model into a no-argument Kotlin function object, so a caller that holds
 * only a Function0 can trigger confirmation; each invoke calls confirm once on the stored view
 * model and returns Unit.
 */
package app.torvito;

import mobile.banking.presentation.torvito.ui.confirm.TorviToConfirmViewModel;

import kotlin.Unit;

public final class TorviToConfirmAction implements kotlin.jvm.functions.Function0 {
    public final int actionId;
    public final TorviToConfirmViewModel viewModel;

    public TorviToConfirmAction(TorviToConfirmViewModel torviToConfirmViewModel, int i) {
        this.actionId = i;
        this.viewModel = torviToConfirmViewModel;
    }

    /**
     * Whatever actionId holds, zero or any other number, the call reaches confirm exactly once.
     */
    @Override
    public final Object invoke() {
        int i = this.actionId;
        TorviToConfirmViewModel torviToConfirmViewModel = this.viewModel;
        switch (i) {
            case 0:
                torviToConfirmViewModel.confirm();
                return Unit.INSTANCE;
            default:
                torviToConfirmViewModel.confirm();
                return Unit.INSTANCE;
        }
    }
}
