/*
 * Creates two ComposableLambda instances once, when the class is first loaded, each wrapping a
 * NavComposableSingletons built with selector 0 or 1, so every use shares the same objects.
 */
package app.compose.singletons;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeLambdaHolder {
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(801308997, false, new NavComposableSingletons(0));
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(-1762309377, false, new NavComposableSingletons(1));
}
