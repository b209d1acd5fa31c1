/*
 * Holds two Compose lambda singletons created when the class loads. Each has a fixed key and wraps
 * a PreviewLambdas instance selected by an index, and the false argument marks them untracked.
 */
package cheque.belnotix;

import app.actions.PreviewLambdas;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    public static final ComposableLambda rationaleLambda = ComposableLambdaKt.composableLambdaInstance(1543077751, false, new PreviewLambdas(8));
    public static final ComposableLambda actionLambda = ComposableLambdaKt.composableLambdaInstance(-777467216, false, new PreviewLambdas(9));
}
