package app.actions;

import kotlinx.coroutines.BuildersKt;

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
     * Selects the sheet coroutine in invoke; 0 is set by the two-argument constructor, any value
     * above 19 falls to the default case.
     */
    public final int kind;

    public final ModalBottomSheetState sheetState;

    public final CoroutineScope scope;

    /**
     * Two-argument form always means kind 0, the show-only-when-hidden path.
     */
    public BottomSheetAction(ModalBottomSheetState sheetState, CoroutineScope scope) {
        this.kind = 0;
        this.sheetState = sheetState;
        this.scope = scope;
    }

    /**
     * Argument order differs from the other constructor: scope comes first and kind last.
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
                // Launching only when hidden keeps a repeated tap from starting a second show
                // while the sheet is already up.
                if (!state.isVisible()) {
                    // The trailing 3 marks the two null arguments as unset so their defaults
                    // apply; every case below passes the same form.
                    BuildersKt.launch$default(scope, null, null, new ShowSheetAction(state), 3, null);
                }
                // Returns the unit value whether or not anything was launched.
                return Unit.INSTANCE;
            }
            // Cases 1 to 19 launch unconditionally, without checking visibility; each launch runs
            // asynchronously, so invoke returns before the sheet has changed.
            case 1: {
                BuildersKt.launch$default(scope, null, null, new ShowSheetAction(this.sheetState), 3, null);
                break;
            }
            case 2: {
                BuildersKt.launch$default(scope, null, null, new ShowSheetAction(this.sheetState), 3, null);
                break;
            }
            case 3: {
                BuildersKt.launch$default(scope, null, null, new ShowSheetEffect(this.sheetState), 3, null);
                break;
            }
            case 4: {
                BuildersKt.launch$default(scope, null, null, new ShowSheetAction(this.sheetState), 3, null);
                break;
            }
            case 5: {
                BuildersKt.launch$default(scope, null, null, new ShowSheetAction(this.sheetState), 3, null);
                break;
            }
            case 6: {
                BuildersKt.launch$default(scope, null, null, new ShowSheetAction(this.sheetState), 3, null);
                break;
            }
            case 7: {
                BuildersKt.launch$default(scope, null, null, new ShowSheetAction(this.sheetState), 3, null);
                break;
            }
            case 8: {
                BuildersKt.launch$default(scope, null, null, new ShowSheetAction(this.sheetState), 3, null);
                break;
            }
            case 9: {
                BuildersKt.launch$default(scope, null, null, new ShowSheetAction(this.sheetState), 3, null);
                break;
            }
            case 10: {
                BuildersKt.launch$default(scope, null, null, new ShowSheetAction(this.sheetState), 3, null);
                break;
            }
            case 11: {
                BuildersKt.launch$default(scope, null, null, new ShowSheetAction(this.sheetState), 3, null);
                break;
            }
            case 12: {
                BuildersKt.launch$default(scope, null, null, new HideSheetCoroutine(this.sheetState), 3, null);
                break;
            }
            case 13: {
                BuildersKt.launch$default(scope, null, null, new ShowSheetAction(this.sheetState), 3, null);
                break;
            }
            case 14: {
                BuildersKt.launch$default(scope, null, null, new ShowSheetAction(this.sheetState), 3, null);
                break;
            }
            case 15: {
                BuildersKt.launch$default(scope, null, null, new ShowSheetAction(this.sheetState), 3, null);
                break;
            }
            case 16: {
                BuildersKt.launch$default(scope, null, null, new ShowSheetAction(this.sheetState), 3, null);
                break;
            }
            case 17: {
                BuildersKt.launch$default(scope, null, null, new ShowSheetAction(this.sheetState), 3, null);
                break;
            }
            case 18: {
                BuildersKt.launch$default(scope, null, null, new ShowSheetSuspendFunction(this.sheetState), 3, null);
                break;
            }
            case 19: {
                BuildersKt.launch$default(scope, null, null, new HideSheetAction(this.sheetState), 3, null);
                break;
            }
            // Every kind outside 0 to 19, including negative values, ends here.
            default: {
                BuildersKt.launch$default(scope, null, null, new HideSheetAction(this.sheetState), 3, null);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
