package app.function;

import kotlin.jvm.functions.Function4;

/**
 * Callback taking four arguments and returning a result object (Kotlin's four-argument function type, which
 * Compose's composable lambdas call their content blocks as).
 */
public interface ComposableLambda2 extends Function4<Object, Object, Object, Object, Object> {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4);
}
