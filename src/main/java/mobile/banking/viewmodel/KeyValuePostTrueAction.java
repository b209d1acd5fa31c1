/*
 * Callback for KeyValueViewModel that, when invoked, posts a success Resource holding Boolean.TRUE
 * to the view model's HTML LiveData and returns Unit.
 */
package mobile.banking.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import mobile.banking.util.Resource;

public final class KeyValuePostTrueAction implements Function0 {
    // Selects which callback this instance stands for; every variant posts the same value.
    public final int variant;
    public final KeyValueViewModel viewModel;

    public KeyValuePostTrueAction(KeyValueViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Uses postValue, so invoke may be called off the main thread.
                this.viewModel.getHtmlLiveData().postValue(Resource.newSuccess(Boolean.TRUE));
                break;
            default:
                this.viewModel.getHtmlLiveData().postValue(Resource.newSuccess(Boolean.TRUE));
                break;
        }
        return Unit.INSTANCE;
    }
}
