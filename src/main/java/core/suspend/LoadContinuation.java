/*
 * Keeps the suspension state of MultiRoleAdapter.fetchCustomerRecord between resumptions: the
 * latest result, the step label and the adapter that owns the call. invokeSuspend stores the
 * incoming result, sets the label's sign bit and re-enters fetchCustomerRecord with this object.
 */
package core.suspend;

import app.core.network.MultiRoleAdapter;

/**
 * Continuation of {@link MultiRoleAdapter#fetchCustomerRecord}.
 */
public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;

    public final MultiRoleAdapter owner;

    public LoadContinuation(MultiRoleAdapter owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchCustomerRecord(this);
    }
}
