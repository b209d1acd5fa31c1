package app.flow8;

import kotlin.coroutines.Continuation;

import app.core.context.CoroutineContexts;

import app.core.context.CollectContext;

public final class EmptyContinuation implements Continuation {
    public static final EmptyContinuation EMPTY = new EmptyContinuation();

    @Override
    public final CollectContext getContext() {
        return CoroutineContexts.EMPTY;
    }

    /**
     * Both results and failures are dropped here, so use this only where nothing waits on
     * completion.
     */
    @Override
    public final void resumeWith(Object obj) {
    }
}
