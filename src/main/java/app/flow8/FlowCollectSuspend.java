/*
 * Resume frame for ScopedFlowCollector.emit. It also carries lastValue and savedCollector fields.
 * On resume it stores the result, sets the sign bit of stateBits and calls emit again with a null
 * value and this same frame.
 */
package app.flow8;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import issuecard.flow.ScopedFlowCollector;

public final class FlowCollectSuspend extends ContinuationImpl {
    public Object lastValue;

    public Object result;

    public ScopedFlowCollector savedCollector;

    public final ScopedFlowCollector collector;

    public int stateBits;

    public FlowCollectSuspend(ScopedFlowCollector scopedFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = scopedFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only bit 31 changes here, so a stateBits value of 2 becomes 0x80000002.
        this.stateBits |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
