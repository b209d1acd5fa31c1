/*
 * A second networkError frame for ResponseMapper; resuming keeps the value in result and hands
 * this object back to networkError.
 */
package app.pipeline;

import app.zaltano.provisioning.ResponseMapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GroupLoadResumeStateB extends ContinuationImpl {
    public Object result;
    public int state;
    public final ResponseMapper owner;

    public GroupLoadResumeStateB(ResponseMapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit changes, so a state of 3 reads 0x80000003.
        this.state |= Integer.MIN_VALUE;
        return this.owner.networkError(this);
    }
}
