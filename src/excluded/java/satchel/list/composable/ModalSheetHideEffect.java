/*
 * Suspend block that pushes a UI update once the bottom sheet is hidden. create copies the
 * captured sheet state and update callback into a fresh instance bound to the given continuation.
 * invoke builds that instance and runs its body at once, always returning Unit. The body checks
 * the sheet's current value and sends a new SatchelDetailsUiModel to updateState only when it is
 * Hidden.
 */
package satchel.list.composable;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ModalBottomSheetValue;

import app.satchel.details.SatchelDetailsUiModel;

import kotlin.coroutines.Continuation;

import mobile.banking.viewmodel.CoroutineUtils;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class ModalSheetHideEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final ModalBottomSheetState sheetState;

    public final kotlin.jvm.functions.Function1 updateState;

    public ModalSheetHideEffect(ModalBottomSheetState sheetState, kotlin.jvm.functions.Function1 updateState, Continuation continuation) {
        super(2, continuation);
        this.sheetState = sheetState;
        this.updateState = updateState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ModalBottomSheetState sheetState = this.sheetState;
        kotlin.jvm.functions.Function1 updateState = this.updateState;
        return new ModalSheetHideEffect(sheetState, updateState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, not stored; the new instance keeps the same sheet state
        // and callback.
        ModalSheetHideEffect effect = (ModalSheetHideEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here before the sheet is read.
        kotlin.ResultKt.throwOnFailure(obj);
        // Visible or half-expanded sheets leave the state untouched, so repeated runs while shown
        // send nothing.
        if (this.sheetState.getCurrentValue() == ModalBottomSheetValue.Hidden) {
            this.updateState.invoke(new SatchelDetailsUiModel(false, null, null, 2039));
        }
        return Unit.INSTANCE;
    }
}
