/*
 * Holds the state of a suspended emit call on FlowMapper: the resumed value and the state label.
 */
package app.username;

import app.flow7.FlowMapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final FlowMapper mapperFlow;

    public EmitContinuation(FlowMapper flowMapper, Continuation<Object> continuation) {
        super(continuation);
        this.mapperFlow = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption; emit is re-entered with null as its value and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.mapperFlow.emit(null, this);
    }
}
