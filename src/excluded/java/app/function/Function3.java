package app.function;

import app.core.coroutine.ActionHandler;

/**
 * Callback taking three arguments and returning a result object.
 */
public interface Function3 extends ActionHandler {
    Object invoke(Object obj, Object obj2, Object obj3);
}
