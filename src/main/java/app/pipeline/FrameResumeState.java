/*
 * Another networkError frame for TransferResultHandler; resuming records the value in result and
 * re-enters networkError with this object.
 */
package app.pipeline;

import app.zaltano.provisioning.TransferResultHandler;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FrameResumeState extends ContinuationImpl {
    public Object result;
    public int state;
    public final TransferResultHandler owner;

    public FrameResumeState(TransferResultHandler owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit is added while the low bits are kept, so state 1 becomes 0x80000001.
        this.state |= Integer.MIN_VALUE;
        return this.owner.networkError(this);
    }
}
