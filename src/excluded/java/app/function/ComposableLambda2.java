package app.function;

import app.core.coroutine.ActionHandler;

/**
 * Callback taking four arguments and returning a result object.
 */
public interface ComposableLambda2 extends ActionHandler {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4);
}
