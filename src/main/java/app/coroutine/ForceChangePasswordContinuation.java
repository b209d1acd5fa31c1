/*
 * Holds the resume state of a suspended SourceCardHandler.forceChangePassword call. Each resume
 * stores the delivered value and re-enters that method with this object.
 */
package app.coroutine;

import app.registry.SourceCardHandler;

public final class ForceChangePasswordContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final SourceCardHandler owner;

    public Object result;

    public int label;

    public ForceChangePasswordContinuation(SourceCardHandler owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        // Both nulls leave forceChangePassword to take its progress from this continuation.
        return this.owner.forceChangePassword(null, null, this);
    }
}
