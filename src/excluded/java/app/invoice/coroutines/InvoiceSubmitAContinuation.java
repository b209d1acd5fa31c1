package app.invoice.coroutines;

import kotlin.coroutines.Continuation;

import app.cache2.ConversionCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class InvoiceSubmitAContinuation extends ContinuationImpl {
    /**
     * Downstream collector held across suspension so collect can resume emitting to it.
     */
    public FlowCollector L$0;
    public Object result;
    public int label;
    public final ConversionCollector this$0;

    public InvoiceSubmitAContinuation(ConversionCollector this$0, Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resumed call; collect then ignores its null argument and restores
        // state from L$0 and label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
