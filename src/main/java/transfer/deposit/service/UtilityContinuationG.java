/*
 * Holds the suspended state of TransferRepository.satchelDepositToDepositInquiry; on resume,
 * invokeSuspend stores the value, sets the sign bit of label and re-enters that method with null
 * leading arguments and this same object.
 */
package transfer.deposit.service;

import app.transfer2.TransferRepository;

public final class UtilityContinuationG extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final TransferRepository this$0;

    public UtilityContinuationG(TransferRepository transferRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = transferRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.satchelDepositToDepositInquiry(null, null, this);
    }
}
