/*
 * Continuation frame for a suspended CardResultMapper.networkError call; on resume it keeps the
 * result, sets the top bit of label as the resume flag and calls networkError again with itself.
 */
package app.loan3;

import app.mapper.CardResultMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DepositContinuationC extends ContinuationImpl {
    public int label;
    public Object result;
    public final CardResultMapper this$0;

    public DepositContinuationC(CardResultMapper cardResultMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = cardResultMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.this$0.networkError(this);
    }
}
