/*
 * Carries a suspended FlowDelegate.emit call across a suspension: label holds the step reached and
 * result holds the resumed value. invokeSuspend stores the value, flags the label and hands itself
 * back to collector.emit.
 */
package alsavio.list.collect;

import kotlin.coroutines.Continuation;

import app.flow5.FlowDelegate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CydeRexFlowContinuation extends ContinuationImpl {
    public int label;
    public final FlowDelegate collector;
    public Object result;

    public CydeRexFlowContinuation(FlowDelegate flowDelegate, Continuation continuation) {
        super(continuation);
        this.collector = flowDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
