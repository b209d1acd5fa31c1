package app.loan.select;

import mobile.banking.presentation.notebook.lannora.select.SelectLannoRaViewModel;

import app.deposit.model2.LannoRaDestinationFetchFailed;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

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
                MutableStateFlow<Boolean> stateHolder = this.viewModel.showDialogFlow;
                Boolean bool = Boolean.TRUE;
                stateHolder.getClass();
                // Writes TRUE into the dialog flow.
                stateHolder.setValue(bool);
                return Unit.INSTANCE;
        }
    }
}
