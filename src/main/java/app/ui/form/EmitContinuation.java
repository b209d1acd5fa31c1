/*
 * Resumes a suspended MappingCollector.emit call: invokeSuspend keeps the finished step's outcome
 * in result and re-enters emit with this object as the continuation.
 */
package app.ui.form;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.callbacks3.MappingCollector;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector collector;

    public EmitContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // The value argument is null, so emit resumes only from the result and label held here.
        return this.collector.emit(null, this);
    }
}
