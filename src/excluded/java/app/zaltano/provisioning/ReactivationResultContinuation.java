/*
 * Resume frame for ResponseMapper.handleResponse. It keeps a CardZaltanoReactivationResult in L$2
 * across the pause, together with the resume step and the value that arrives on resume.
 */
package app.zaltano.provisioning;

import app.cache2.ResponseMapper;

import app.card.state.CardZaltanoReactivationResult;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReactivationResultContinuation extends ContinuationImpl {
    public CardZaltanoReactivationResult L$2;
    public int label;
    public Object result;
    public final ResponseMapper this$0;

    public ReactivationResultContinuation(ResponseMapper responseMapper, Continuation $completion) {
        super($completion);
        this.this$0 = responseMapper;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit tells handleResponse this frame is resuming; the call gets a null first
        // argument, so only this object carries state forward.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleResponse(null, this);
    }
}
