/*
 * Resume frame for TransferResultHandler.handleError. It carries an ErrorResponseDomainEntity in
 * L$0 across the pause and re-enters handleError with itself once a value arrives.
 */
package app.zaltano.provisioning;

import kotlin.coroutines.Continuation;

import mobile.core.model.common.ErrorResponseDomainEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ErrorResponseOwnerContinuation extends ContinuationImpl {
    public ErrorResponseDomainEntity L$0;
    public int label;
    public Object result;
    public final TransferResultHandler this$0;

    public ErrorResponseOwnerContinuation(TransferResultHandler transferResultHandler, Continuation $completion) {
        super($completion);
        this.this$0 = transferResultHandler;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit is set before re-entry so the call is read as a resume; the null first
        // argument means all carried state lives in this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleError(null, this);
    }
}
