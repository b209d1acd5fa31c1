/*
 * Suspension state for ScopedFlowCollector.dispatch: it holds the collector, a cursor slot, the
 * resumed value and a step label, and on resumption re-enters dispatch with itself.
 */
package app.report.state;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import issuecard.flow.ScopedFlowCollector;

public final class StreamCursorContinuation extends ContinuationImpl {
    /**
     * Public slot for a FlowCollector kept across a suspension; nothing in this class writes it.
     */
    public FlowCollector cursor;
    public final ScopedFlowCollector source;
    public Object value;
    public int label;

    public StreamCursorContinuation(ScopedFlowCollector scopedFlowCollector, Continuation continuation) {
        super(continuation);
        this.source = scopedFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // A null first argument is passed; the step to resume comes from label.
        return this.source.dispatch(null, this);
    }
}
