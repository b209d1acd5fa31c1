/*
 * Resume frame for TransferResultHandler.handleResponse. It keeps a
 * ZaltanoInquiryCardResponseDomainEntity in L$2 across the pause, with the resume step in label
 * and the delivered value in result.
 */
package app.zaltano.provisioning;

import kotlin.coroutines.Continuation;

import mobile.banking.data.card.zaltano.model.ZaltanoInquiryCardResponseDomainEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ZaltanoInquiryContinuation extends ContinuationImpl {
    public ZaltanoInquiryCardResponseDomainEntity L$2;
    public int label;
    public Object result;
    public final TransferResultHandler this$0;

    public ZaltanoInquiryContinuation(TransferResultHandler transferResultHandler, Continuation $completion) {
        super($completion);
        this.this$0 = transferResultHandler;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit flags a resumption, so handleResponse continues from label; the null first
        // argument leaves this frame as the only carrier of state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleResponse(null, this);
    }
}
