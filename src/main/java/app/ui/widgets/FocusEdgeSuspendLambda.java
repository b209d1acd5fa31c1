/*
 * A coroutine body that moves keyboard focus through FocusManager once currentIndex has reached
 * lastIndex. create copies every captured value into a new instance, and invoke builds that copy
 * and runs invokeSuspend on it at once, on the calling thread. invokeSuspend never suspends: it
 * compares focusIndex with targetIndex, makes up to two focus moves and returns Unit.
 */
package app.ui.widgets;

public final class FocusEdgeSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean forward;
    public final boolean isLastItem;
    public final int currentIndex;
    public final int lastIndex;
    public final int focusIndex;
    public final int targetIndex;
    public final androidx.compose.ui.focus.FocusManager focusManager;
    public final boolean wrapAround;

    public FocusEdgeSuspendLambda(int currentIndex, int lastIndex, int focusIndex, int targetIndex, androidx.compose.ui.focus.FocusManager focusManager, boolean wrapAround, boolean forward, boolean isLastItem, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.currentIndex = currentIndex;
        this.lastIndex = lastIndex;
        this.focusIndex = focusIndex;
        this.targetIndex = targetIndex;
        this.focusManager = focusManager;
        this.wrapAround = wrapAround;
        this.forward = forward;
        this.isLastItem = isLastItem;
    }

    @java.lang.Override
    public final kotlin.coroutines.Continuation create(java.lang.Object value, kotlin.coroutines.Continuation continuation) {
        return new FocusEdgeSuspendLambda(this.currentIndex, this.lastIndex, this.focusIndex, this.targetIndex, this.focusManager, this.wrapAround, this.forward, this.isLastItem, continuation);
    }

    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object scope, java.lang.Object continuation) {
        // The result of invokeSuspend is dropped, and callers always get Unit back.
        FocusEdgeSuspendLambda focusEdgeSuspendLambda = (FocusEdgeSuspendLambda) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        focusEdgeSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @java.lang.Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value holds a failure; coming from invoke the value is Unit, so
        // it passes.
        kotlin.ResultKt.throwOnFailure(result);
        // For example, currentIndex 3 with lastIndex 3 goes on, while 2 with 3 returns without
        // moving focus.
        if (this.currentIndex == this.lastIndex) {
            boolean forward = this.forward;
            boolean wrapAround = this.wrapAround;
            int targetIndex = this.targetIndex;
            int focusIndex = this.focusIndex;
            androidx.compose.ui.focus.FocusManager focusManager = this.focusManager;
            // Equal indexes move focus once by wrapAround and forward; otherwise focusIndex 0 with
            // isLastItem false moves focus left.
            if (focusIndex == targetIndex) {
                app.ui.widgets.DepositNumberWidgetsKt.moveFocus(focusManager, wrapAround, forward);
            } else if (focusIndex == 0 && !this.isLastItem) {
                mobile.banking.viewmodel.FocusUtils.moveFocus(focusManager, mobile.banking.viewmodel.FocusUtils.left());
            }
            // This runs after the branch above, not instead of it: focusIndex 5 with targetIndex 2
            // moves once here, and equal indexes add nothing because 5 > 5 fails.
            if (focusIndex > targetIndex) {
                app.ui.widgets.DepositNumberWidgetsKt.moveFocus(focusManager, wrapAround, forward);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
