package suspend;

import app.deposit.DispatchingStateHandler;

import kotlin.coroutines.Continuation;

import coroutine.Continuation2;

/**
 * Resumes DispatchingStateHandler.networkError after a suspension.
 */
public final class NetworkErrorContinuation extends Continuation2 {
    public Object result;
    public int state;
    public final DispatchingStateHandler owner;

    public NetworkErrorContinuation(DispatchingStateHandler dispatchingStateHandler, Continuation continuation) {
        super(continuation);
        this.owner = dispatchingStateHandler;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The sign bit marks a resume, so networkError continues from its saved step.
        this.state |= Integer.MIN_VALUE;
        return this.owner.networkError(this);
    }
}
