/*
 * Suspension frame for SourceCardFetchFlow.mapError, holding the flow, the resumed value and the
 * step counter; each resume re-enters mapError with this frame.
 */
package app.card.edit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckCardEligibilityContinuation extends ContinuationImpl {
    public final SourceCardFetchFlow outer;
    public Object result;
    public int label;

    public CheckCardEligibilityContinuation(SourceCardFetchFlow sourceCardFetchFlow, Continuation continuation) {
        super(continuation);
        this.outer = sourceCardFetchFlow;
    }

    @Override // v7.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Whatever mapError returns, a suspension marker included, goes straight back to the code
        // that resumed this frame.
        return this.outer.mapError(null, this);
    }
}
