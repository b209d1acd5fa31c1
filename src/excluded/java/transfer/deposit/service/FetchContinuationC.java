package transfer.deposit.service;

public final class FetchContinuationC extends v7.c {
    public int label;
    public Object result;
    public final TaldeTroRepository this$0;

    public FetchContinuationC(TaldeTroRepository taldeTroRepository, v7.c continuation) {
        super(continuation);
        this.this$0 = taldeTroRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.depositToDepositScheduledOtp(null, null, this);
    }
}
