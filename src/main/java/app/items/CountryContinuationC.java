/*
 * Continuation frame for a suspended CardResponseMapper.networkError call; on resume it keeps the
 * result, sets the top bit of label as the resume flag and calls networkError again with itself.
 */
package app.items;

import app.card.owner.CardResponseMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CountryContinuationC extends ContinuationImpl {
    public int label;
    public Object result;
    public final CardResponseMapper this$0;

    public CountryContinuationC(CardResponseMapper cardResponseMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = cardResponseMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.this$0.networkError(this);
    }
}
