/*
 * Continuation frame used by StateMappingCollector.emit to keep its resume result and label
 * between suspensions. On resumption, invokeSuspend records the result, marks the label and
 * re-enters emit with a null value and this frame.
 */
package app.lannora.screen;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import mobile.banking.flow.StateMappingCollector;

public final class EmitWrapper extends ContinuationImpl {
    public final StateMappingCollector collector;
    /**
     * Step marker that emit reads back; the high bit is added on resumption.
     */
    public int label;
    /**
     * Holds the resumed value and is written before emit is called again, so emit can read it on
     * re-entry.
     */
    public Object result;

    public EmitWrapper(StateMappingCollector collector, Continuation continuation) {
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
