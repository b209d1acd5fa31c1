/*
 * A second dispatch frame for ResultCollector; resuming stores the value in result and re-enters
 * dispatch with a null first argument and this object.
 */
package app.pipeline;

import app.flow.ResultCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionResumeStateB extends ContinuationImpl {
    public Object result;
    public int state;
    public final ResultCollector owner;

    public SessionResumeStateB(ResultCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit keeps the low bits, so state 3 becomes 0x80000003.
        this.state |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, this);
    }
}
