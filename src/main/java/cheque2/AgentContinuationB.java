/*
 * Continuation frame for a suspended CardResponseMapper.mapError call; on resume it keeps the
 * result, flags the top bit of label and calls mapError again with a null first argument and
 * itself.
 */
package cheque2;

import app.card.owner.CardResponseMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AgentContinuationB extends ContinuationImpl {
    public int label;
    public Object result;
    public final CardResponseMapper this$0;

    public AgentContinuationB(CardResponseMapper cardResponseMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = cardResponseMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.this$0.mapError(null, this);
    }
}
