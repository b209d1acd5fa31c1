/*
 * Frame for StateMappingCollector.emit that, besides result and state, has room for a
 * FlowCollector and an int index; resuming stores the value and calls emit again with null and
 * this frame.
 */
package app.flow2;

import mobile.banking.flow.StateMappingCollector;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitResumeState extends ContinuationImpl {
    public Object result;
    public int state;
    public FlowCollector page;
    public int index;
    public final StateMappingCollector collector;

    public EmitResumeState(StateMappingCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set and the other bits are kept, so state 2 becomes 0x80000002.
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
