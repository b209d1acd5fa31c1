/*
 * Suspension frame for SourceCardFetchFlow.mapEmpty: each resume records the incoming value, flags
 * label and calls mapEmpty again with this frame.
 */
package app.card.edit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitCardRequestContinuation extends ContinuationImpl {
    public final SourceCardFetchFlow outer;
    public Object result;
    public int label;

    public SubmitCardRequestContinuation(SourceCardFetchFlow sourceCardFetchFlow, Continuation continuation) {
        super(continuation);
        this.outer = sourceCardFetchFlow;
    }

    @Override // v7.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is set; a label of 1 becomes 0x80000001 and the step in the low bits
        // survives.
        this.label |= Integer.MIN_VALUE;
        return this.outer.mapEmpty(this);
    }
}
