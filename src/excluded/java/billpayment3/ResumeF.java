/*
 * Holds the resume state for BillPaymentRepository.payBill: on resumption invokeSuspend stores the
 * delivered value in result, flags label and calls payBill again with null and this object, so
 * that function picks up where it left off.
 */
package billpayment3;

public final class ResumeF extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final BillPaymentRepository owner;

    public ResumeF(BillPaymentRepository billPaymentRequest, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        owner = billPaymentRequest;
    }

    @Override
    public final Object invokeSuspend(Object suspendState) {
        result = suspendState;
        // Marks the call as a resumption of the suspended function
        label |= Integer.MIN_VALUE;
        return owner.payBill(null, this);
    }
}
