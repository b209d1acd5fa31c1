/*
 * Holds the suspended state of a MappingFlowCollector.collectMapped call: result receives the
 * resume value, label keeps the step, and this$0 is the collector whose call is re-entered.
 */
package app.coroutine.states;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow.mapping.MappingFlowCollector;

public final class FlowCollectorAContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingFlowCollector this$0;

    public FlowCollectorAContinuation(MappingFlowCollector this$0, Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // ORing in Integer.MIN_VALUE sets the sign bit, which marks this object as resumed while
        // the low bits still hold the step number.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collectMapped(null, this);
    }
}
