/*
 * Builds one untracked composable lambda at class load from a fixed key and a
 * NavComposableSingletons instance, exposed as a static field.
 */
package app.compose.serial;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.compose.singletons.NavComposableSingletons;

public abstract class ComposableHolder {
    public static final ComposableLambda composableLambda =
            ComposableLambdaKt.composableLambdaInstance(-1950642938, false, new NavComposableSingletons(2));
}
