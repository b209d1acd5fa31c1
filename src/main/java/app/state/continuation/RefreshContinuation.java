/*
 * Suspension frame for app.zaltano.provisioning.ResponseMapper.mapEmpty; on resume the incoming
 * value is stored, label is flagged and mapEmpty runs again with this frame.
 */
package app.state.continuation;

import app.zaltano.provisioning.ResponseMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public final ResponseMapper outer;
    public Object result;
    public int label;

    public RefreshContinuation(ResponseMapper responseMapper, Continuation continuation) {
        super(continuation);
        this.outer = responseMapper;
    }

    @Override // v7.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in the top bit keeps the low bits, so a label of 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.outer.mapEmpty(this);
    }
}
