/*
 * Keeps one composable lambda, built once when the class is initialized and shared by every reader
 * of the field; the false argument creates it as untracked.
 */
package compose.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.compose.singletons.NavComposableSingletons;

public abstract class ComposableSingletons {
	public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(730426513, false, new NavComposableSingletons(10));
}
