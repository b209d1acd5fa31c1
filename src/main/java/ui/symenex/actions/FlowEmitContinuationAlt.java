/*
 * Holds the state of a suspended MappingCollector.emit call. On resumption it stores the incoming
 * value in result, marks labelState, and re-enters emit with a null value and this continuation.
 * Whatever emit returns is passed directly back to the caller.
 */
package ui.symenex.actions;

import app.destinationcard.MappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuationAlt extends ContinuationImpl {
    public int labelState;
    public final MappingCollector collector;
    public Object result;

    public FlowEmitContinuationAlt(MappingCollector collector, Continuation completion) {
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
