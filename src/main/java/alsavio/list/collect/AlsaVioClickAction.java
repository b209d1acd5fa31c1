package alsavio.list.collect;

import depositevents.OrderIdLookup;

import mobile.banking.presentation.notebook.alsavio.list.AlsaVioListViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Maps actionId to a view model call: 1 loads the deposit list again (the retry), while 0 and every other id
 * drop the first pending event.
 */
public final class AlsaVioClickAction implements Function0 {
    public final int actionId;
    public final AlsaVioListViewModel viewModel;

    public AlsaVioClickAction(AlsaVioListViewModel alsaVioListViewModel, int i) {
        this.actionId = i;
        this.viewModel = alsaVioListViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.actionId;
        AlsaVioListViewModel alsaVioListViewModel = this.viewModel;
        switch (i) {
            case 0:
                alsaVioListViewModel.removeFirstEvent();
                return Unit.INSTANCE;
            case 1:
                alsaVioListViewModel.executeAction(OrderIdLookup.INSTANCE);
                return Unit.INSTANCE;
            default:
                alsaVioListViewModel.removeFirstEvent();
                return Unit.INSTANCE;
        }
    }
}
