/*
 * Creates ten ComposableLambda singletons once, when the class initializes. Each comes from
 * ComposableLambdaKt.composableLambdaInstance with its own fixed key, the tracked flag false, and
 * a ComposeLambdaWrapper built with an integer from 9 to 18. defaultContent and defaultTextContent
 * are further names for the first two, not new instances.
 */
package mobile.compose.dialog;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import mobile.banking.fragment.ComposeLambdaWrapper;

/**
 * Holds only static fields, so it is used through those fields and never instantiated.
 */
public abstract class DialogComposables {

    /**
     * Each key differs from the others, and Compose uses the key to identify the lambda's group.
     */
    public static final ComposableLambda composableLambda1 = ComposableLambdaKt.composableLambdaInstance(1093185359, false, new ComposeLambdaWrapper(9));
    public static final ComposableLambda composableLambda2 = ComposableLambdaKt.composableLambdaInstance(1319772849, false, new ComposeLambdaWrapper(10));
    public static final ComposableLambda composableLambda3 = ComposableLambdaKt.composableLambdaInstance(2080972606, false, new ComposeLambdaWrapper(11));
    public static final ComposableLambda composableLambda4 = ComposableLambdaKt.composableLambdaInstance(-1470802948, false, new ComposeLambdaWrapper(12));
    public static final ComposableLambda composableLambda5 = ComposableLambdaKt.composableLambdaInstance(-848228234, false, new ComposeLambdaWrapper(13));
    public static final ComposableLambda composableLambda6 = ComposableLambdaKt.composableLambdaInstance(-1960229238, false, new ComposeLambdaWrapper(14));
    public static final ComposableLambda composableLambda7 = ComposableLambdaKt.composableLambdaInstance(-1893714006, false, new ComposeLambdaWrapper(15));
    public static final ComposableLambda composableLambda8 = ComposableLambdaKt.composableLambdaInstance(-1841406414, false, new ComposeLambdaWrapper(16));
    public static final ComposableLambda composableLambda9 = ComposableLambdaKt.composableLambdaInstance(-318204605, false, new ComposeLambdaWrapper(17));
    public static final ComposableLambda composableLambda10 = ComposableLambdaKt.composableLambdaInstance(-1017488179, false, new ComposeLambdaWrapper(18));

    /**
     * The content MobileDialog and MobileDialogWithText use when their caller gives none: the
     * first two singletons, the empty bodies (lambda-1 and lambda-2 of the built Kotlin copy,
     * mobile.module.compose.components.dialog.ComposableSingletonsMobileDialogKt).
     */
    public static final ComposableLambda defaultContent = composableLambda1;
    /**
     * Declared after composableLambda2, so static initialization has already set it. Moving these
     * aliases above the singletons would leave them null.
     */
    public static final ComposableLambda defaultTextContent = composableLambda2;

}
