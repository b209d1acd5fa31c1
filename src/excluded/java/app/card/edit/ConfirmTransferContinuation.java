/*
 * Suspension frame for MappingCollector.transform: it holds the collector, the value it was
 * resumed with and a step counter, and each resume calls transform again with this frame.
 */
package app.card.edit;

import app.destinationcard.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfirmTransferContinuation extends ContinuationImpl {
    public final MappingCollector outer;
    public Object result;
    public int label;

    public ConfirmTransferContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.outer = mappingCollector;
    }

    @Override // v7.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so a label of 1 becomes 0x80000001 and the step kept in the
        // low 31 bits survives.
        this.label |= Integer.MIN_VALUE;
        return this.outer.transform(null, this);
    }
}
