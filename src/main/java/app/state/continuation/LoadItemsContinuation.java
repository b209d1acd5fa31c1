/*
 * Suspension frame for app.zaltano.provisioning.ResponseMapper.networkError: it holds the mapper,
 * the resumed value and a step counter, and each resume re-enters networkError with this frame.
 */
package app.state.continuation;

import app.zaltano.provisioning.ResponseMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadItemsContinuation extends ContinuationImpl {
    public final ResponseMapper outer;
    public Object result;
    public int label;

    public LoadItemsContinuation(ResponseMapper responseMapper, Continuation continuation) {
        super(continuation);
        this.outer = responseMapper;
    }

    @Override // v7.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Whatever networkError returns, a suspension marker included, goes straight back to the
        // resumer.
        return this.outer.networkError(this);
    }
}
