/*
 * Resumption frame for ResultCollector.dispatch that holds a SealedMarker, the last result and a
 * state word across a suspension, then re-enters dispatch with itself.
 */
package suspend;

import app.error.model.SealedMarker;

import app.flow.ResultCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SealedDispatchContinuation extends ContinuationImpl {
    public SealedMarker marker;
    public Object result;
    public int state;
    public final ResultCollector owner;

    public SealedDispatchContinuation(ResultCollector resultCollector, Continuation continuation) {
        super(continuation);
        this.owner = resultCollector;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the sign bit marks the call as a resumption, and the other bits are kept.
        this.state |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, this);
    }
}
