/*
 * Cancellation signal with a fixed message that records the owner object it was created with.
 */
package app.flow8;

import java.util.concurrent.CancellationException;

public final class AbortFlowException extends CancellationException {

    public final transient Object owner;

    public AbortFlowException(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // An empty trace replaces frame capture, so constructing this exception stays cheap.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
