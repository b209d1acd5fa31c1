/*
 * Keeps the paused state of TransformingCollector.transformAndEmit. Resuming records the result,
 * flags label and calls transformAndEmit again with null and this object.
 */
package app.card.resume;

import app.compose.TransformingCollector;

import kotlin.coroutines.Continuation;

public final class CardResumeContinuationA extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final TransformingCollector owner;
    public Object result;
    public int label;

    public CardResumeContinuationA(TransformingCollector collector, Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Bit 31 marks the call as a resumption; the lower bits still hold the step, so 1 becomes
        // 0x80000001.
        this.label |= 0x80000000;
        return this.owner.transformAndEmit(null, this);
    }
}
