package app.function;

import app.core.coroutine.ActionHandler;

/**
 * Callback taking five arguments and returning a result object.
 */
public interface FiveArgFunction extends ActionHandler {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5);
}
