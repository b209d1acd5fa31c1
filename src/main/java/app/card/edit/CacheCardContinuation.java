/*
 * Suspension frame for CardResponseMapper.mapError: invokeSuspend saves the resumed value in
 * result, marks label and calls mapError again with null and this frame.
 */
package app.card.edit;

import app.card.owner.CardResponseMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheCardContinuation extends ContinuationImpl {
    public final CardResponseMapper outer;
    public Object result;
    public int label;

    public CacheCardContinuation(CardResponseMapper cardResponseMapper, Continuation continuation) {
        super(continuation);
        this.outer = cardResponseMapper;
    }

    @Override // v7.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes; a label of 1 becomes 0x80000001 and keeps its step in the low
        // bits.
        this.label |= Integer.MIN_VALUE;
        return this.outer.mapError(null, this);
    }
}
