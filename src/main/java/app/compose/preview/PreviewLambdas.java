/*
 * Keeps one shared ComposableLambda, created when the class loads, that wraps
 * NavComposableSingletons(6) as an untracked composable body.
 */
package app.compose.preview;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.compose.singletons.NavComposableSingletons;

public abstract class PreviewLambdas {
    public static final ComposableLambda previewLambda =
            ComposableLambdaKt.composableLambdaInstance(1511336260, false, new NavComposableSingletons(6));
}
