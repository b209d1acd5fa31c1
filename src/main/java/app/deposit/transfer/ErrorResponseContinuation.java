/*
 * Resumption frame for ResponseMapper.mapError that keeps error, result and label across a
 * suspension and re-enters mapError with itself.
 */
package app.deposit.transfer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.cache2.ResponseMapper;
import mobile.core.model.common.ErrorResponseDomainEntity;

public final class ErrorResponseContinuation extends ContinuationImpl {

    public final ResponseMapper owner;
    public ErrorResponseDomainEntity error;
    public Object result;
    public int label;

    public ErrorResponseContinuation(ResponseMapper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only bit 31, so the low bits keep the resume point; for example, 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return owner.mapError(null, this);
    }

}
