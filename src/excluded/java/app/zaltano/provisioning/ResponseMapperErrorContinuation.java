/*
 * Resume frame for ResponseMapper.handleError. It records the pause point and, on resume, hands
 * the delivered value back by calling handleError with itself.
 */
package app.zaltano.provisioning;

import app.cache2.ResponseMapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResponseMapperErrorContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ResponseMapper this$0;

    public ResponseMapperErrorContinuation(ResponseMapper responseMapper, Continuation $completion) {
        super($completion);
        this.this$0 = responseMapper;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks a resumption, so handleError continues from label rather than
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleError(null, this);
    }
}
