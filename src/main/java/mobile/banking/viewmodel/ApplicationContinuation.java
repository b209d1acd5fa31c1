/*
 * Holds the suspended state of ApplicationViewModel.handleDepositListResponse. On resumption it
 * stores the incoming value in result, sets the sign bit of label, and re-enters that method with
 * null, false and this continuation.
 */
package mobile.banking.viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApplicationContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final ApplicationViewModel viewModel;

    public ApplicationContinuation(ApplicationViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.handleDepositListResponse(null, false, this);
    }
}
