/*
 * Two composable lambdas, created once at class load and shared, each wrapping a
 * ComposeLambdaWrapper with a different integer argument and registered untracked under its own
 * fixed key.
 */
package app.compose.lambdas;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import mobile.banking.fragment.ComposeLambdaWrapper;

public abstract class ComposeLambdaHolder {

    public static final ComposableLambda contentLambda =
            ComposableLambdaKt.composableLambdaInstance(878350205, false, new ComposeLambdaWrapper(6));

    public static final ComposableLambda contentLambdaAlt =
            ComposableLambdaKt.composableLambdaInstance(1301328463, false, new ComposeLambdaWrapper(7));
}
