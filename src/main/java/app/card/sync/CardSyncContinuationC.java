/*
 * Tracks the paused state of TransformingCollector.transformAndEmit, holding a SealedMarker across
 * the pause. Resuming stores the result, flags label and calls transformAndEmit again with null
 * and itself.
 */
package app.card.sync;

import app.compose.TransformingCollector;

import app.error.model.SealedMarker;

import kotlin.coroutines.Continuation;

public final class CardSyncContinuationC extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * A SealedMarker held on this object so it is still available after the call resumes.
     */
    public SealedMarker L$0;
    public final TransformingCollector owner;
    public Object result;
    public int label;

    public CardSyncContinuationC(TransformingCollector collector, Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Bit 31 marks re-entry while the step stays readable, so 1 becomes 0x80000001.
        this.label |= 0x80000000;
        return this.owner.transformAndEmit(null, this);
    }
}
