/*
 * Keeps one shared ComposableLambda, created when the class loads, that wraps
 * NavComposableSingletons(5) as an untracked composable body.
 */
package app.compose.common;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.compose.singletons.NavComposableSingletons;

public abstract class ComposeLambdas {
    public static final ComposableLambda composableLambda =
            ComposableLambdaKt.composableLambdaInstance(-1432332813, false, new NavComposableSingletons(5));
}
