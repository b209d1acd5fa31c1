/*
 * Holds the resume state of a suspended FlowDelegate.emit call, so emit can be re-entered with
 * this object.
 */
package app.presentation.loanpay;

import kotlin.coroutines.Continuation;

import app.flow5.FlowDelegate;

public final class FlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FlowDelegate this$0;

    public FlowEmitContinuation(FlowDelegate flowDelegate, Continuation continuation) {
        super(continuation);
        this.this$0 = flowDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set and the low bits are kept, e.g. label 3 becomes Integer.MIN_VALUE +
        // 3.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
