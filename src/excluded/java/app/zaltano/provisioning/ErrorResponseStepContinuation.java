/*
 * Resume frame for TransferResultHandler.handleError. It holds an ErrorResponseDomainEntity in
 * L$0, the resume point in label and the delivered value in result between suspensions.
 */
package app.zaltano.provisioning;

import kotlin.coroutines.Continuation;

import mobile.core.model.common.ErrorResponseDomainEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ErrorResponseStepContinuation extends ContinuationImpl {
    public ErrorResponseDomainEntity L$0;
    public int label;
    public Object result;
    public final TransferResultHandler this$0;

    public ErrorResponseStepContinuation(TransferResultHandler transferResultHandler, Continuation $completion) {
        super($completion);
        this.this$0 = transferResultHandler;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flagging the top bit of label marks a resumption while its lower bits still name the
        // step to continue from.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleError(null, this);
    }
}
