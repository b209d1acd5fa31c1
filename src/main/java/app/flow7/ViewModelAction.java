/*
 * Zero-argument callback bound to a DestinationCardSelectViewModel: id 0 sends
 * DefaultAppendLoadingUpdater through executeAction, and every other id removes the view model's
 * first event; each path returns Unit.
 */
package app.flow7;

import app.destinationcard.events.DefaultAppendLoadingUpdater;

import mobile.banking.presentation.notebook.symenex.select.DestinationCardSelectViewModel;

import kotlin.Unit;

public final class ViewModelAction implements kotlin.jvm.functions.Function0 {
    public final int id;
    public final DestinationCardSelectViewModel viewModel;

    public ViewModelAction(DestinationCardSelectViewModel viewModel, int i) {
        this.id = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                viewModel.executeAction(DefaultAppendLoadingUpdater.INSTANCE);
                break;
            case 1:
                viewModel.removeFirstEvent();
                break;
            // Ids other than 0 and 1 behave the same as 1.
            default:
                viewModel.removeFirstEvent();
                break;
        }
        return Unit.INSTANCE;
    }
}
