/*
 * A second mapEmpty frame for TransferResultHandler; resuming saves the value in result and calls
 * mapEmpty again with this object as its continuation.
 */
package app.pipeline;

import app.zaltano.provisioning.TransferResultHandler;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FrameEmitResumeStateB extends ContinuationImpl {
    public Object result;
    public int state;
    public final TransferResultHandler owner;

    public FrameEmitResumeStateB(TransferResultHandler owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The low bits survive and only the top bit is added, so state 0 becomes
        // Integer.MIN_VALUE.
        this.state |= Integer.MIN_VALUE;
        return this.owner.mapEmpty(this);
    }
}
