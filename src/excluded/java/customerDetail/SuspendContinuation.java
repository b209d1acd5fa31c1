/*
 * Holds the suspension state of CustomerDetailLoader.fetchCustomer: the latest result, the step
 * label and the loader that owns the call. On resume it stores the result, sets the label's sign
 * bit and calls fetchCustomer again with itself.
 */
package customerDetail;

/**
 * Continuation of {@link CustomerDetailLoader#fetchCustomer}.
 */
public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;

    public final CustomerDetailLoader owner;

    public SuspendContinuation(CustomerDetailLoader owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchCustomer(this);
    }
}
