/*
 * Starts long-press drag detection for a list slot. Each time pointer input is handled, invoke
 * builds four callbacks: start, end, cancel and drag. All of them share the same LazyListSlot, and
 * they are passed to detectDragGesturesAfterLongPress, which runs in the caller's coroutine.
 */
package app.ui.widgets;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.actions.ComposeLambda;
import app.zaltarex.inquiry.ActionDispatcher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DragGestureHandler implements PointerInputEventHandler {
    public final HapticFeedback hapticFeedback;
    public final LazyListSlot listener;

    public DragGestureHandler(HapticFeedback hapticFeedback, LazyListSlot lazyListSlot) {
        this.hapticFeedback = hapticFeedback;
        this.listener = lazyListSlot;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        final LazyListSlot lazyListSlot = this.listener;
        // The start callback also gets the HapticFeedback. End and cancel use the same
        // LazyListResetAction type and differ only by mode 0 or 1.
        final ActionDispatcher onDragStart = new ActionDispatcher(11, this.hapticFeedback, lazyListSlot);
        final LazyListResetAction onDragEnd = new LazyListResetAction(lazyListSlot, 0);
        final LazyListResetAction onDragCancel = new LazyListResetAction(lazyListSlot, 1);
        final ComposeLambda onDrag = new ComposeLambda(lazyListSlot, 24);
        Object objDetectDragGesturesAfterLongPress = DragGestureDetectorKt.detectDragGesturesAfterLongPress(pointerInputScope, onDragStart, onDragEnd, onDragCancel, onDrag, continuation);
        // If detection suspends, the suspension marker is returned so the caller waits; otherwise
        // the call finished and Unit is returned.
        return objDetectDragGesturesAfterLongPress == CoroutineSingletons.COROUTINE_SUSPENDED ? objDetectDragGesturesAfterLongPress : Unit.INSTANCE;
    }
}
