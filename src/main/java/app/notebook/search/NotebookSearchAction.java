/*
 * Callback with no arguments that calls the view model's handleAction and returns Unit.
 */
package app.notebook.search;

import mobile.banking.presentation.notebook.search.NotebookSearchViewModel;

import kotlin.Unit;

public final class NotebookSearchAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final NotebookSearchViewModel viewModel;

    public NotebookSearchAction(NotebookSearchViewModel notebookSearchViewModel, int i) {
        this.kind = i;
        this.viewModel = notebookSearchViewModel;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so every kind value, including 0, behaves alike.
        switch (this.kind) {
            case 0:
                this.viewModel.handleAction();
                return Unit.INSTANCE;
            default:
                this.viewModel.handleAction();
                return Unit.INSTANCE;
        }
    }
}
