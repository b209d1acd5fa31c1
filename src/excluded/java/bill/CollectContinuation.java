/*
 * Resumption state for ConversionCollector.collect: it holds the owner, a resumed value and a step
 * label, and invokeSuspend stores the value and re-enters owner.collect with null and itself.
 */
package bill;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.cache2.ConversionCollector;

public final class CollectContinuation
        extends ContinuationImpl {

    public final ConversionCollector owner;

    public FlowCollector state;

    public Object result;

    public int label;

    public CollectContinuation(ConversionCollector b, Continuation continuation) {
        super(continuation);
        this.owner = b;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        this.result = obj;
        // Setting the sign bit keeps label's low 31 bits, so a label of 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
