/*
 * Resume frame for ResponseStateMapper.fetch. It records the value delivered on resume and calls
 * fetch again, handing itself over to continue.
 */
package app.zaltano.provisioning;

import app.dalnodex.ResponseStateMapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResponseStateMapperFetchContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final ResponseStateMapper this$0;

    public ResponseStateMapperFetchContinuation2(ResponseStateMapper responseStateMapper, Continuation $completion) {
        super($completion);
        this.this$0 = responseStateMapper;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The top bit flags a resume; the lower bits of label still select the step that fetch
        // runs next.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(this);
    }
}
