package app.function;

import kotlin.Function;

/**
 * Callback taking four arguments and returning a result object.
 */
public interface ComposableLambda2 extends Function {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4);
}
