package app.function;

import kotlin.Function;

/**
 * Callback taking one argument and returning a result object.
 */
public interface ValueCallback extends Function {
    Object invoke(Object obj);
}
