/*
 * Resume frame for TransferResultHandler.execute. It stores the resumed value in result and
 * re-enters execute, passing itself as the continuation.
 */
package app.zaltano.provisioning;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransferExecuteContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final TransferResultHandler this$0;

    public TransferExecuteContinuation2(TransferResultHandler transferResultHandler, Continuation $completion) {
        super($completion);
        this.this$0 = transferResultHandler;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks this call as a resume, so execute carries on from label rather than
        // restarting.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(this);
    }
}
