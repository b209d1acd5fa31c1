/*
 * Suspension frame for app.cache2.ResponseMapper.mapEmpty, holding the mapper, the resumed value
 * and the step counter; each resume calls mapEmpty again with this frame.
 */
package app.card.edit;

import app.cache2.ResponseMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchCardDetailsContinuation extends ContinuationImpl {
    public final ResponseMapper outer;
    public Object result;
    public int label;

    public FetchCardDetailsContinuation(ResponseMapper responseMapper, Continuation continuation) {
        super(continuation);
        this.outer = responseMapper;
    }

    @Override // v7.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Whatever mapEmpty returns, including a suspension marker, is handed straight back to the
        // resumer.
        return this.outer.mapEmpty(this);
    }
}
