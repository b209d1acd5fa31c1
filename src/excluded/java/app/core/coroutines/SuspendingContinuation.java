package app.core.coroutines;

import kotlin.coroutines.Continuation;

import mobile.banking.viewmodel.ResultKt;

import app.core.continuation.ParentContinuation;

public final class SuspendingContinuation extends ParentContinuation {
    @Override
    public final Object invokeSuspend(Object value) {
        // The value is checked before use. Only a value that passes the check is returned, and it
        // is returned unchanged.
        ResultKt.checkResult(value);
        return value;
    }

    public SuspendingContinuation(Continuation completion) {
        super(completion);
    }
}
