package app.ui.sheet;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import cheque.sheet.actions.KeyboardHideThenShowSheet;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import app.deposit.ui.ShowSheetAfterHideKeyboard;
import app.deposit.ui.ShowSheetAfterHideKeyboardAlt;

import account.register.identifyinfo.HideKeyboardAndShowSheetEighth;
import account.register.identifyinfo.HideKeyboardAndShowSheetFifth;
import account.register.identifyinfo.HideKeyboardAndShowSheetFirst;
import account.register.identifyinfo.HideKeyboardAndShowSheetSecond;
import account.register.identifyinfo.HideKeyboardAndShowSheetSeventh;
import account.register.identifyinfo.HideKeyboardAndShowSheetThird;

import deposit.transfer.inquiry.HideKeyboardAndShowSheetB;

import keyboardsheet.ShowSheetWithKeyboardHide;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import satchel.filter.HideKeyboardShowSheet;

import composables.ShowSheetAfterHidingKeyboard;

/**
 * Maps switchId to one of many hide-keyboard-then-show-sheet coroutines, each built from the same
 * controller and sheet state and launched in the given scope.
 */
public final class SheetActionLauncher implements Function0 {
    public final int switchId;
    public final CoroutineScope scope;
    public final ModalBottomSheetState sheetState;
    public final SoftwareKeyboardController controller;

    public SheetActionLauncher(CoroutineScope coroutineScope, SoftwareKeyboardController softwareKeyboardController, ModalBottomSheetState modalBottomSheetState, int i) {
        this.switchId = i;
        this.scope = coroutineScope;
        this.controller = softwareKeyboardController;
        this.sheetState = modalBottomSheetState;
    }

