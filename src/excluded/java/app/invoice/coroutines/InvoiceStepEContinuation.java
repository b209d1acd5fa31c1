/*
 * Holds the suspended state of a ResponseMapper.mapDetails call: L$0 keeps a
 * TorviToResponseDomainEntity across the suspension, result receives the resume value, and label
 * keeps the step.
 */
package app.invoice.coroutines;

import kotlin.coroutines.Continuation;

import app.cache2.ResponseMapper;
import app.simcard.charge.TorviToResponseDomainEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvoiceStepEContinuation extends ContinuationImpl {
    public TorviToResponseDomainEntity L$0;
    public Object result;
    public int label;
    public final ResponseMapper this$0;

    public InvoiceStepEContinuation(ResponseMapper this$0, Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks a resumption, and the low bits keep the step number, before
        // mapDetails is re-entered with a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.mapDetails(null, this);
    }
}
