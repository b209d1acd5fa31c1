/*
 * Resume frame for ResponseStateMapper.handleError. It records where handleError paused and
 * re-enters it with itself once the awaited value arrives.
 */
package app.zaltano.provisioning;

import app.dalnodex.ResponseStateMapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResponseStateMapperErrorContinuation3 extends ContinuationImpl {
    public int label;
    public Object result;
    public final ResponseStateMapper this$0;

    public ResponseStateMapperErrorContinuation3(ResponseStateMapper responseStateMapper, Continuation $completion) {
        super($completion);
        this.this$0 = responseStateMapper;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit flags a resumption, so handleError continues from label; a null first
        // argument is passed on re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleError(null, this);
    }
}
