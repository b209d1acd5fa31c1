/*
 * Suspension state for ResponseMapper.mapError: it keeps the mapper, an error-response slot, the
 * resumed result and a step label, and on resumption re-enters mapError with itself.
 */
package app.network.continuations;

import kotlin.coroutines.Continuation;

import mobile.core.model.common.ErrorResponseDomainEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.cache2.ResponseMapper;

public final class ErrorResponseContinuation extends ContinuationImpl {
    /**
     * Slot for an ErrorResponseDomainEntity kept across a suspension; nothing in this class writes
     * it.
     */
    public ErrorResponseDomainEntity errorResponse;
    public Object result;
    public final ResponseMapper source;
    public int label;

    public ErrorResponseContinuation(ResponseMapper responseMapper, Continuation continuation) {
        super(continuation);
        this.source = responseMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // The first argument is null; mapError continues from the step in label.
        return this.source.mapError(null, this);
    }
}
