package app.function;

import app.core.coroutine.ActionHandler;

/**
 * Callback taking one argument and returning a result object.
 */
public interface ValueCallback extends ActionHandler {
    Object invoke(Object obj);
}
