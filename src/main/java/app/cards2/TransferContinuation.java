/*
 * Suspension state for ResultCollector.dispatch: it keeps the collector, the resumed result and a
 * step label, and on resumption calls dispatch again with itself.
 */
package app.cards2;

import app.flow.ResultCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransferContinuation extends ContinuationImpl {
    public final ResultCollector flow;
    public Object result;
    public int label;

    public TransferContinuation(ResultCollector resultCollector, Continuation continuation) {
        super(continuation);
        this.flow = resultCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored first so the re-entered method can read what the awaited call produced.
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.flow.dispatch(null, this);
    }
}
