/*
 * Stores the paused state of ResponseStateMapper.mapError. On resumption it saves the result,
 * marks label and calls mapError again with a null first argument.
 */
package app.card.flow;

import app.dalnodex.ResponseStateMapper;

import kotlin.coroutines.Continuation;

public final class CardFlowContinuationO extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ResponseStateMapper owner;
    public Object result;
    public int label;

    public CardFlowContinuationO(ResponseStateMapper mapper, Continuation continuation) {
        super(continuation);
        this.owner = mapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting bit 31 leaves label negative, for example 0x80000002 from 2, while keeping the
        // step number readable.
        this.label |= 0x80000000;
        return this.owner.mapError(null, this);
    }
}
