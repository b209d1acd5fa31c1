/*
 * Resume frame for ResponseMapper.handleError. It stores the value handed back and re-enters
 * handleError, passing itself as the continuation.
 */
package app.zaltano.provisioning;

import app.cache2.ResponseMapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResponseMapperErrorContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final ResponseMapper this$0;

    public ResponseMapperErrorContinuation2(ResponseMapper responseMapper, Continuation $completion) {
        super($completion);
        this.this$0 = responseMapper;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The top bit flags a resume while the lower bits of label still select the step to run
        // next.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleError(null, this);
    }
}
