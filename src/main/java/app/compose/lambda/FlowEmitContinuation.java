/*
 * Resumption frame for TransformingCollector.emit. When resumed, it stores the result, sets the
 * sign bit of label, and calls emit again with a null value and itself as the continuation.
 */
package app.compose.lambda;

import app.compose.TransformingCollector;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final TransformingCollector flow;
    public Object result;
    public int label;

    public FlowEmitContinuation(TransformingCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // After this OR, label is always negative: for example, 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
