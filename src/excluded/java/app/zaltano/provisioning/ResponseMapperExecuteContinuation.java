/*
 * Resume frame for ResponseMapper.execute. It keeps the pause step in label and the delivered
 * value in result until execute is entered again.
 */
package app.zaltano.provisioning;

import app.cache2.ResponseMapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResponseMapperExecuteContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ResponseMapper this$0;

    public ResponseMapperExecuteContinuation(ResponseMapper responseMapper, Continuation $completion) {
        super($completion);
        this.this$0 = responseMapper;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit must be set before re-entry so execute treats the call as a resume, not a
        // fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(this);
    }
}
