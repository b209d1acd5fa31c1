/*
 * Continuation frame for MappingFlowCollector.emit: each resumption stores the incoming value in
 * result, sets the resumed mark on label and calls emit again with this frame.
 */
package app.flow.mapping;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {

    /**
     * Set at construction; every resumption goes back to this collector.
     */
    public final MappingFlowCollector mappingFlowCollector;
    public Object result;
    public int label;

    public EmitContinuation(MappingFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.mappingFlowCollector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the state machine as being resumed before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        return mappingFlowCollector.emit(null, this);
    }
}
