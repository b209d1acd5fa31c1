/*
 * Holds one suspension of StateMappingCollector.transform; resuming records the value in result
 * and calls transform again with a null first argument and this frame.
 */
package app.pipeline;

import kotlin.coroutines.Continuation;

import mobile.banking.flow.StateMappingCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerResumeState extends ContinuationImpl {
    public Object result;
    public int state;
    public final StateMappingCollector owner;

    public OwnerResumeState(StateMappingCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the low bits untouched, so state 3 becomes 0x80000003.
        this.state |= Integer.MIN_VALUE;
        return this.owner.transform(null, this);
    }
}
