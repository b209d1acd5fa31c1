/*
 * Holds the suspended state of a DispatchingStateHandler.networkError call: result receives the
 * resume value, label keeps the step, and this$0 is the handler that is re-entered.
 */
package app.flowmap;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.deposit.DispatchingStateHandler;

public final class LoanSaveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DispatchingStateHandler this$0;

    public LoanSaveContinuation(DispatchingStateHandler this$0, Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resumption, and the low bits keep the step number.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.networkError(this);
    }
}
