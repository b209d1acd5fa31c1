/*
 * Resume frame for TransferResultHandler.handleResponse. It keeps the pause point, the value
 * handed back on resume and a CardZaltanoRegistrationResult in L$2, so the call can carry on where
 * it stopped.
 */
package app.zaltano.provisioning;

import app.card.state.CardZaltanoRegistrationResult;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CardRecordStepContinuation extends ContinuationImpl {
    public CardZaltanoRegistrationResult L$2;
    public int label;
    public Object result;
    public final TransferResultHandler this$0;

    public CardRecordStepContinuation(TransferResultHandler transferResultHandler, Continuation $completion) {
        super($completion);
        this.this$0 = transferResultHandler;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks this as a resumption, so handleResponse continues from label
        // instead of starting afresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleResponse(null, this);
    }
}
