/*
 * Keeps the state needed to resume the owner's suspending mapActionableError; invokeSuspend saves
 * the resumed value and calls that method again with this object.
 */
package app.password;

import app.cache2.ResponseMapper;

import kotlin.coroutines.Continuation;

public final class ValidateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ResponseMapper owner;

    public ValidateContinuation(ResponseMapper responseMapper, Continuation continuation) {
        super(continuation);
        this.owner = responseMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption rather than a fresh call.
        this.label |= 0x80000000;
        return this.owner.mapActionableError(this);
    }
}
