/*
 * Creates three untracked composable lambdas when the class loads. Each wraps a
 * ComposableLambdaHolder chosen by the numbers 15 to 17, so every caller shares the same
 * instances.
 */
package app.ui.widgets;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.compose.lambdas2.ComposableLambdaHolder;

public abstract class ComposableSamples {
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(-585530248, false, new ComposableLambdaHolder(15));
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(-721557545, false, new ComposableLambdaHolder(16));
    public static final ComposableLambda thirdLambda = ComposableLambdaKt.composableLambdaInstance(1052921139, false, new ComposableLambdaHolder(17));
}
