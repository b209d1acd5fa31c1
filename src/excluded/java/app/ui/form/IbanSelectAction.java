/*
 * Zero-argument callback for the IBAN selection view model, with its behaviour fixed by switchId
 * at construction: id 0 dispatches IbanSelectEvent.INSTANCE, and every other id calls onBack.
 */
package app.ui.form;

import belnelix.IbanSelectEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import mobile.banking.presentation.notebook.destiban.select.BelneLixSelectViewModel;

public final class IbanSelectAction implements Function0 {
    public final int switchId;
    public final BelneLixSelectViewModel viewModel;

    public IbanSelectAction(BelneLixSelectViewModel belneLixSelectViewModel, int i) {
        this.switchId = i;
        this.viewModel = belneLixSelectViewModel;
    }

    @Override
    public final Object invoke() {
        // Any id other than 0, including negative ones, ends in onBack; case 1 and default differ
        // only in their label.
        switch (this.switchId) {
            case 0:
                this.viewModel.dispatchAction(IbanSelectEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.onBack();
                return Unit.INSTANCE;
            default:
                this.viewModel.onBack();
                return Unit.INSTANCE;
        }
    }
}
