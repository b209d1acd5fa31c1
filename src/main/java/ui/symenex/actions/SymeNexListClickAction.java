package ui.symenex.actions;

import app.destinationcard.events.RefreshCardsRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import mobile.banking.presentation.notebook.symenex.list.SymeNexListViewModel;

/**
 * Wraps a click on the destination card list; actionIndex selects what the click does.
 */
public final class SymeNexListClickAction implements Function0 {
    public final int actionIndex;
    public final SymeNexListViewModel viewModel;

    public SymeNexListClickAction(SymeNexListViewModel viewModel, int actionCategory) {
        this.actionIndex = actionCategory;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Values 0 and 1 behave the same: both drop the first pending event. Every other value,
        // including negatives, asks for the card list again (RefreshCardsRequest).
        switch (this.actionIndex) {
            case 0:
                this.viewModel.removeFirstEvent();
                break;
            case 1:
                this.viewModel.removeFirstEvent();
                break;
            default:
                this.viewModel.dispatchAction(RefreshCardsRequest.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
