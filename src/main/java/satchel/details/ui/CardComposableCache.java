/*
 * Holds two composable lambdas built once, when the class loads, so every composition reuses the
 * same instances. DownloadDocumentButton passes lambda1 as the content of its row.
 */
package satchel.details.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.compose.lambdas2.ComposableLambdaHolder;

abstract public class CardComposableCache {

    public final static ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(970613752, false, new ComposableLambdaHolder(5));
    public final static ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-1469413438, false, new ComposableLambdaHolder(6));

}
