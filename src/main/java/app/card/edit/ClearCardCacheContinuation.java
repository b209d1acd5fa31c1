/*
 * Suspension frame for CardResponseMapper.mapEmpty, which takes only a continuation; on resume the
 * incoming value goes to result before mapEmpty is called again.
 */
package app.card.edit;

import app.card.owner.CardResponseMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearCardCacheContinuation extends ContinuationImpl {
    public final CardResponseMapper outer;
    public Object result;
    public int label;

    public ClearCardCacheContinuation(CardResponseMapper cardResponseMapper, Continuation continuation) {
        super(continuation);
        this.outer = cardResponseMapper;
    }

    @Override // v7.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit turns a label of 1 into 0x80000001 while the lower 31 bits stay as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return this.outer.mapEmpty(this);
    }
}
