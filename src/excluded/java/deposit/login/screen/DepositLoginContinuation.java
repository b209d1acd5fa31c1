/*
 * Carries the suspended state of DepositLoginMainViewModel.resetFields: on resumption it stores
 * the result and calls resetFields again with itself as the continuation.
 */
package deposit.login.screen;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import mobile.banking.presentation.account.login.ui.main.DepositLoginMainViewModel;

public final class DepositLoginContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DepositLoginMainViewModel viewModel;

    public DepositLoginContinuation(DepositLoginMainViewModel depositLoginMainViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = depositLoginMainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label before re-entering flags the call as a resumption, while
        // label's low bits are left as they were.
        this.label |= Integer.MIN_VALUE;
        return DepositLoginMainViewModel.resetFields(this.viewModel, this);
    }
}
