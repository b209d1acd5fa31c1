/*
 * Suspension frame for CardResponseMapper.networkError, keeping the mapper, the resumed value and
 * a step counter; each resume calls networkError again with this frame.
 */
package app.card.edit;

import app.card.owner.CardResponseMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadCardLocalContinuation extends ContinuationImpl {
    public final CardResponseMapper outer;
    public Object result;
    public int label;

    public ReadCardLocalContinuation(CardResponseMapper cardResponseMapper, Continuation continuation) {
        super(continuation);
        this.outer = cardResponseMapper;
    }

    @Override // v7.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is ORed in, so a label of 2 becomes 0x80000002 and its lower bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.outer.networkError(this);
    }
}
