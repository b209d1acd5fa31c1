/*
 * Resume frame for TransferResultHandler.handleError. It keeps the pause step and the delivered
 * value, then re-enters handleError with itself.
 */
package app.zaltano.provisioning;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransferErrorContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final TransferResultHandler this$0;

    public TransferErrorContinuation(TransferResultHandler transferResultHandler, Continuation $completion) {
        super($completion);
        this.this$0 = transferResultHandler;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flagging the sign bit marks a resume, so handleError continues from label with a null
        // first argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleError(null, this);
    }
}
