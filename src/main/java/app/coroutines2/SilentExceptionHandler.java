/*
 * A coroutine context element registered under CoroutineExceptionHandler.Key whose handleException
 * has an empty body, so any exception routed to it is dropped without logging or rethrowing.
 */
package app.coroutines2;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class SilentExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    private volatile Object _preHandler = this;

    public SilentExceptionHandler() {
        // Registering under this Key lets a context lookup for CoroutineExceptionHandler find this
        // instance.
        super(CoroutineExceptionHandler.Key);
    }

    // Exceptions are ignored.
    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
    }
}
