/*
 * Wraps a bottom sheet state and a coroutine scope in a no-argument function that launches one
 * sheet coroutine on that scope each time it is invoked, then returns the unit value at once. The
 * kind field decides which coroutine object is built around the sheet state. Kinds 3, 12, 18 and
 * 19 each get their own type, and the default branch uses the same type as 19. The other kinds up
 * to 17, including the guarded kind 0, use ShowSheetAction. The launched job is not kept, so the
 * caller cannot wait for it or cancel it through this object.
 */
package app.actions;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.material.ModalBottomSheetState;

import app.sheet.state.ShowSheetAction;
import app.sheet.state.HideSheetAction;
import s70.HideSheetCoroutine;
import ralderex.ShowSheetSuspendFunction;
import bradarel.ShowSheetEffect;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

// Launches the sheet coroutine chosen by kind on the scope; kind 0 only when the sheet is hidden.
public final class BottomSheetAction implements kotlin.jvm.functions.Function0 {

    /**
     * Selects the branch in invoke; it is final, so one instance launches the same kind of
     * coroutine on every call.
     */
    public final int kind;

    public final ModalBottomSheetState sheetState;

    public final CoroutineScope scope;

    /**
     * The two-argument form fixes kind at 0, the only branch that checks visibility before
     * launching.
     */
    public BottomSheetAction(ModalBottomSheetState sheetState, CoroutineScope scope) {
        this.kind = 0;
        this.sheetState = sheetState;
        this.scope = scope;
    }

    /**
     * Takes the scope before the state, the reverse of the other constructor; any int is accepted,
     * and values outside 0 to 19 fall to the default branch.
     */
    public BottomSheetAction(CoroutineScope scope, ModalBottomSheetState sheetState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.sheetState = sheetState;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                ModalBottomSheetState state;
                state = this.sheetState;
                // Visibility is read when invoke runs, not when the coroutine starts; a request
                // made while the sheet is already visible launches nothing.
                if (!state.isVisible()) {
                    // The empty context and the default start are launch's own defaults, so they
                    // apply; every case below passes the same form.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowSheetAction(state));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowSheetAction(this.sheetState));
                break;
            }
            case 2: {
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowSheetAction(this.sheetState));
                break;
            }
            case 3: {
                // Kind 3 alone builds a ShowSheetEffect, and unlike kind 0 it launches whatever
                // the sheet's current visibility.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowSheetEffect(this.sheetState));
                break;
            }
            case 4: {
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowSheetAction(this.sheetState));
                break;
            }
            case 5: {
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowSheetAction(this.sheetState));
                break;
            }
            case 6: {
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowSheetAction(this.sheetState));
                break;
            }
            case 7: {
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowSheetAction(this.sheetState));
                break;
            }
            case 8: {
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowSheetAction(this.sheetState));
                break;
            }
            case 9: {
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowSheetAction(this.sheetState));
                break;
            }
            case 10: {
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowSheetAction(this.sheetState));
                break;
            }
            case 11: {
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowSheetAction(this.sheetState));
                break;
            }
            case 12: {
                // Kind 12 is the only branch that builds HideSheetCoroutine.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HideSheetCoroutine(this.sheetState));
                break;
            }
            case 13: {
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowSheetAction(this.sheetState));
                break;
            }
            case 14: {
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowSheetAction(this.sheetState));
                break;
            }
            case 15: {
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowSheetAction(this.sheetState));
                break;
            }
            case 16: {
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowSheetAction(this.sheetState));
                break;
            }
            case 17: {
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowSheetAction(this.sheetState));
                break;
            }
            case 18: {
                // Kind 18 is the only branch that builds ShowSheetSuspendFunction.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowSheetSuspendFunction(this.sheetState));
                break;
            }
            case 19: {
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HideSheetAction(this.sheetState));
                break;
            }
            default: {
                // Any kind without its own case, for example 20 or -1, launches the same
                // HideSheetAction as kind 19.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HideSheetAction(this.sheetState));
                break;
            }
        }
        // launch returns without waiting for the coroutine to complete, so the sheet may still be
        // changing when the caller regains control.
        return Unit.INSTANCE;
    }
}
