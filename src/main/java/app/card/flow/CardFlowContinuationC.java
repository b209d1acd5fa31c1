/*
 * Carries the suspended state of ResponseStateMapper.mapEmpty. On resumption it saves the result,
 * flags label and calls mapEmpty again, passing only itself.
 */
package app.card.flow;

import app.dalnodex.ResponseStateMapper;

import kotlin.coroutines.Continuation;

public final class CardFlowContinuationC extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ResponseStateMapper owner;
    public Object result;
    public int label;

    public CardFlowContinuationC(ResponseStateMapper mapper, Continuation continuation) {
        super(continuation);
        this.owner = mapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting bit 31 turns label negative, which in Kotlin's coroutine scheme marks this as a
        // resumed call.
        this.label |= 0x80000000;
        return this.owner.mapEmpty(this);
    }
}
