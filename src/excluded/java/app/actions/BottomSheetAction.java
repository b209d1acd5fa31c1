package app.actions;

import kotlinx.coroutines.BuildersKt;

import androidx.compose.material.ModalBottomSheetState;

import app.wallet.ui.ShowModalSheetCoroutine;
import app.wallet.ui.ShowModalSheetLoop;
import app.ui.sheet2.ShowBottomSheetSuspend;
import currency.ui.ModalSheetShowCoroutine;
import currency.ui.ModalSheetOpenCoroutine;
import cheque.deposit.sheet.ShowBottomSheetActionAlt;
import cheque.deposit.sheet.ShowBottomSheetActionSecond;
import loan.settlement.ui.ShowSheetSuspendLambda;
import s70.HideSheetCoroutine;
import sheetdisplay.ShowSheetSuspendThird;
import app.presentation.loanpay.ShowBottomSheetContinuation;
import app.presentation.loanpay.ShowBottomSheetAltContinuation;
import satchel.filter.ShowSheetSuspend;
import satchel.filter.ShowSheetSuspendTwo;
import ralderex.ShowSheetSuspendFunction;
import app.ui.widgets.HideSheetContinuation;
import widgets.HideSheetSuspend;
import bradarel.ShowSheetEffect;
import drabeza.ShowSheetEffectSecond;
import drabeza.ShowSheetEffectThird;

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
                    BuildersKt.launch$default(scope, null, null, new DefaultAppendLoadingUpdater(state, null), 3, null);
                }
                // Returns the unit value whether or not anything was launched.
                return Unit.INSTANCE;
            }
            // Cases 1 to 19 launch unconditionally, without checking visibility; each launch runs
            // asynchronously, so invoke returns before the sheet has changed.
            case 1: {
                BuildersKt.launch$default(scope, null, null, new ShowModalSheetCoroutine(this.sheetState, null), 3, null);
                break;
            }
            case 2: {
                BuildersKt.launch$default(scope, null, null, new ShowModalSheetLoop(this.sheetState, null), 3, null);
                break;
            }
            case 3: {
                BuildersKt.launch$default(scope, null, null, new ShowSheetEffect(this.sheetState, null), 3, null);
                break;
            }
            case 4: {
                BuildersKt.launch$default(scope, null, null, new ShowSheetEffectSecond(this.sheetState, null), 3, null);
                break;
            }
            case 5: {
                BuildersKt.launch$default(scope, null, null, new ShowSheetEffectThird(this.sheetState, null), 3, null);
                break;
            }
            case 6: {
                BuildersKt.launch$default(scope, null, null, new ShowBottomSheetSuspend(this.sheetState, null), 3, null);
                break;
            }
            case 7: {
                BuildersKt.launch$default(scope, null, null, new ModalSheetShowCoroutine(this.sheetState, null), 3, null);
                break;
            }
            case 8: {
                BuildersKt.launch$default(scope, null, null, new ModalSheetOpenCoroutine(this.sheetState, null), 3, null);
                break;
            }
            case 9: {
                BuildersKt.launch$default(scope, null, null, new ShowBottomSheetActionAlt(this.sheetState, null), 3, null);
                break;
            }
            case 10: {
                BuildersKt.launch$default(scope, null, null, new ShowBottomSheetActionSecond(this.sheetState, null), 3, null);
                break;
            }
            case 11: {
                BuildersKt.launch$default(scope, null, null, new ShowSheetSuspendLambda(this.sheetState, null), 3, null);
                break;
            }
            case 12: {
                BuildersKt.launch$default(scope, null, null, new HideSheetCoroutine(this.sheetState, null), 3, null);
                break;
            }
            case 13: {
                BuildersKt.launch$default(scope, null, null, new ShowSheetSuspendThird(this.sheetState, null), 3, null);
                break;
            }
            case 14: {
                BuildersKt.launch$default(scope, null, null, new ShowBottomSheetContinuation(this.sheetState, null), 3, null);
                break;
            }
            case 15: {
                BuildersKt.launch$default(scope, null, null, new ShowBottomSheetAltContinuation(this.sheetState, null), 3, null);
                break;
            }
            case 16: {
                BuildersKt.launch$default(scope, null, null, new ShowSheetSuspend(this.sheetState, null), 3, null);
                break;
            }
            case 17: {
                BuildersKt.launch$default(scope, null, null, new ShowSheetSuspendTwo(this.sheetState, null), 3, null);
                break;
            }
            case 18: {
                BuildersKt.launch$default(scope, null, null, new ShowSheetSuspendFunction(this.sheetState, null), 3, null);
                break;
            }
            case 19: {
                BuildersKt.launch$default(scope, null, null, new HideSheetContinuation(this.sheetState, null), 3, null);
                break;
            }
            // Every kind outside 0 to 19, including negative values, ends here.
            default: {
                BuildersKt.launch$default(scope, null, null, new HideSheetSuspend(this.sheetState, null), 3, null);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
