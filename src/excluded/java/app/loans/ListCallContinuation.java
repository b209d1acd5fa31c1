/*
 * Holds the suspended state of LoanInstallmentBreakdownView.loadList; invokeSuspend stores the
 * resumed value, marks label and re-enters loadList with this object, whose L$0 and L$1 slots this
 * class never writes.
 */
package app.loans;

import java.util.List;

public final class ListCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public List L$0;
    public Object L$1;
    public int label;
    public Object result;
    public final LoanInstallmentBreakdownView this$0;

    public ListCallContinuation(LoanInstallmentBreakdownView loanInstallmentBreakdownView, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = loanInstallmentBreakdownView;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadList(this);
    }
}
