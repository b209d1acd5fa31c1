/*
 * Holds the suspended state of a ResponseMapper.mapEmpty call: result receives the resume value,
 * label keeps the step, and this$0 is the mapper that is re-entered.
 */
package app.invoice.coroutines;

import kotlin.coroutines.Continuation;

import app.cache2.ResponseMapper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvoiceStepKContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResponseMapper this$0;

    public InvoiceStepKContinuation(ResponseMapper this$0, Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resumption, and the low bits keep the step number.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.mapEmpty(this);
    }
}
