/*
 * Holds two composable lambda singletons, created once at class load, each wrapping a
 * PreviewLambdas built with its own variant number.
 */
package app.ixbevik;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.actions.PreviewLambdas;

public abstract class IxbeVikLambdas {
    public static final ComposableLambda ixbeVikContentLambda = ComposableLambdaKt.composableLambdaInstance(441514229, false, new PreviewLambdas(18));
    public static final ComposableLambda ixbeVikActionLambda = ComposableLambdaKt.composableLambdaInstance(858157834, false, new PreviewLambdas(19));
}
