/*
 * Frame for ResponseMapper.mapError with an extra ErrorResponseDomainEntity slot; on resume the
 * value goes into data and mapError is called again with null and this frame.
 */
package app.pipeline;

import app.zaltano.provisioning.ResponseMapper;

import kotlin.coroutines.Continuation;

import mobile.core.model.common.ErrorResponseDomainEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ErrorResumeState extends ContinuationImpl {
    public ErrorResponseDomainEntity error;
    public Object data;
    public int state;
    public final ResponseMapper owner;

    public ErrorResumeState(ResponseMapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.data = data;
        // Only the sign bit changes, so state 0 becomes Integer.MIN_VALUE while any low bits stay.
        this.state |= Integer.MIN_VALUE;
        return this.owner.mapError(null, this);
    }
}
