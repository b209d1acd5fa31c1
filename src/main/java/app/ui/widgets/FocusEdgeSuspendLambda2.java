/*
 * Same focus logic as FocusEdgeSuspendLambda in a separate class: a coroutine body that acts
 * through FocusManager only when currentIndex equals lastIndex. create makes a fresh instance
 * carrying all captured values, and invoke runs invokeSuspend on that copy directly on the
 * caller's thread. No step suspends; the body makes at most two focus moves, chosen from
 * focusIndex and targetIndex.
 */
package app.ui.widgets;

public final class FocusEdgeSuspendLambda2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean forward;
    public final boolean isLastItem;
    public final int currentIndex;
    public final int lastIndex;
    public final int focusIndex;
    public final int targetIndex;
    public final androidx.compose.ui.focus.FocusManager focusManager;
    public final boolean wrapAround;

    public FocusEdgeSuspendLambda2(int currentIndex, int lastIndex, int focusIndex, int targetIndex, androidx.compose.ui.focus.FocusManager focusManager, boolean wrapAround, boolean forward, boolean isLastItem, kotlin.coroutines.Continuation continuation) {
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
        return new FocusEdgeSuspendLambda2(this.currentIndex, this.lastIndex, this.focusIndex, this.targetIndex, this.focusManager, this.wrapAround, this.forward, this.isLastItem, continuation);
    }

    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object scope, java.lang.Object continuation) {
        // Whatever invokeSuspend returns is ignored, and Unit is returned.
        FocusEdgeSuspendLambda2 focusEdgeSuspendLambda2 = (FocusEdgeSuspendLambda2) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        focusEdgeSuspendLambda2.invokeSuspend(unit);
        return unit;
    }

    @java.lang.Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure wrapped in the resume value is rethrown here; the Unit passed from invoke is
        // not a failure.
        kotlin.ResultKt.throwOnFailure(result);
        // With lastIndex 4, only currentIndex 4 gets past this check; any other index leaves focus
        // where it is.
        if (this.currentIndex == this.lastIndex) {
            boolean forward = this.forward;
            boolean wrapAround = this.wrapAround;
            int targetIndex = this.targetIndex;
            int focusIndex = this.focusIndex;
            androidx.compose.ui.focus.FocusManager focusManager = this.focusManager;
            // When the two indexes are equal, focus moves in the wrapAround and forward direction;
            // otherwise focusIndex 0 with a false isLastItem moves it left.
            if (focusIndex == targetIndex) {
                app.ui.widgets.DepositNumberWidgetsKt.moveFocus(focusManager, wrapAround, forward);
            } else if (focusIndex == 0 && !this.isLastItem) {
                mobile.banking.viewmodel.FocusUtils.moveFocus(focusManager, mobile.banking.viewmodel.FocusUtils.left());
            }
            // Independent of the branch above: focusIndex 0 with targetIndex -1 and isLastItem
            // false moves left there and then moves again here.
            if (focusIndex > targetIndex) {
                app.ui.widgets.DepositNumberWidgetsKt.moveFocus(focusManager, wrapAround, forward);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
