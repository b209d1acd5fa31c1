/*
 * Holds the suspended state of ResultCollector.dispatch, keeping a FlowCollector across the pause.
 * Resuming stores the result, flags label and calls dispatch again with null and itself.
 */
package app.card.sync;

import app.flow.ResultCollector;

import kotlin.coroutines.Continuation;

public final class CardSyncContinuationK extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * A FlowCollector stored on this object so it survives while the call is paused.
     */
    public kotlinx.coroutines.flow.FlowCollector L$0;
    public final ResultCollector owner;
    public Object result;
    public int label;

    public CardSyncContinuationK(ResultCollector collector, Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The step stays in the low bits; only the sign bit is added, so 2 becomes 0x80000002.
        this.label |= 0x80000000;
        return this.owner.dispatch(null, this);
    }
}
