/*
 * Holds one suspension of ResponseMapper.mapEmpty; on resume it stores the value in result and
 * re-enters mapEmpty with this frame.
 */
package app.pipeline;

import app.zaltano.provisioning.ResponseMapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GroupResumeState extends ContinuationImpl {
    public Object result;
    public int state;
    public final ResponseMapper owner;

    public GroupResumeState(ResponseMapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets the sign bit alone, so state 2 becomes 0x80000002.
        this.state |= Integer.MIN_VALUE;
        return this.owner.mapEmpty(this);
    }
}
