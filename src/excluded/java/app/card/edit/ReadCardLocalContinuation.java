package app.card.edit;

import app.card.owner.CardResponseMapper;
import kotlin.coroutines.Continuation;
import v7.Continuation2;

/**
 * Resumable state frame for CardResponseMapper.networkError; result and label persist across each
 * suspension point.
 */
public final class ReadCardLocalContinuation extends Continuation2 {
    public final CardResponseMapper outer;
    public Object result;
    public int label;

    public ReadCardLocalContinuation(CardResponseMapper cardResponseMapper, Continuation continuation) {
        super(continuation);
        this.outer = cardResponseMapper;
    }

    @Override // v7.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so networkError reuses this frame and continues from label.
        this.label |= Integer.MIN_VALUE;
        return this.outer.networkError(this);
    }
}
