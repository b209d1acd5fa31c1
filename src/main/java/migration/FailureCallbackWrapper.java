/*
 * Coroutine exception handler registered under CoroutineExceptionHandler.Key, whose behavior
 * depends on which constructor built it: kind 0, holding card dependencies, drops failures, and
 * kind 1 passes the failure message on to a DownloadFailureHandler.
 */
package migration;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import app.di3.DownloadFailureHandler;
import deposit.list.sync.CardDependencies;

public final class FailureCallbackWrapper extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final int kind;

    public final Object value;

    public FailureCallbackWrapper(CardDependencies cardDependencies) {
        super(CoroutineExceptionHandler.Key);
        this.kind = 0;
        this.value = cardDependencies;
    }

    public FailureCallbackWrapper(DownloadFailureHandler handler) {
        super(CoroutineExceptionHandler.Key);
        this.kind = 1;
        this.value = handler;
    }

    @Override
    public final void handleException(CoroutineContext collectContext, Throwable exception) {
        switch (this.kind) {
            case 0:
                // Failures are not reported for this kind
                exception.getMessage();
                return;
            default:
                // Any kind other than 0 reaches here, and the cast holds only for wrappers built
                // with the second constructor; getMessage may return null, which is forwarded as
                // is.
                DownloadFailureHandler downloadFailureHandler = (DownloadFailureHandler) this.value;
                downloadFailureHandler.invoke(exception.getMessage());
                return;
        }
    }
}
