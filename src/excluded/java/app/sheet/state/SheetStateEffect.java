/*
 * Coroutine body that checks once whether a Compose state currently holds a SatchelResultSuccess
 * and, if so, starts a separate coroutine in the captured scope that hides the bottom sheet
 * through HideSheetAction. create copies the captured scope, state and sheet state into a fresh
 * instance for each start, and invoke chains create with invokeSuspend.
 */
package app.sheet.state;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.State;

import app.satchel.events.SatchelResultSuccess;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import mobile.banking.viewmodel.CoroutineUtils;


public final class SheetStateEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CoroutineScope scope;
    public final State state;
    public final ModalBottomSheetState modalSheetState;

    public SheetStateEffect(CoroutineScope scope, State state, ModalBottomSheetState modalSheetState, Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
        this.state = state;
        this.modalSheetState = modalSheetState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance carrying the same three captures.
        return new SheetStateEffect(this.scope, this.state, this.modalSheetState, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((SheetStateEffect) this.create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure, before the state is read.
        kotlin.ResultKt.throwOnFailure(result);
        // hide the sheet once the state reports success
        if (state.getValue() instanceof SatchelResultSuccess) {
            // Launched rather than awaited, so this body finishes at once while hiding runs on its
            // own; a non-success value launches nothing.
            BuildersKt.launch(
                    this.scope,
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    new HideSheetAction(modalSheetState));
        }
        // Completes with Unit whether or not a hide was launched.
        return Unit.INSTANCE;
    }
}
