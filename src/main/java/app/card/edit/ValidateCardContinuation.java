/*
 * Suspension frame for SourceCardFetchFlow.networkError; every resume stores the incoming value
 * and re-enters networkError with this frame.
 */
package app.card.edit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValidateCardContinuation extends ContinuationImpl {
    public final SourceCardFetchFlow outer;
    public Object result;
    public int label;

    public ValidateCardContinuation(SourceCardFetchFlow sourceCardFetchFlow, Continuation continuation) {
        super(continuation);
        this.outer = sourceCardFetchFlow;
    }

    @Override // v7.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is ORed in, so a label of 3 becomes 0x80000003 and its low bits stay
        // intact.
        this.label |= Integer.MIN_VALUE;
        return this.outer.networkError(this);
    }
}
