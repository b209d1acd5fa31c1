/*
 * A second mapError frame for TransferResultHandler; resuming records the value in result and
 * hands this frame back to mapError with a null first argument.
 */
package app.pipeline;

import app.zaltano.provisioning.TransferResultHandler;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FrameCallResumeStateB extends ContinuationImpl {
    public Object result;
    public int state;
    public final TransferResultHandler owner;

    public FrameCallResumeStateB(TransferResultHandler owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit is added, so a state of 3 reads 0x80000003.
        this.state |= Integer.MIN_VALUE;
        return this.owner.mapError(null, this);
    }
}
