/*
 * Carries the owner, resumed value and step label for CardResponseMapper.mapError; every resume
 * re-enters mapError with null and this object.
 */
package app.coroutines3;

import kotlin.coroutines.Continuation;

import app.card.owner.CardResponseMapper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CardMapErrorContinuation extends ContinuationImpl {
    public final CardResponseMapper owner;
    public Object result;
    public int label;

    public CardMapErrorContinuation(CardResponseMapper cardResponseMapper, Continuation continuation) {
        super(continuation);
        this.owner = cardResponseMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is set, so a label of 2 turns into 0x80000002 and the step number
        // survives.
        this.label |= Integer.MIN_VALUE;
        return this.owner.mapError(null, this);
    }
}
