/*
 * Resumption frame for DispatchingStateHandler.networkError that keeps the last result and a state
 * word across a suspension, then re-enters networkError with itself when resumed.
 */
package suspend;

import app.deposit.DispatchingStateHandler;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NetworkErrorContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final DispatchingStateHandler owner;

    public NetworkErrorContinuation(DispatchingStateHandler dispatchingStateHandler, Continuation continuation) {
        super(continuation);
        this.owner = dispatchingStateHandler;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the sign bit marks the call as a resumption, and the other bits are kept.
        this.state |= Integer.MIN_VALUE;
        return this.owner.networkError(this);
    }
}
