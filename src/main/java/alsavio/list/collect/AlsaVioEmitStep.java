/*
 * Keeps the label and resumed value of a suspended FlowMapper emit call. When resumed,
 * invokeSuspend records the value, flags the label, and re-enters collector.emit(null, this) so
 * emit continues from its saved label.
 */
package alsavio.list.collect;

import kotlin.coroutines.Continuation;

import app.flow7.FlowMapper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AlsaVioEmitStep extends ContinuationImpl {
    public int label;
    public final FlowMapper collector;
    public Object result;

    public AlsaVioEmitStep(FlowMapper flowMapper, Continuation continuation) {
        super(continuation);
        this.collector = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
