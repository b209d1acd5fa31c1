package transfer.deposit.service;

public final class FetchContinuationA extends v7.c {
    public int label;
    public Object result;
    public final TaldeTroRepository this$0;

    public FetchContinuationA(TaldeTroRepository taldeTroRepository, v7.c continuation) {
        super(continuation);
        this.this$0 = taldeTroRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.depositToDraroNor(null, null, this);
    }
}
