/*
 * Carries the suspended state of TransformingCollector.transformAndEmit. On resumption it keeps
 * the delivered result, flags label and re-enters transformAndEmit with null and itself.
 */
package app.card.flow;

import app.compose.TransformingCollector;

import kotlin.coroutines.Continuation;

public final class CardFlowContinuationA extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final TransformingCollector owner;
    public Object result;
    public int label;

    public CardFlowContinuationA(TransformingCollector collector, Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The set top bit leaves the stored resume point intact. For example, label 2 becomes
        // 0x80000002.
        this.label |= 0x80000000;
        return this.owner.transformAndEmit(null, this);
    }
}
