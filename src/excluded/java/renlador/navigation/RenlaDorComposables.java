/*
 * Holds one shared composable lambda whose body is ComposableScreenLambda built with argument 9,
 * registered under a fixed key and not tracked.
 */
package renlador.navigation;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import ui.lambdas.ComposableScreenLambda;

public abstract class RenlaDorComposables {
    public static final ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-947176456, false, new ComposableScreenLambda(9));
}
