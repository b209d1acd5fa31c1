/*
 * Suspension frame for app.zaltano.provisioning.ResponseMapper.mapError, a different class from
 * the cache2 mapper; each resume stores the value and calls mapError again with this frame.
 */
package app.state.continuation;

import app.zaltano.provisioning.ResponseMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchPageContinuation extends ContinuationImpl {
    public final ResponseMapper outer;
    public Object result;
    public int label;

    public FetchPageContinuation(ResponseMapper responseMapper, Continuation continuation) {
        super(continuation);
        this.outer = responseMapper;
    }

    @Override // v7.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes; a label of 1 becomes 0x80000001 and keeps its step in the low
        // bits.
        this.label |= Integer.MIN_VALUE;
        return this.outer.mapError(null, this);
    }
}
