/*
 * Coroutine continuation for FlowDelegate.emit: on resume it stores the value in result, sets the
 * top bit of state with Integer.MIN_VALUE, and calls emit with a null value and itself.
 */
package app.loan2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow5.FlowDelegate;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public final FlowDelegate collector;
    public int state;
    public Object result;

    public EmitContinuation(FlowDelegate flowDelegate, Continuation continuation) {
        super(continuation);
        this.collector = flowDelegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
