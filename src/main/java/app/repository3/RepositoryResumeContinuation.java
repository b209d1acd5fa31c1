/*
 * Keeps the state needed to resume the owner's suspending networkError; invokeSuspend stores the
 * resumed value and calls networkError again with this object.
 */
package app.repository3;

import app.zaltano.provisioning.TransferResultHandler;

import kotlin.coroutines.Continuation;

public final class RepositoryResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final TransferResultHandler owner;

    public RepositoryResumeContinuation(TransferResultHandler transferResultHandler, Continuation continuation) {
        super(continuation);
        this.owner = transferResultHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label tells the owner's method that this object is being resumed, not
        // newly called.
        this.label |= 0x80000000;
        return this.owner.networkError(this);
    }
}