    @Override
    public final Object invoke() {
        SheetActionLauncher sheetActionLauncher;
        sheetActionLauncher = this;
        // Case order is not numeric (18 sits between 12 and 13); each id maps to a fixed class,
        // and any id above 25 or below 0 falls to the default.
        switch (sheetActionLauncher.switchId) {
            case 0:
                // The trailing null is the continuation slot; launch supplies the real one when it
                // starts the block.
                HideKeyboardAndShowSheet hideKeyboardAndShowSheet = new HideKeyboardAndShowSheet(sheetActionLauncher.controller, sheetActionLauncher.sheetState, null);
                // The two nulls and the mask 3 leave context and start mode at their defaults, so
                // the block runs in the scope's own context.
                BuildersKt.launch$default(sheetActionLauncher.scope, null, null, hideKeyboardAndShowSheet, 3, null);
                return Unit.INSTANCE;
            case 1:
                HideKeyboardAndShowSheetAlt hideKeyboardAndShowSheetAlt = new HideKeyboardAndShowSheetAlt(sheetActionLauncher.controller, sheetActionLauncher.sheetState, null);
                BuildersKt.launch$default(sheetActionLauncher.scope, null, null, hideKeyboardAndShowSheetAlt, 3, null);
                return Unit.INSTANCE;
            case 2:
                HideKeyboardAndShowSheetFirst hideKeyboardAndShowSheetFirst = new HideKeyboardAndShowSheetFirst(sheetActionLauncher.controller, sheetActionLauncher.sheetState, null);
                BuildersKt.launch$default(sheetActionLauncher.scope, null, null, hideKeyboardAndShowSheetFirst, 3, null);
                return Unit.INSTANCE;
            case 3:
                HideKeyboardAndShowSheetThird hideKeyboardAndShowSheetThird = new HideKeyboardAndShowSheetThird(sheetActionLauncher.controller, sheetActionLauncher.sheetState, null);
                BuildersKt.launch$default(sheetActionLauncher.scope, null, null, hideKeyboardAndShowSheetThird, 3, null);
                return Unit.INSTANCE;
            case 4:
                HideKeyboardAndShowSheetFifth hideKeyboardAndShowSheetFifth = new HideKeyboardAndShowSheetFifth(sheetActionLauncher.controller, sheetActionLauncher.sheetState, null);
                BuildersKt.launch$default(sheetActionLauncher.scope, null, null, hideKeyboardAndShowSheetFifth, 3, null);
                return Unit.INSTANCE;
            case 5:
                HideKeyboardAndShowSheetSeventh hideKeyboardAndShowSheetSeventh = new HideKeyboardAndShowSheetSeventh(sheetActionLauncher.controller, sheetActionLauncher.sheetState, null);
                BuildersKt.launch$default(sheetActionLauncher.scope, null, null, hideKeyboardAndShowSheetSeventh, 3, null);
                return Unit.INSTANCE;
            case 6:
                HideKeyboardAndShowSheetEighth hideKeyboardAndShowSheetEighth = new HideKeyboardAndShowSheetEighth(sheetActionLauncher.controller, sheetActionLauncher.sheetState, null);
                BuildersKt.launch$default(sheetActionLauncher.scope, null, null, hideKeyboardAndShowSheetEighth, 3, null);
                return Unit.INSTANCE;
            case 7:
                identifyinfo.HideKeyboardThenShowSheet hideKeyboardThenShowSheet = new identifyinfo.HideKeyboardThenShowSheet(sheetActionLauncher.controller, sheetActionLauncher.sheetState, null);
                BuildersKt.launch$default(sheetActionLauncher.scope, null, null, hideKeyboardThenShowSheet, 3, null);
                return Unit.INSTANCE;
            case 8:
                identifyinfo.HideKeyboardThenShowSheetAlt hideKeyboardThenShowSheetAlt = new identifyinfo.HideKeyboardThenShowSheetAlt(sheetActionLauncher.controller, sheetActionLauncher.sheetState, null);
                BuildersKt.launch$default(sheetActionLauncher.scope, null, null, hideKeyboardThenShowSheetAlt, 3, null);
                return Unit.INSTANCE;
            case 9:
                HideKeyboardAndShowSheetSecond hideKeyboardAndShowSheetSecond = new HideKeyboardAndShowSheetSecond(sheetActionLauncher.controller, sheetActionLauncher.sheetState, null);
                BuildersKt.launch$default(sheetActionLauncher.scope, null, null, hideKeyboardAndShowSheetSecond, 3, null);
                return Unit.INSTANCE;
            case 10:
                ShowSheetAfterHideKeyboard showSheetAfterHideKeyboard = new ShowSheetAfterHideKeyboard(sheetActionLauncher.controller, sheetActionLauncher.sheetState, null);
                BuildersKt.launch$default(sheetActionLauncher.scope, null, null, showSheetAfterHideKeyboard, 3, null);
                return Unit.INSTANCE;
            case 11:
                ShowSheetAfterHideKeyboardAlt showSheetAfterHideKeyboardAlt = new ShowSheetAfterHideKeyboardAlt(sheetActionLauncher.controller, sheetActionLauncher.sheetState, null);
                BuildersKt.launch$default(sheetActionLauncher.scope, null, null, showSheetAfterHideKeyboardAlt, 3, null);
                return Unit.INSTANCE;
            case 12:
                callbacks.HideKeyboardThenShowSheet hideKeyboardThenShowSheet2 = new callbacks.HideKeyboardThenShowSheet(sheetActionLauncher.controller, sheetActionLauncher.sheetState, null);
                BuildersKt.launch$default(sheetActionLauncher.scope, null, null, hideKeyboardThenShowSheet2, 3, null);
                return Unit.INSTANCE;
            case 18:
                renlador.HideKeyboardThenShowSheetAlt hideKeyboardThenShowSheetAlt3 = new renlador.HideKeyboardThenShowSheetAlt(sheetActionLauncher.controller, sheetActionLauncher.sheetState, null);
                BuildersKt.launch$default(sheetActionLauncher.scope, null, null, hideKeyboardThenShowSheetAlt3, 3, null);
                return Unit.INSTANCE;
            case 13:
                callbacks.HideKeyboardThenShowSheetAlt hideKeyboardThenShowSheetAlt2 = new callbacks.HideKeyboardThenShowSheetAlt(sheetActionLauncher.controller, sheetActionLauncher.sheetState, null);
                BuildersKt.launch$default(sheetActionLauncher.scope, null, null, hideKeyboardThenShowSheetAlt2, 3, null);
                return Unit.INSTANCE;
            case 14:
                chequesheet.HideKeyboardAndShowSheet hideKeyboardAndShowSheet2 = new chequesheet.HideKeyboardAndShowSheet(sheetActionLauncher.controller, sheetActionLauncher.sheetState, null);
                BuildersKt.launch$default(sheetActionLauncher.scope, null, null, hideKeyboardAndShowSheet2, 3, null);
                return Unit.INSTANCE;
            case 15:
                KeyboardHideThenShowSheet keyboardHideThenShowSheet = new KeyboardHideThenShowSheet(sheetActionLauncher.controller, sheetActionLauncher.sheetState, null);
                BuildersKt.launch$default(sheetActionLauncher.scope, null, null, keyboardHideThenShowSheet, 3, null);
                return Unit.INSTANCE;
            case 16:
                ShowSheetAfterHidingKeyboard showSheetAfterHidingKeyboard = new ShowSheetAfterHidingKeyboard(sheetActionLauncher.controller, sheetActionLauncher.sheetState, null);
                BuildersKt.launch$default(sheetActionLauncher.scope, null, null, showSheetAfterHidingKeyboard, 3, null);
                return Unit.INSTANCE;
            case 17:
                renlador.HideKeyboardThenShowSheet hideKeyboardThenShowSheet3 = new renlador.HideKeyboardThenShowSheet(sheetActionLauncher.controller, sheetActionLauncher.sheetState, null);
                BuildersKt.launch$default(sheetActionLauncher.scope, null, null, hideKeyboardThenShowSheet3, 3, null);
                return Unit.INSTANCE;
            case 19:
                components.HideKeyboardAndShowSheet hideKeyboardAndShowSheet3 = new components.HideKeyboardAndShowSheet(sheetActionLauncher.controller, sheetActionLauncher.sheetState, null);
                BuildersKt.launch$default(sheetActionLauncher.scope, null, null, hideKeyboardAndShowSheet3, 3, null);
                return Unit.INSTANCE;
            case 20:
                components.HideKeyboardThenShowSheet hideKeyboardThenShowSheet4 = new components.HideKeyboardThenShowSheet(sheetActionLauncher.controller, sheetActionLauncher.sheetState, null);
                BuildersKt.launch$default(sheetActionLauncher.scope, null, null, hideKeyboardThenShowSheet4, 3, null);
                return Unit.INSTANCE;
            case 21:
                components.HideKeyboardThenShowSheetAlt hideKeyboardThenShowSheetAlt4 = new components.HideKeyboardThenShowSheetAlt(sheetActionLauncher.controller, sheetActionLauncher.sheetState, null);
                BuildersKt.launch$default(sheetActionLauncher.scope, null, null, hideKeyboardThenShowSheetAlt4, 3, null);
                return Unit.INSTANCE;
            case 22:
                ShowSheetWithKeyboardHide showSheetWithKeyboardHide = new ShowSheetWithKeyboardHide(sheetActionLauncher.controller, sheetActionLauncher.sheetState, null);
                BuildersKt.launch$default(sheetActionLauncher.scope, null, null, showSheetWithKeyboardHide, 3, null);
                return Unit.INSTANCE;
            case 23:
                HideKeyboardShowSheet hideKeyboardShowSheet = new HideKeyboardShowSheet(sheetActionLauncher.controller, sheetActionLauncher.sheetState, null);
                BuildersKt.launch$default(sheetActionLauncher.scope, null, null, hideKeyboardShowSheet, 3, null);
                return Unit.INSTANCE;
            case 24:
                HideKeyboardAndShowSheetB hideKeyboardAndShowSheetB = new HideKeyboardAndShowSheetB(sheetActionLauncher.controller, sheetActionLauncher.sheetState, null);
                BuildersKt.launch$default(sheetActionLauncher.scope, null, null, hideKeyboardAndShowSheetB, 3, null);
                return Unit.INSTANCE;
            case 25:
                inquiry.HideKeyboardAndShowSheet hideKeyboardAndShowSheet4 = new inquiry.HideKeyboardAndShowSheet(sheetActionLauncher.controller, sheetActionLauncher.sheetState, null);
                BuildersKt.launch$default(sheetActionLauncher.scope, null, null, hideKeyboardAndShowSheet4, 3, null);
                return Unit.INSTANCE;
            // Every unlisted id, including negative ones, lands here rather than failing.
            default:
                bottomsheet.HideKeyboardAndShowSheet hideKeyboardAndShowSheet5 = new bottomsheet.HideKeyboardAndShowSheet(sheetActionLauncher.controller, sheetActionLauncher.sheetState, null);
                BuildersKt.launch$default(sheetActionLauncher.scope, null, null, hideKeyboardAndShowSheet5, 3, null);
                return Unit.INSTANCE;
        }
    }
}
