/*
 * Continuation wrapper that pairs a chosen context with a delegate continuation. Resumes pass
 * straight to the delegate, while getContext reports the stored context rather than the delegate's
 * own. During coroutine stack walks the caller frame is the delegate when the delegate is itself a
 * CoroutineStackFrame.
 */
package app.flow8;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class CallerFrameContinuation implements Continuation, CoroutineStackFrame {

    public final Continuation continuation;

    public final CoroutineContext context;

    public CallerFrameContinuation(CoroutineContext context, Continuation continuation) {
        this.continuation = continuation;
        this.context = context;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation continuation = this.continuation;
        // A delegate that is not a stack frame returns null, which ends the stack walk at this
        // frame.
        if (continuation instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation;
        }
        return null;
    }

    /**
     * This frame adds no stack trace element of its own.
     */
    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        // Both success and failure results go to the delegate unchanged.
        this.continuation.resumeWith(obj);
    }
}
