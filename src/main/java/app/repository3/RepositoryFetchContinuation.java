/*
 * Keeps the state needed to resume the owner's suspending mapError; invokeSuspend saves the
 * resumed value and calls mapError again with null and this object.
 */
package app.repository3;

import app.zaltano.provisioning.TransferResultHandler;

import kotlin.coroutines.Continuation;

public final class RepositoryFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final TransferResultHandler owner;

    public RepositoryFetchContinuation(TransferResultHandler transferResultHandler, Continuation continuation) {
        super(continuation);
        this.owner = transferResultHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption rather than a new call.
        this.label |= 0x80000000;
        return this.owner.mapError(null, this);
    }
}
