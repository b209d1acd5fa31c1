/*
 * Suspension state for FlowDelegate.emit: it keeps the emitter, a collector slot, a saved index,
 * the resumed result and a step label, and on resumption re-enters emit with itself.
 */
package app.report.state;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.flow5.FlowDelegate;

public final class StreamEmitContinuation extends ContinuationImpl {
    /**
     * Public slot for a FlowCollector kept across a suspension; nothing in this class writes it.
     */
    public FlowCollector cursor;
    public final FlowDelegate emitter;
    public Object result;
    /**
     * Slot for an int position kept across a suspension; nothing in this class sets it.
     */
    public int savedIndex;
    public int label;

    public StreamEmitContinuation(FlowDelegate flowDelegate, Continuation continuation) {
        super(continuation);
        this.emitter = flowDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
