/*
 * Tracks the paused state of ResultMapper.mapEmpty. Resuming saves the result, flags label and
 * calls mapEmpty again, passing only this object.
 */
package app.card.sync;

import kotlin.coroutines.Continuation;

public final class CardSyncContinuationF extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ResultMapper owner;
    public Object result;
    /**
     * Step where the owner's method paused; its sign bit is set on resumption.
     */
    public int label;

    public CardSyncContinuationF(ResultMapper mapper, Continuation continuation) {
        super(continuation);
        this.owner = mapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.mapEmpty(this);
    }
}
