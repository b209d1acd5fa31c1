/*
 * Holds the state of a suspended mapError call on CardResultMapper: the resumed value and the
 * state label.
 */
package app.username;

import app.mapper.CardResultMapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final CardResultMapper this$0;

    public CallContinuation(CardResultMapper cardResultMapper, Continuation<Object> continuation) {
        super(continuation);
        this.this$0 = cardResultMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption; mapError is re-entered with null as its first argument
        // and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.mapError(null, this);
    }
}
