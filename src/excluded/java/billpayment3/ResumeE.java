/*
 * Holds the resume state for BillPaymentRepository.payMultiIdentity: on resumption invokeSuspend
 * stores the delivered value in result, flags label and calls payMultiIdentity again with null and
 * this object.
 */
package billpayment3;

public final class ResumeE extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final BillPaymentRepository owner;

    public ResumeE(BillPaymentRepository billPaymentRequest, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        owner = billPaymentRequest;
    }

    @Override
    public final Object invokeSuspend(Object suspendState) {
        result = suspendState;
        // Marks the call as a resumption of the suspended function
        label |= Integer.MIN_VALUE;
        return owner.payMultiIdentity(null, this);
    }
}
