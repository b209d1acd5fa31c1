/*
 * Resume frame for ResponseStateMapper.fetch. It holds the paused step and the awaited value until
 * fetch is entered again with this object.
 */
package app.zaltano.provisioning;

import app.dalnodex.ResponseStateMapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResponseStateMapperFetchContinuation3 extends ContinuationImpl {
    public int label;
    public Object result;
    public final ResponseStateMapper this$0;

    public ResponseStateMapperFetchContinuation3(ResponseStateMapper responseStateMapper, Continuation $completion) {
        super($completion);
        this.this$0 = responseStateMapper;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit is set so fetch treats this call as a resumption and picks up at label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(this);
    }
}
