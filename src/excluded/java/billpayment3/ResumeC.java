/*
 * Holds the resume state for BillPaymentRepository.inquireBill: on resumption invokeSuspend stores
 * the delivered value in result, flags label and calls inquireBill again with null and this
 * object.
 */
package billpayment3;

public final class ResumeC extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final BillPaymentRepository owner;

    public ResumeC(BillPaymentRepository billPaymentRequest, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        owner = billPaymentRequest;
    }

    @Override
    public final Object invokeSuspend(Object suspendState) {
        result = suspendState;
        // Marks the call as a resumption of the suspended function
        label |= Integer.MIN_VALUE;
        return owner.inquireBill(null, this);
    }
}
