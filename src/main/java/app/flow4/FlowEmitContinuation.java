/*
 * Keeps the state needed to resume the owner's suspending emit; invokeSuspend stores the resumed
 * value and calls emit again with null and this object.
 */
package app.flow4;

import mobile.banking.flow.StateMappingCollector;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * L$0 and I$0 keep the flow collector and one int from emit alive across a suspension.
     */
    public kotlinx.coroutines.flow.FlowCollector L$0;
    public Object result;
    public int label;
    public int I$0;
    public final StateMappingCollector owner;

    public FlowEmitContinuation(StateMappingCollector stateMappingCollector, Continuation continuation) {
        super(continuation);
        this.owner = stateMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
