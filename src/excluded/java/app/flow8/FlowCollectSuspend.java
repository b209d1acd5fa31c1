package app.flow8;

import kotlin.coroutines.Continuation;

import app.core.continuation.Continuation2;

import issuecard.flow.ScopedFlowCollector;

public final class FlowCollectSuspend extends Continuation2 {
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
        // Setting the sign bit flags this continuation as resumed. Emit is then re-entered with a
        // null value and this same object.
        this.stateBits |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
