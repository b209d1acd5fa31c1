/*
 * Holds three Compose lambdas created once when the class loads, each from
 * composableLambdaInstance with its own fixed key, tracking off, and a ComposableLambdaHolder told
 * apart by 27, 28 or 29.
 */
package app.ui.callbacks3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.compose.lambdas2.ComposableLambdaHolder;

public abstract class ComposeLambdas {
    public static final ComposableLambda introLambda;
    public static final ComposableLambda titleLambda;
    public static final ComposableLambda footerLambda;

    static {
        introLambda = ComposableLambdaKt.composableLambdaInstance(178895966, false,
                new ComposableLambdaHolder(27));

        titleLambda = ComposableLambdaKt.composableLambdaInstance(-122120761, false,
                new ComposableLambdaHolder(28));

        footerLambda = ComposableLambdaKt.composableLambdaInstance(-1267970928, false,
                new ComposableLambdaHolder(29));
    }
}
