package app.function;

import app.core.coroutine.ActionHandler;

/**
 * Callback taking two arguments and returning a result object.
 */
public interface SuspendAction extends ActionHandler {
    Object invoke(Object obj, Object obj2);
}
