/*
 * Resume frame for TransferResultHandler.handleResponse. It keeps a CardZaltanoRegistrationSuccess
 * in L$2, the pause step in label and the delivered value in result.
 */
package app.zaltano.provisioning;

import app.card.state.CardZaltanoRegistrationSuccess;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RegistrationSuccessContinuation extends ContinuationImpl {
    public CardZaltanoRegistrationSuccess L$2;
    public int label;
    public Object result;
    public final TransferResultHandler this$0;

    public RegistrationSuccessContinuation(TransferResultHandler transferResultHandler, Continuation $completion) {
        super($completion);
        this.this$0 = transferResultHandler;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit is set before re-entry so handleResponse resumes at label; its first
        // argument is passed as null.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleResponse(null, this);
    }
}
