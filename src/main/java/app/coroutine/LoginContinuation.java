/*
 * Holds the resume state of a suspended SourceCardHandler.login call. Each resume stores the
 * delivered value and re-enters login with this object.
 */
package app.coroutine;

import app.registry.SourceCardHandler;

public final class LoginContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final SourceCardHandler owner;

    public Object result;

    public int label;

    public LoginContinuation(SourceCardHandler owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        // Both nulls leave login to take its progress from this continuation.
        return this.owner.login(null, null, this);
    }
}
