/*
 * Holds the suspended state of a ConversionCollector.collect call: L$0 keeps a FlowCollector
 * across the suspension, result receives the resume value, and label keeps the step.
 */
package app.invoice.coroutines;

import kotlin.coroutines.Continuation;

import app.cache2.ConversionCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class InvoiceStepIContinuation extends ContinuationImpl {
    public FlowCollector L$0;
    public Object result;
    public int label;
    public final ConversionCollector this$0;

    public InvoiceStepIContinuation(ConversionCollector this$0, Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks a resumption, and the low bits keep the step number, before
        // collect is re-entered with a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
