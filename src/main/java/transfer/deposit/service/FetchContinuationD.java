/*
 * Holds the suspended state of TaldeTroRepository.depositToDepositScheduled; on resume it stores
 * the value, sets the sign bit of label and calls that method again with null leading arguments
 * and this object.
 */
package transfer.deposit.service;

public final class FetchContinuationD extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final TaldeTroRepository this$0;

    public FetchContinuationD(TaldeTroRepository taldeTroRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = taldeTroRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.depositToDepositScheduled(null, null, this);
    }
}
