/*
 * Suspension frame for app.zaltano.provisioning.ResponseMapper.networkError; every resume saves
 * the incoming value, sets the sign bit of label and re-enters networkError.
 */
package app.state.continuation;

import app.zaltano.provisioning.ResponseMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public final ResponseMapper outer;
    public Object result;
    public int label;

    public SyncContinuation(ResponseMapper responseMapper, Continuation continuation) {
        super(continuation);
        this.outer = responseMapper;
    }

    @Override // v7.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // A label of 1 becomes 0x80000001 here; the step number in the low bits is not altered.
        this.label |= Integer.MIN_VALUE;
        return this.outer.networkError(this);
    }
}
