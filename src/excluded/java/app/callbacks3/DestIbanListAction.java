/*
 * A no-argument callback bound to a list view model. Kind 0 runs the view model's effect with the
 * ListItemClickListener instance, while kind 1 or any other value calls removeFirstEvent; both
 * paths return Unit.
 */
package app.callbacks3;

import mobile.banking.presentation.notebook.destiban.list.DestIbanListViewModel;

import destiban.ListItemClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DestIbanListAction implements Function0 {
    public final int kind;
    public final DestIbanListViewModel viewModel;

    public DestIbanListAction(DestIbanListViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                viewModel.runEffect(ListItemClickListener.INSTANCE);
                break;
            }
            case 1:
            default: {
                viewModel.removeFirstEvent();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
