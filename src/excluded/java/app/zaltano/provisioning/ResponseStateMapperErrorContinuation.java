/*
 * Resume frame for ResponseStateMapper.handleError. It holds the resume step and the value handed
 * back, then re-enters handleError with itself so the call continues.
 */
package app.zaltano.provisioning;

import app.dalnodex.ResponseStateMapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResponseStateMapperErrorContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ResponseStateMapper this$0;

    public ResponseStateMapperErrorContinuation(ResponseStateMapper responseStateMapper, Continuation $completion) {
        super($completion);
        this.this$0 = responseStateMapper;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit is set to mark a resumption, so handleError picks up from label instead of
        // beginning again.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleError(null, this);
    }
}
