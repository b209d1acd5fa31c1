/*
 * Continuation with an empty coroutine context; when resumed, it records the outcome in result and
 * drops its delegate reference, so the outcome is read back from the field instead of being passed
 * on.
 */
package app.core.coroutine;

import app.json.codec.ScopeHolder;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ResumeContinuation implements Continuation {

    public ScopeHolder scope;
    public Continuation delegate;
    public Object result;

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object value) {
        delegate = null;
        result = value;
    }
}
