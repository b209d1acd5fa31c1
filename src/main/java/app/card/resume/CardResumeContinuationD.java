/*
 * Keeps the paused state of ResponseStateMapper.networkError. On resumption it records the result,
 * flags label and re-enters networkError with this object.
 */
package app.card.resume;

import app.dalnodex.ResponseStateMapper;

import kotlin.coroutines.Continuation;

public final class CardResumeContinuationD extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ResponseStateMapper owner;
    public Object result;
    /**
     * Step at which the owner's method paused; its top bit is set on each resumption.
     */
    public int label;

    public CardResumeContinuationD(ResponseStateMapper mapper, Continuation continuation) {
        super(continuation);
        this.owner = mapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.networkError(this);
    }
}
