/*
 * Resumption frame for ResultCollector.dispatch that keeps the collector, the last result and a
 * state word across a suspension, then re-enters dispatch with a null first argument and itself.
 */
package suspend;

import app.flow.ResultCollector;

import kotlin.coroutines.Continuation;

import collector.ValueCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DispatchContinuation extends ContinuationImpl {
    public ValueCollector collector;
    public Object result;
    public int state;
    public final ResultCollector owner;

    public DispatchContinuation(ResultCollector resultCollector, Continuation continuation) {
        super(continuation);
        this.owner = resultCollector;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the sign bit marks the call as a resumption, and the lower bits keep their
        // value.
        this.state |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, this);
    }
}
