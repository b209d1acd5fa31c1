package app.ui.sheet;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.ui.platform.SoftwareKeyboardController;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;





import kotlin.Unit;
import kotlin.jvm.functions.Function0;



/**
 * Maps switchId to a hide-keyboard-then-show-sheet coroutine (one block for every id), built from the same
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
                // launch supplies the block's continuation when it starts it.
                HideKeyboardAndShowSheet hideKeyboardAndShowSheet = new HideKeyboardAndShowSheet(sheetActionLauncher.controller, sheetActionLauncher.sheetState);
                // The two nulls and the mask 3 leave context and start mode at their defaults, so
                // the block runs in the scope's own context.
                BuildersKt.launch$default(sheetActionLauncher.scope, null, null, hideKeyboardAndShowSheet, 3, null);
                return Unit.INSTANCE;
            case 1:
                HideKeyboardAndShowSheet hideKeyboardAndShowSheetAlt = new HideKeyboardAndShowSheet(sheetActionLauncher.controller, sheetActionLauncher.sheetState);
                BuildersKt.launch$default(sheetActionLauncher.scope, null, null, hideKeyboardAndShowSheetAlt, 3, null);
                return Unit.INSTANCE;
            case 2:
                HideKeyboardAndShowSheet hideKeyboardAndShowSheetFirst = new HideKeyboardAndShowSheet(sheetActionLauncher.controller, sheetActionLauncher.sheetState);
                BuildersKt.launch$default(sheetActionLauncher.scope, null, null, hideKeyboardAndShowSheetFirst, 3, null);
                return Unit.INSTANCE;
            case 3:
                HideKeyboardAndShowSheet hideKeyboardAndShowSheetThird = new HideKeyboardAndShowSheet(sheetActionLauncher.controller, sheetActionLauncher.sheetState);
                BuildersKt.launch$default(sheetActionLauncher.scope, null, null, hideKeyboardAndShowSheetThird, 3, null);
                return Unit.INSTANCE;
            case 4:
                HideKeyboardAndShowSheet hideKeyboardAndShowSheetFifth = new HideKeyboardAndShowSheet(sheetActionLauncher.controller, sheetActionLauncher.sheetState);
                BuildersKt.launch$default(sheetActionLauncher.scope, null, null, hideKeyboardAndShowSheetFifth, 3, null);
                return Unit.INSTANCE;
            case 5:
                HideKeyboardAndShowSheet hideKeyboardAndShowSheetSeventh = new HideKeyboardAndShowSheet(sheetActionLauncher.controller, sheetActionLauncher.sheetState);
                BuildersKt.launch$default(sheetActionLauncher.scope, null, null, hideKeyboardAndShowSheetSeventh, 3, null);
                return Unit.INSTANCE;
            case 6:
                HideKeyboardAndShowSheet hideKeyboardAndShowSheetEighth = new HideKeyboardAndShowSheet(sheetActionLauncher.controller, sheetActionLauncher.sheetState);
                BuildersKt.launch$default(sheetActionLauncher.scope, null, null, hideKeyboardAndShowSheetEighth, 3, null);
                return Unit.INSTANCE;
            case 7:
                HideKeyboardAndShowSheet hideKeyboardThenShowSheet = new HideKeyboardAndShowSheet(sheetActionLauncher.controller, sheetActionLauncher.sheetState);
                BuildersKt.launch$default(sheetActionLauncher.scope, null, null, hideKeyboardThenShowSheet, 3, null);
                return Unit.INSTANCE;
            case 8:
                HideKeyboardAndShowSheet hideKeyboardThenShowSheetAlt = new HideKeyboardAndShowSheet(sheetActionLauncher.controller, sheetActionLauncher.sheetState);
                BuildersKt.launch$default(sheetActionLauncher.scope, null, null, hideKeyboardThenShowSheetAlt, 3, null);
                return Unit.INSTANCE;
            case 9:
                HideKeyboardAndShowSheet hideKeyboardAndShowSheetSecond = new HideKeyboardAndShowSheet(sheetActionLauncher.controller, sheetActionLauncher.sheetState);
                BuildersKt.launch$default(sheetActionLauncher.scope, null, null, hideKeyboardAndShowSheetSecond, 3, null);
                return Unit.INSTANCE;
            case 10:
                HideKeyboardAndShowSheet showSheetAfterHideKeyboard = new HideKeyboardAndShowSheet(sheetActionLauncher.controller, sheetActionLauncher.sheetState);
                BuildersKt.launch$default(sheetActionLauncher.scope, null, null, showSheetAfterHideKeyboard, 3, null);
                return Unit.INSTANCE;
            case 11:
                HideKeyboardAndShowSheet showSheetAfterHideKeyboardAlt = new HideKeyboardAndShowSheet(sheetActionLauncher.controller, sheetActionLauncher.sheetState);
                BuildersKt.launch$default(sheetActionLauncher.scope, null, null, showSheetAfterHideKeyboardAlt, 3, null);
                return Unit.INSTANCE;
            case 12:
                HideKeyboardAndShowSheet hideKeyboardThenShowSheet2 = new HideKeyboardAndShowSheet(sheetActionLauncher.controller, sheetActionLauncher.sheetState);
                BuildersKt.launch$default(sheetActionLauncher.scope, null, null, hideKeyboardThenShowSheet2, 3, null);
                return Unit.INSTANCE;
            case 18:
                HideKeyboardAndShowSheet hideKeyboardThenShowSheetAlt3 = new HideKeyboardAndShowSheet(sheetActionLauncher.controller, sheetActionLauncher.sheetState);
                BuildersKt.launch$default(sheetActionLauncher.scope, null, null, hideKeyboardThenShowSheetAlt3, 3, null);
                return Unit.INSTANCE;
            case 13:
                HideKeyboardAndShowSheet hideKeyboardThenShowSheetAlt2 = new HideKeyboardAndShowSheet(sheetActionLauncher.controller, sheetActionLauncher.sheetState);
                BuildersKt.launch$default(sheetActionLauncher.scope, null, null, hideKeyboardThenShowSheetAlt2, 3, null);
                return Unit.INSTANCE;
            case 14:
                HideKeyboardAndShowSheet hideKeyboardAndShowSheet2 = new HideKeyboardAndShowSheet(sheetActionLauncher.controller, sheetActionLauncher.sheetState);
                BuildersKt.launch$default(sheetActionLauncher.scope, null, null, hideKeyboardAndShowSheet2, 3, null);
                return Unit.INSTANCE;
            case 15:
                HideKeyboardAndShowSheet keyboardHideThenShowSheet = new HideKeyboardAndShowSheet(sheetActionLauncher.controller, sheetActionLauncher.sheetState);
                BuildersKt.launch$default(sheetActionLauncher.scope, null, null, keyboardHideThenShowSheet, 3, null);
                return Unit.INSTANCE;
            case 16:
                HideKeyboardAndShowSheet showSheetAfterHidingKeyboard = new HideKeyboardAndShowSheet(sheetActionLauncher.controller, sheetActionLauncher.sheetState);
                BuildersKt.launch$default(sheetActionLauncher.scope, null, null, showSheetAfterHidingKeyboard, 3, null);
                return Unit.INSTANCE;
            case 17:
                HideKeyboardAndShowSheet hideKeyboardThenShowSheet3 = new HideKeyboardAndShowSheet(sheetActionLauncher.controller, sheetActionLauncher.sheetState);
                BuildersKt.launch$default(sheetActionLauncher.scope, null, null, hideKeyboardThenShowSheet3, 3, null);
                return Unit.INSTANCE;
            case 19:
                HideKeyboardAndShowSheet hideKeyboardAndShowSheet3 = new HideKeyboardAndShowSheet(sheetActionLauncher.controller, sheetActionLauncher.sheetState);
                BuildersKt.launch$default(sheetActionLauncher.scope, null, null, hideKeyboardAndShowSheet3, 3, null);
                return Unit.INSTANCE;
            case 20:
                HideKeyboardAndShowSheet hideKeyboardThenShowSheet4 = new HideKeyboardAndShowSheet(sheetActionLauncher.controller, sheetActionLauncher.sheetState);
                BuildersKt.launch$default(sheetActionLauncher.scope, null, null, hideKeyboardThenShowSheet4, 3, null);
                return Unit.INSTANCE;
            case 21:
                HideKeyboardAndShowSheet hideKeyboardThenShowSheetAlt4 = new HideKeyboardAndShowSheet(sheetActionLauncher.controller, sheetActionLauncher.sheetState);
                BuildersKt.launch$default(sheetActionLauncher.scope, null, null, hideKeyboardThenShowSheetAlt4, 3, null);
                return Unit.INSTANCE;
            case 22:
                HideKeyboardAndShowSheet showSheetWithKeyboardHide = new HideKeyboardAndShowSheet(sheetActionLauncher.controller, sheetActionLauncher.sheetState);
                BuildersKt.launch$default(sheetActionLauncher.scope, null, null, showSheetWithKeyboardHide, 3, null);
                return Unit.INSTANCE;
            case 23:
                HideKeyboardAndShowSheet hideKeyboardShowSheet = new HideKeyboardAndShowSheet(sheetActionLauncher.controller, sheetActionLauncher.sheetState);
                BuildersKt.launch$default(sheetActionLauncher.scope, null, null, hideKeyboardShowSheet, 3, null);
                return Unit.INSTANCE;
            case 24:
                HideKeyboardAndShowSheet hideKeyboardAndShowSheetB = new HideKeyboardAndShowSheet(sheetActionLauncher.controller, sheetActionLauncher.sheetState);
                BuildersKt.launch$default(sheetActionLauncher.scope, null, null, hideKeyboardAndShowSheetB, 3, null);
                return Unit.INSTANCE;
            case 25:
                HideKeyboardAndShowSheet hideKeyboardAndShowSheet4 = new HideKeyboardAndShowSheet(sheetActionLauncher.controller, sheetActionLauncher.sheetState);
                BuildersKt.launch$default(sheetActionLauncher.scope, null, null, hideKeyboardAndShowSheet4, 3, null);
                return Unit.INSTANCE;
            // Every unlisted id, including negative ones, lands here rather than failing.
            default:
                HideKeyboardAndShowSheet hideKeyboardAndShowSheet5 = new HideKeyboardAndShowSheet(sheetActionLauncher.controller, sheetActionLauncher.sheetState);
                BuildersKt.launch$default(sheetActionLauncher.scope, null, null, hideKeyboardAndShowSheet5, 3, null);
                return Unit.INSTANCE;
        }
    }
}
