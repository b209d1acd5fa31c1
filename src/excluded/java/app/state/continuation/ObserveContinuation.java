/*
 * Suspension frame for StateMappingCollector.transform: each resume stores the incoming value in
 * result, sets the top bit of label and calls transform again with null and this frame.
 */
package app.state.continuation;

import kotlin.coroutines.Continuation;
import mobile.banking.flow.StateMappingCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObserveContinuation extends ContinuationImpl {
    public final StateMappingCollector outer;
    public Object result;
    public int label;

    public ObserveContinuation(StateMappingCollector stateMappingCollector, Continuation continuation) {
        super(continuation);
        this.outer = stateMappingCollector;
    }

    @Override // v7.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // A label of 1 becomes 0x80000001 here; the step number in the low bits is not altered.
        this.label |= Integer.MIN_VALUE;
        return this.outer.transform(null, this);
    }
}
