/*
 * CancellationException with a message chosen by the caller. Its fillInStackTrace records an empty
 * trace instead of capturing the current frames.
 */
package app.flow8;

import java.util.concurrent.CancellationException;

public final class FlowCancellationException extends CancellationException {
    public FlowCancellationException(String str) {
        super(str);
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
