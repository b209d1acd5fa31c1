/*
 * Holds the suspended state of a TransformingFlowCollector.emitInternal call: L$0 keeps a
 * FlowCollector across the suspension, result receives the resume value, and label keeps the step.
 */
package app.flowmap;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class LoanLoadContinuation extends ContinuationImpl {
    public FlowCollector L$0;
    public Object result;
    public int label;
    public final TransformingFlowCollector this$0;

    public LoanLoadContinuation(TransformingFlowCollector this$0, Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resumption before emitInternal is re-entered with this object, and
        // the low bits keep the step number.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emitInternal(null, this);
    }
}
