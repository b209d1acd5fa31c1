/*
 * Continuation frame for TaskDispatcher.fetchClientCardKey: each time it is resumed, it stores the
 * incoming result in captured and calls that method again with itself as the continuation.
 */
package app.util.continuation;

import app.dispatch2.TaskDispatcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {

    /**
     * Set at construction, so every resumption calls back into this same dispatcher.
     */
    public final TaskDispatcher owner;
    public Object captured;
    public int label;

    public ResumeContinuation(TaskDispatcher dispatcher, ContinuationImpl next) {
        super(next);
        this.owner = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        captured = result;
        // Marks the state machine as being resumed before re-entering the suspend call.
        label |= Integer.MIN_VALUE;
        return owner.fetchClientCardKey(null, null, this);
    }
}
