/*
 * Keeps one composable lambda, created once at class load with the key 801446772 and tracking off,
 * whose body is a NavComposableSingletons built with argument 4.
 */
package app.cheque.reminder;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.compose.singletons.NavComposableSingletons;

public abstract class PelmeLiaLambdas {
    public static final ComposableLambda reminderLambda = ComposableLambdaKt.composableLambdaInstance(801446772, false, new NavComposableSingletons(4));
}
