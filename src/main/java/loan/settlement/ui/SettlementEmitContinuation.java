/*
 * Holds state for the collector's suspending emit; resuming saves the value, flags label and
 * re-enters emit with this object.
 */
package loan.settlement.ui;

import mobile.banking.flow.StateMappingCollector;

import kotlin.coroutines.Continuation;

public final class SettlementEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final StateMappingCollector collector;

    public SettlementEmitContinuation(StateMappingCollector stateMappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = stateMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The value argument is null; emit gets the saved result through this object instead.
        return this.collector.emit(null, this);
    }
}
