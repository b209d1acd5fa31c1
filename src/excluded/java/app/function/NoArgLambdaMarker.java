package app.function;

import app.core.coroutine.ActionHandler;

/**
 * Marker for no-argument lambdas; it declares no method.
 */
public interface NoArgLambdaMarker extends ActionHandler {
}
