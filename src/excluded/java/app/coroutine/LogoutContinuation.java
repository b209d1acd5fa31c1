/*
 * Holds the resume state of a suspended SourceCardHandler.logout call: the saved mapper, the value
 * delivered on resume and the state label. Each resume stores that value and re-enters logout with
 * this object.
 */
package app.coroutine;

import app.holder.LogoutResponseMapper;

import app.registry.SourceCardHandler;

public final class LogoutContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final SourceCardHandler owner;

    public LogoutResponseMapper mapper;

    public Object result;

    public int label;

    public LogoutContinuation(SourceCardHandler owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        // The null first argument leaves logout to read its progress from this continuation's
        // saved fields.
        return this.owner.logout(null, this);
    }
}
