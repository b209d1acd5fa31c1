/*
 * Resume frame for ResponseMapper.handleResponse. It preserves a CardZaltanoReactivationSuccess in
 * L$2 while suspended and re-enters handleResponse with itself on resume.
 */
package app.zaltano.provisioning;

import app.cache2.ResponseMapper;

import app.card.state.CardZaltanoReactivationSuccess;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReactivationSuccessContinuation extends ContinuationImpl {
    public CardZaltanoReactivationSuccess L$2;
    public int label;
    public Object result;
    public final ResponseMapper this$0;

    public ReactivationSuccessContinuation(ResponseMapper responseMapper, Continuation $completion) {
        super($completion);
        this.this$0 = responseMapper;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flagging the top bit of label marks a resumption, and the lower bits keep pointing at
        // the step to continue from.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleResponse(null, this);
    }
}
