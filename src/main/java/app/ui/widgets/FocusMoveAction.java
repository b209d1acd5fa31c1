/*
 * Moves or clears focus as a Kotlin suspend lambda. create copies the action, direction and
 * FocusManager into a fresh instance for a new continuation, and invoke runs that instance at
 * once. invokeSuspend decides the focus change from action and moveDown.
 */
package app.ui.widgets;

import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import mobile.banking.viewmodel.CoroutineUtils;
import mobile.banking.viewmodel.FocusUtils;

public final class FocusMoveAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int action;
    public final boolean moveDown;
    public final FocusManager focusManager;

    public FocusMoveAction(int i, boolean z, FocusManager focusManager, Continuation continuation) {
        super(2, continuation);
        this.action = i;
        this.moveDown = z;
        this.focusManager = focusManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FocusMoveAction(this.action, this.moveDown, this.focusManager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FocusMoveAction focusMoveAction = (FocusMoveAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so it always completes here and invoke returns Unit
        // directly.
        focusMoveAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the incoming result holds a failure, its exception is rethrown before any focus
        // change.
        kotlin.ResultKt.throwOnFailure(obj);
        // Action 3 moves focus down when moveDown is true and otherwise clears focus without
        // forcing it. Every other action value moves focus to the right.
        if (this.action == 3) {
            if (this.moveDown) {
                FocusUtils.moveFocus(this.focusManager, FocusUtils.down());
            } else {
                this.focusManager.clearFocus(false);
            }
        } else {
            FocusUtils.moveFocus(this.focusManager, FocusUtils.right());
        }
        return Unit.INSTANCE;
    }
}
