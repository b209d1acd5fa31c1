/*
 * A zero-argument callback bound to a ChooseSourceCardViewModel. Variant 0 removes the view
 * model's first pending event, and every other value dispatches CardListEvent.INSTANCE. invoke
 * always returns Unit.
 */
package app.ui.selection;

import app.card.state.CardListEvent;

import mobile.banking.presentation.card.source.select.ui.ChooseSourceCardViewModel;

import kotlin.Unit;

public final class ChooseSourceCardThunk implements kotlin.jvm.functions.Function0 {
    // Selects which view model action this shared lambda class runs.
    public final int variant;
    public final ChooseSourceCardViewModel $viewModel;

    public ChooseSourceCardThunk(ChooseSourceCardViewModel viewModel, int variant) {
        this.variant = variant;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.$viewModel.removeFirstEvent();
                break;
            default:
                this.$viewModel.dispatchAction(CardListEvent.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
