/*
 * Resume frame for SourceCardHandler.deleteSourceCard. On resume it stores the result, sets the
 * sign bit of stateBits and calls the method again with two null arguments and this same frame.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.registry.SourceCardHandler;

public final class DeleteCardContinuation extends ContinuationImpl {
    public Object result;

    public int stateBits;

    public final SourceCardHandler handler;

    public DeleteCardContinuation(SourceCardHandler sourceCardHandler, ContinuationImpl continuation) {
        super(continuation);
        this.handler = sourceCardHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only bit 31 is set, so a stateBits value of 1 becomes 0x80000001.
        this.stateBits |= Integer.MIN_VALUE;
        return this.handler.deleteSourceCard(null, null, this);
    }
}
