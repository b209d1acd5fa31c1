/*
 * Resumption object for FlowDelegate.emit: L$0 and I$0 keep a FlowCollector and an int on this
 * object, and invokeSuspend records the resumed value, sets the sign bit of label and calls emit
 * with a null first argument.
 */
package app.stream;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.flow5.FlowDelegate;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector L$0;
    public int I$0;
    public final FlowDelegate this$0;

    public EmitContinuation(FlowDelegate this$0, Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
