package mobile.banking.viewmodel;

import continuation.Continuation2;

public final class ApplicationContinuation extends Continuation2 {
    public Object result;
    public int label;

    public final ApplicationViewModel viewModel;

    public ApplicationContinuation(ApplicationViewModel viewModel, Continuation2 completion) {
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
