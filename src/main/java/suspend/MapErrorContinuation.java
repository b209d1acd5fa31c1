/*
 * Resumption frame for DispatchingStateHandler.mapError that keeps the last result and a state
 * word across a suspension, then re-enters mapError with a null first argument and itself.
 */
package suspend;

import app.deposit.DispatchingStateHandler;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapErrorContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final DispatchingStateHandler owner;

    public MapErrorContinuation(DispatchingStateHandler dispatchingStateHandler, Continuation continuation) {
        super(continuation);
        this.owner = dispatchingStateHandler;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the sign bit marks the call as a resumption, and the other bits are kept.
        this.state |= Integer.MIN_VALUE;
        return this.owner.mapError(null, this);
    }
}
