package app.function;

import app.core.coroutine.ActionHandler;

/**
 * Callback taking six arguments and returning a result object.
 */
public interface SixArgFunction extends ActionHandler {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6);
}
