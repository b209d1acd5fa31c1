/*
 * Kotlin coroutine continuation for TransformingCollector.transformAndEmit: on resumption it keeps
 * the resumed value in result and re-enters transformAndEmit with a null first argument and
 * itself, so the collector can continue from the label it stored.
 */
package app.dalnodex;

import app.compose.TransformingCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class TransformAndEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformingCollector collector;

    public TransformAndEmitContinuation(TransformingCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.collector = transformingCollector;
    }

    @Override // coroutines.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.collector.transformAndEmit(null, this);
    }
}
