/*
 * Carries the suspended state of ResponseStateMapper.mapError. Resuming saves the result, sets the
 * top bit of label and calls mapError again with a null first argument.
 */
package app.card.flow;

import app.dalnodex.ResponseStateMapper;

import kotlin.coroutines.Continuation;

public final class CardFlowContinuationB extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ResponseStateMapper owner;
    public Object result;
    public int label;

    public CardFlowContinuationB(ResponseStateMapper mapper, Continuation continuation) {
        super(continuation);
        this.owner = mapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Kept on this object so the re-entered call can reach the value, or the failure, that it
        // was resumed with.
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.mapError(null, this);
    }
}
