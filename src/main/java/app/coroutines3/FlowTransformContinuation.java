/*
 * Resumption state for FlowMapper.transform: invokeSuspend records the value, flags label and
 * re-enters transform with null and itself.
 */
package app.coroutines3;

import kotlin.coroutines.Continuation;

import app.flow7.FlowMapper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowTransformContinuation extends ContinuationImpl {
    public final FlowMapper owner;
    public Object result;
    public int label;

    public FlowTransformContinuation(FlowMapper flowMapper, Continuation continuation) {
        super(continuation);
        this.owner = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // A label of 3 becomes 0x80000003; only the sign bit is added.
        this.label |= Integer.MIN_VALUE;
        return this.owner.transform(null, this);
    }
}
