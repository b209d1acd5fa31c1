/*
 * Holds the suspended state of LoanInstallmentBreakdownView.load; on resume, invokeSuspend stores
 * the incoming value and calls load again with this same object.
 */
package app.loans;

public final class DirectCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final LoanInstallmentBreakdownView this$0;

    public DirectCallContinuation(LoanInstallmentBreakdownView loanInstallmentBreakdownView, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = loanInstallmentBreakdownView;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its lower bits as the state index.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(this);
    }
}
