/*
 * Holds two shared composable lambda instances, each built once at class load from a
 * ComposeLambdaWrapper with its own int and a fixed key, with tracking turned off.
 */
package app.deposit.result;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import mobile.banking.fragment.ComposeLambdaWrapper;

public abstract class ComposableLambdas {
    public static final ComposableLambda openDepositLambda = ComposableLambdaKt.composableLambdaInstance(812663378, false, new ComposeLambdaWrapper(1));
    public static final ComposableLambda openDepositResultLambda = ComposableLambdaKt.composableLambdaInstance(1169861249, false, new ComposeLambdaWrapper(2));
}
