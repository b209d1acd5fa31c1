/*
 * Continuation frame used by MappingCollector.emit to keep the resume result and a label between
 * suspensions. invokeSuspend stores the result, marks the label and calls emit again with a null
 * value and this frame.
 */
package app.lannora.screen;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.callbacks3.MappingCollector;

public final class EmitCollector extends ContinuationImpl {
    public final MappingCollector collector;
    /**
     * Step marker that emit reads back; the high bit is added on resumption.
     */
    public int label;
    /**
     * Holds the value the suspended call resumed with, and is stored before emit is re-entered so
     * the value is there when emit reads it.
     */
    public Object result;

    public EmitCollector(MappingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit tells emit that this call resumes a suspension
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
