/*
 * Holds three composable lambdas created once during class initialisation, each wrapping a
 * PreviewLambdas or NavComposableSingletons instance selected by its int argument.
 */
package app.composables2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.actions.PreviewLambdas;
import app.compose.singletons.NavComposableSingletons;

public abstract class ComposableLambdas {

    /**
     * The false argument builds an untracked instance; the numeric first argument serves as its
     * key.
     */
    public static final ComposableLambda primaryLambda = ComposableLambdaKt.composableLambdaInstance(945105560, false, new PreviewLambdas(28));
    public static final ComposableLambda secondaryLambda = ComposableLambdaKt.composableLambdaInstance(-1538419234, false, new PreviewLambdas(29));
    public static final ComposableLambda tertiaryLambda = ComposableLambdaKt.composableLambdaInstance(218392525, false, new NavComposableSingletons(14));
}
