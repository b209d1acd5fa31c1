/*
 * Resumption point for a suspended MappingCollector.emit call. invokeSuspend records the value it
 * was resumed with, flags labelState, and calls emit again with a null value and this object. emit
 * can then read its saved progress from here, and its return value goes straight back to the
 * caller.
 */
package ui.symenex.actions;

import app.destinationcard.MappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public int labelState;
    public final MappingCollector collector;
    public Object result;

    public FlowEmitContinuation(MappingCollector collector, Continuation completion) {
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
