/*
 * Carries a FlowDelegate.emit call across a suspension. result keeps the value it resumed with,
 * and labelState is public for emit to read and update. invokeSuspend re-calls emit with a null
 * value and this object and returns whatever emit returns.
 */
package ui.symenex.actions;

import app.flow5.FlowDelegate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateFlowEmitContinuation extends ContinuationImpl {
    public int labelState;
    public final FlowDelegate collector;
    public Object result;

    public StateFlowEmitContinuation(FlowDelegate collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call for the emit state machine.
        this.labelState |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
