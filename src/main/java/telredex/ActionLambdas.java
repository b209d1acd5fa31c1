/*
 * Holds two Compose lambdas built once at class load, each with its own fixed key, tracking off,
 * and a ComposableSingletons body told apart by index 0 or 1.
 */
package telredex;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ActionLambdas {
    public static final ComposableLambda openLambda;
    public static final ComposableLambda closeLambda;

    static {
        openLambda = ComposableLambdaKt.composableLambdaInstance(-1464320638, false,
                new ComposableSingletons(0));

        closeLambda = ComposableLambdaKt.composableLambdaInstance(673136437, false,
                new ComposableSingletons(1));
    }
}
