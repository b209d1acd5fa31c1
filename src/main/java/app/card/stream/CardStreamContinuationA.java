/*
 * Saves the paused state of TransformingCollector.emit, including an int and a FlowCollector that
 * must outlive the paused call. Resuming stores the result, flags label and calls emit again with
 * null and itself.
 */
package app.card.stream;

import app.compose.TransformingCollector;

import kotlin.coroutines.Continuation;

public final class CardStreamContinuationA extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * An int held on this object so it is still there when the call resumes.
     */
    public int I$0;
    /**
     * A FlowCollector kept here for the same reason, since the paused call's own frame does not
     * survive.
     */
    public kotlinx.coroutines.flow.FlowCollector L$0;
    public final TransformingCollector owner;
    public Object result;
    public int label;

    public CardStreamContinuationA(TransformingCollector collector, Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // For example, label 1 becomes 0x80000001; the step remains in the low bits.
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
