/*
 * Keeps the state needed to resume the owner's suspending emit; invokeSuspend saves the resumed
 * value, marks a resumption in label, and calls emit again with this object.
 */
package app.flow4;

import java.util.Iterator;
import java.util.Map;

import evdanor.ConvertResponseDomainEntity;

import mobile.banking.flow.StateMappingCollector;

import app.error.model.SealedMarker;

import kotlin.coroutines.Continuation;

public final class FlowMapContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * L$0 to L$6 and I$0 to I$2 keep emit's locals alive across a suspension. They include the
     * collector, a map, an iterator over it, two strings, a marker, a converted entity and three
     * ints.
     */
    public kotlinx.coroutines.flow.FlowCollector L$0;
    public SealedMarker L$1;
    public Map L$2;
    public String L$3;
    public Iterator L$4;
    public String L$5;
    public ConvertResponseDomainEntity L$6;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;
    public final StateMappingCollector owner;

    public FlowMapContinuation(StateMappingCollector stateMappingCollector, Continuation continuation) {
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
