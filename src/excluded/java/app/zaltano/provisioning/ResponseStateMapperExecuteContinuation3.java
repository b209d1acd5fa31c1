/*
 * Resume frame for ResponseStateMapper.execute. It holds the resume step in label and the value
 * handed back in result until execute runs again.
 */
package app.zaltano.provisioning;

import app.dalnodex.ResponseStateMapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResponseStateMapperExecuteContinuation3 extends ContinuationImpl {
    public int label;
    public Object result;
    public final ResponseStateMapper this$0;

    public ResponseStateMapperExecuteContinuation3(ResponseStateMapper responseStateMapper, Continuation $completion) {
        super($completion);
        this.this$0 = responseStateMapper;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit must be set before re-entry so execute sees a resume and not a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(this);
    }
}
