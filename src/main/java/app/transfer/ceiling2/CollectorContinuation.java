/*
 * Continuation that resumes a suspended FlowMapper.emit. It keeps the resume value in result,
 * flags label, and re-enters emit with a null value and itself, so emit reads its progress from
 * this object's fields.
 */
package app.transfer.ceiling2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.flow7.FlowMapper;

public final class CollectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowMapper collector;

    public CollectorContinuation(FlowMapper collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        int current = this.label;
        // The sign bit tells emit that it is being resumed.
        this.label = (current | 0x80000000);
        return this.collector.emit(null, this);
    }
}
