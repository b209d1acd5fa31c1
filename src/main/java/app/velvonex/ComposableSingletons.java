/*
 * Holds one composable lambda that is created when the class loads. It uses key -284783604, false
 * as its tracked flag, and a NavComposableSingletons built with 17.
 */
package app.velvonex;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.compose.singletons.NavComposableSingletons;

public abstract class ComposableSingletons {
    public static final ComposableLambda composableContent =
            ComposableLambdaKt.composableLambdaInstance(
                    -284783604, false, new NavComposableSingletons(17));
}
