/*
 * Suspension frame for app.zaltano.provisioning.ResponseMapper.mapError: it keeps the mapper, the
 * resumed value and a step counter, and each resume calls mapError with null and this frame.
 */
package app.state.continuation;

import app.zaltano.provisioning.ResponseMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveDraftContinuation extends ContinuationImpl {
    public final ResponseMapper outer;
    public Object result;
    public int label;

    public SaveDraftContinuation(ResponseMapper responseMapper, Continuation continuation) {
        super(continuation);
        this.outer = responseMapper;
    }

    @Override // v7.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The return value of mapError, including a suspension marker, is handed straight back to
        // the resumer.
        return this.outer.mapError(null, this);
    }
}
