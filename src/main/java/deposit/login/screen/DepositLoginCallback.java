/*
 * Routes a single incoming value to DepositLoginMainViewModel. The variant fixed at construction
 * chooses how the value is read and where it goes.
 */
package deposit.login.screen;

import kotlin.jvm.functions.Function1;
import io.sentry.c;
import loan.event.DefaultMessage;
import loan.event.EmptyMessage;
import kotlin.Unit;
import mobile.banking.presentation.account.login.ui.main.DepositLoginMainViewModel;

public final class DepositLoginCallback implements Function1 {
    public final int variant;
    public final DepositLoginMainViewModel viewModel;

    public DepositLoginCallback(DepositLoginMainViewModel depositLoginMainViewModel, int i) {
        this.variant = i;
        this.viewModel = depositLoginMainViewModel;
    }

    @Override // callback.ValueCallback
    public final Object invoke(Object errorMessage) {
        switch (this.variant) {
            case 0:
                String str = (String) errorMessage;
                // A null message is dropped here, while variant 1 forwards null unchanged.
                if (str != null) {
                    this.viewModel.postEvent(str, DefaultMessage.INSTANCE);
                }
                return Unit.INSTANCE;
            case 1:
                this.viewModel.postEvent((String) errorMessage, EmptyMessage.INSTANCE);
                return Unit.INSTANCE;
            default:
                Boolean loading = (Boolean) errorMessage;
                // A null flag counts as false. The flag, the view model's isLoading() value and
                // null are passed to c.C.
                c.C(loading != null ? loading.booleanValue() : false, this.viewModel.isLoading(), null);
                return Unit.INSTANCE;
        }
    }
}
