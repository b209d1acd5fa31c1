package app.function;

import app.core.coroutine.ActionHandler;

/**
 * Callback taking no arguments and returning a result object.
 */
public interface ActionCallback extends ActionHandler {
    Object invoke();
}
