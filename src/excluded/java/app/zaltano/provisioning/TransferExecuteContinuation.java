/*
 * Resume frame for TransferResultHandler.execute. It records where execute paused and calls it
 * again with itself once a value is delivered.
 */
package app.zaltano.provisioning;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransferExecuteContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final TransferResultHandler this$0;

    public TransferExecuteContinuation(TransferResultHandler transferResultHandler, Continuation $completion) {
        super($completion);
        this.this$0 = transferResultHandler;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the top bit of label signals a resumption; the lower bits still name the next
        // step.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(this);
    }
}
