/*
 * Resumes a suspended MappingCollector.emit call: it stores the result it is resumed with, flags
 * its label, and calls emit again passing itself so the collector continues from the saved state.
 */
package app.sheet;

import app.callbacks3.MappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector collector;

    public EmitContinuation(MappingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this continuation as resumed
        this.label |= 0x80000000;
        // On resume, emit is called with a null value.
        return this.collector.emit(null, this);
    }
}
