/*
 * Suspension frame for app.cache2.ResponseMapper.networkError: it holds the mapper, the resumed
 * value and a step counter, and each resume calls networkError with this frame.
 */
package app.card.edit;

import app.cache2.ResponseMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateCardContinuation extends ContinuationImpl {
    public final ResponseMapper outer;
    public Object result;
    public int label;

    public UpdateCardContinuation(ResponseMapper responseMapper, Continuation continuation) {
        super(continuation);
        this.outer = responseMapper;
    }

    @Override // v7.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Whatever networkError returns, including a suspension marker, passes straight back to
        // the resumer.
        return this.outer.networkError(this);
    }
}
