/*
 * Creates three ComposableLambda singletons once, when the class loads. Each one wraps a
 * NavComposableSingletons built with its own number (11, 12 or 13) and has its own fixed key, with
 * false as the second argument.
 */
package app.dispatch;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.compose.singletons.NavComposableSingletons;

public abstract class LoanComposables
{
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(-1949947166, false, new NavComposableSingletons(11));
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(-1095478822, false, new NavComposableSingletons(12));
    public static final ComposableLambda thirdLambda = ComposableLambdaKt.composableLambdaInstance(1964264586, false, new NavComposableSingletons(13));
}
