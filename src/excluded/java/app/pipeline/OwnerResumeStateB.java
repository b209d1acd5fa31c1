/*
 * A second frame for StateMappingCollector.transform, with the same fields; resuming stores the
 * value and re-enters transform with null and this object.
 */
package app.pipeline;

import kotlin.coroutines.Continuation;

import mobile.banking.flow.StateMappingCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerResumeStateB extends ContinuationImpl {
    public Object result;
    public int state;
    public final StateMappingCollector owner;

    public OwnerResumeStateB(StateMappingCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit changes, so a state of 1 reads 0x80000001 afterwards.
        this.state |= Integer.MIN_VALUE;
        return this.owner.transform(null, this);
    }
}
