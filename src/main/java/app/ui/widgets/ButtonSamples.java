/*
 * Creates four composable lambdas once, when the class loads, and shares them as static fields.
 * Each one wraps a SwitchedLambda or ComposableLambdaHolder chosen by its integer, and false makes
 * each instance untracked.
 */
package app.ui.widgets;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.actions.SwitchedLambda;
import app.compose.lambdas2.ComposableLambdaHolder;

public abstract class ButtonSamples {
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(-1924438947, false, new SwitchedLambda(6));
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(-1093971236, false, new ComposableLambdaHolder(24));
    public static final ComposableLambda thirdLambda = ComposableLambdaKt.composableLambdaInstance(1157789797, false, new ComposableLambdaHolder(25));
    public static final ComposableLambda fourthLambda = ComposableLambdaKt.composableLambdaInstance(-2012239036, false, new ComposableLambdaHolder(26));
}
