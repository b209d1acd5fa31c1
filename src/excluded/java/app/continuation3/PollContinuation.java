/*
 * Continuation frame for PreLoginRepository.poll. On resume it keeps the value in result, sets
 * label's sign bit, and calls poll again with a null argument and this frame.
 */
package app.continuation3;

import app.prelogin.PreLoginRepository;

public final class PollContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PollContinuation(PreLoginRepository owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    public Object result;
    public int label;
    public final PreLoginRepository owner;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.poll(null, this);
    }
}
