package app.loan.select;

import mobile.banking.presentation.notebook.lannora.select.SelectLannoRaViewModel;

import app.deposit.model2.LannoRaDestinationFetchFailed;

import kotlin.Unit;

import t8.b2_2;

/**
 * Callback bound to one action of the select-other-loan screen; kind picks which action runs, so
 * one class serves several call sites.
 */
public final class SelectLannoRaAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final SelectLannoRaViewModel viewModel;

    public SelectLannoRaAction(SelectLannoRaViewModel selectLannoRaViewModel, int kind) {
        this.kind = kind;
        this.viewModel = selectLannoRaViewModel;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 both go back; 2 sends the list's load event (the retry); any other kind
        // asks the dialog flow to show.
        switch (this.kind) {
            case 0:
                this.viewModel.onBack();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.onBack();
                return Unit.INSTANCE;
            case 2:
                this.viewModel.sendEvent(LannoRaDestinationFetchFailed.INSTANCE);
                return Unit.INSTANCE;
            default:
                b2_2 stateHolder = this.viewModel.showDialogFlow;
                Boolean bool = Boolean.TRUE;
                stateHolder.getClass();
                // Writes TRUE into the dialog flow; the null first argument is passed as-is.
                stateHolder.l(null, bool);
                return Unit.INSTANCE;
        }
    }
}
