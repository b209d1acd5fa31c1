/*
 * Holds two composable lambdas that are built once, when the class is first initialized, and
 * shared by every caller; they differ only in their fixed keys and PreviewLambdas arguments.
 */
package app.actions;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    public static final ComposableLambda contentLambda;

    public static final ComposableLambda contentLambdaAlt;

    static {
        contentLambda = ComposableLambdaKt.composableLambdaInstance(
                -1565898925,
                false,
                new PreviewLambdas(0));
        contentLambdaAlt = ComposableLambdaKt.composableLambdaInstance(
                1546118805,
                false,
                new PreviewLambdas(1));
    }
}
