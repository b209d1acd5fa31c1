/*
 * Continuation frame for PreLoginRepository.process. On resume it keeps the value in result, sets
 * label's sign bit, and calls process again with null for both regular arguments and this frame.
 */
package app.continuation3;

import app.prelogin.PreLoginRepository;

public final class ProcessContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ProcessContinuation(PreLoginRepository owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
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
        return this.owner.process(null, null, this);
    }
}
