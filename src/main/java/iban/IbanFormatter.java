package iban;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Coroutine exception handler of the app's background scopes: a failure ends its coroutine and is
 * not rethrown, so it does not crash the process.
 */
public final class IbanFormatter extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final int kind;

    public IbanFormatter(CoroutineExceptionHandler.Key key, int kind) {
        super(key);
        this.kind = kind;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        exception.getMessage();
    }
}
