/*
 * Holds one composable lambda created once at class load under a fixed key, built without call
 * tracking around a ComposableLambdaHolder.
 */
package app.ui.result2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.compose.lambdas2.ComposableLambdaHolder;

public abstract class ComposableSingletons {
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(-917778502, false, new ComposableLambdaHolder(13));
}
