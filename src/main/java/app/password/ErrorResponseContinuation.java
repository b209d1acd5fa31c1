/*
 * Keeps the state needed to resume the owner's suspending mapError; invokeSuspend saves the
 * resumed value and calls mapError again with null and this object.
 */
package app.password;

import app.cache2.ResponseMapper;

import kotlin.coroutines.Continuation;

import mobile.core.model.common.ErrorResponseDomainEntity;

public final class ErrorResponseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * L$0 keeps an error response entity across the suspension, so the resumed mapError can still
     * reach it.
     */
    public ErrorResponseDomainEntity L$0;
    public Object result;
    public int label;
    public final ResponseMapper owner;

    public ErrorResponseContinuation(ResponseMapper responseMapper, Continuation continuation) {
        super(continuation);
        this.owner = responseMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.mapError(null, this);
    }
}
