/*
 * Holds two composable lambda instances, keyed by their numeric ids. Each wraps a PreviewLambdas
 * created with selector 16 or 17, and the false flag creates them untracked.
 */
package account.changeusername.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.actions.PreviewLambdas;

public abstract class ComposableSingletons {

    public static final ComposableLambda lambda$1181647347 = ComposableLambdaKt.composableLambdaInstance(1181647347, false, new PreviewLambdas(16));

    public static final ComposableLambda lambda$1834214235 = ComposableLambdaKt.composableLambdaInstance(1834214235, false, new PreviewLambdas(17));
}
