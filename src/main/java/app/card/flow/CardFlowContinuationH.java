/*
 * Holds the suspended state of TransformingCollector.transformAndEmit. Each resumption saves the
 * result, flags label and calls transformAndEmit again with null plus this continuation.
 */
package app.card.flow;

import app.compose.TransformingCollector;

import kotlin.coroutines.Continuation;

public final class CardFlowContinuationH extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final TransformingCollector owner;
    public Object result;
    /**
     * Resume point of the owner's method; its sign bit also serves as the flag set on resumption.
     */
    public int label;

    public CardFlowContinuationH(TransformingCollector collector, Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.transformAndEmit(null, this);
    }
}
