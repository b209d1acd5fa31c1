/*
 * Builds six untracked composable lambdas when the class loads. Each wraps a
 * ComposableLambdaHolder chosen by a number from 18 to 23, and the lambdas are stored as static
 * fields so every caller shares the same instances.
 */
package app.ui.widgets;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.compose.lambdas2.ComposableLambdaHolder;

public abstract class PreviewSamples {
    public static final ComposableLambda firstPreview = ComposableLambdaKt.composableLambdaInstance(776868117, false, new ComposableLambdaHolder(18));
    public static final ComposableLambda secondPreview = ComposableLambdaKt.composableLambdaInstance(-1908701160, false, new ComposableLambdaHolder(19));
    public static final ComposableLambda thirdPreview = ComposableLambdaKt.composableLambdaInstance(-2069030151, false, new ComposableLambdaHolder(20));
    public static final ComposableLambda fourthPreview = ComposableLambdaKt.composableLambdaInstance(1342146143, false, new ComposableLambdaHolder(21));
    public static final ComposableLambda fifthPreview = ComposableLambdaKt.composableLambdaInstance(263982216, false, new ComposableLambdaHolder(22));
    public static final ComposableLambda sixthPreview = ComposableLambdaKt.composableLambdaInstance(974204232, false, new ComposableLambdaHolder(23));
}
