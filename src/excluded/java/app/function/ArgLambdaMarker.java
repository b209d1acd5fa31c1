package app.function;

import app.core.coroutine.ActionHandler;

/**
 * Marker for lambdas with arguments; it declares no method.
 */
public interface ArgLambdaMarker extends ActionHandler {
}
