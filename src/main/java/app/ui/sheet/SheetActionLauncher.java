/*
 * Turns a tap into a fire-and-forget coroutine: invoke builds a HideKeyboardAndShowSheetBlock from
 * the stored keyboard controller and bottom sheet state, hands it to BuildersKt.launch on the
 * stored scope, and returns Unit without waiting. Every case of the switch on switchId does the
 * same thing, so the id given at construction does not change what happens. Each call creates a
 * new block, so two quick taps start two independent coroutines against the same sheet state. If
 * the scope is already cancelled, the launched coroutine is cancelled too, and with the default
 * start mode its body does not begin.
 */
package app.ui.sheet;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.ui.platform.SoftwareKeyboardController;


import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;





import kotlin.Unit;
import kotlin.jvm.functions.Function0;



/**
 * Maps switchId to a hide-keyboard-then-show-sheet coroutine (one block for every id), built from the same
 * controller and sheet state and launched in the given scope.
 */
public final class SheetActionLauncher implements Function0 {
    /**
     * Read only by the switch; no value changes the outcome, because each branch builds and
     * launches the same kind of block.
     */
    public final int switchId;
    /**
     * Launched blocks become children of this scope's job when it has one, so cancelling the scope
     * also cancels any block still running.
     */
    public final CoroutineScope scope;
    /**
     * Every block created by this instance receives this same reference, so they all act on one
     * sheet.
     */
    public final ModalBottomSheetState sheetState;
    /**
     * Passed to each block as it is; this class never checks it for null.
     */
    public final SoftwareKeyboardController controller;

    /**
     * Parameter order differs from field order: the controller comes second and the sheet state
     * third, and the block takes them in that same order.
     */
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
        // The labels are not in numeric order, with 18 between 12 and 13, but a switch matches by
        // value, so the order of the labels does not affect which branch runs.
        switch (sheetActionLauncher.switchId) {
            // Ids 0 through 25 each have an explicit case, and every one of them builds and
            // launches an identical block.
            case 0:
                // launch supplies the block's continuation when it starts it.
                HideKeyboardAndShowSheetBlock hideKeyboardAndShowSheet = new HideKeyboardAndShowSheetBlock(sheetActionLauncher.controller, sheetActionLauncher.sheetState);
                // The empty context and the default start mode are launch's defaults, so
                // the block runs in the scope's own context.
                BuildersKt.launch(sheetActionLauncher.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, hideKeyboardAndShowSheet);
                // Returns once launch has scheduled the block, without waiting for it, so the
                // sheet may not be showing yet when the caller continues.
                return Unit.INSTANCE;
            // Same block and launch arguments as case 0; only the local variable name differs.
            case 1:
                HideKeyboardAndShowSheetBlock hideKeyboardAndShowSheetAlt = new HideKeyboardAndShowSheetBlock(sheetActionLauncher.controller, sheetActionLauncher.sheetState);
                // The Job returned by launch is discarded, so this class keeps no handle for
                // cancelling or awaiting a single block.
                BuildersKt.launch(sheetActionLauncher.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, hideKeyboardAndShowSheetAlt);
                return Unit.INSTANCE;
            case 2:
                // A new block per call means nothing carries over from one tap to the next through
                // the block itself.
                HideKeyboardAndShowSheetBlock hideKeyboardAndShowSheetFirst = new HideKeyboardAndShowSheetBlock(sheetActionLauncher.controller, sheetActionLauncher.sheetState);
                BuildersKt.launch(sheetActionLauncher.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, hideKeyboardAndShowSheetFirst);
                return Unit.INSTANCE;
            case 3:
                // controller and sheetState are final, so every block from one instance targets
                // the same keyboard and the same sheet.
                HideKeyboardAndShowSheetBlock hideKeyboardAndShowSheetThird = new HideKeyboardAndShowSheetBlock(sheetActionLauncher.controller, sheetActionLauncher.sheetState);
                BuildersKt.launch(sheetActionLauncher.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, hideKeyboardAndShowSheetThird);
                return Unit.INSTANCE;
            case 4:
                // Exceptions thrown inside the block never reach invoke; launch routes them to the
                // scope's job and its exception handler.
                HideKeyboardAndShowSheetBlock hideKeyboardAndShowSheetFifth = new HideKeyboardAndShowSheetBlock(sheetActionLauncher.controller, sheetActionLauncher.sheetState);
                BuildersKt.launch(sheetActionLauncher.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, hideKeyboardAndShowSheetFifth);
                return Unit.INSTANCE;
            case 5:
                // Two blocks launched close together both act on the same sheet state, and nothing
                // here orders or merges them.
                HideKeyboardAndShowSheetBlock hideKeyboardAndShowSheetSeventh = new HideKeyboardAndShowSheetBlock(sheetActionLauncher.controller, sheetActionLauncher.sheetState);
                BuildersKt.launch(sheetActionLauncher.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, hideKeyboardAndShowSheetSeventh);
                return Unit.INSTANCE;
            case 6:
                // The block is built before launch is called, so building it happens on the
                // caller's thread even if the block later runs elsewhere.
                HideKeyboardAndShowSheetBlock hideKeyboardAndShowSheetEighth = new HideKeyboardAndShowSheetBlock(sheetActionLauncher.controller, sheetActionLauncher.sheetState);
                BuildersKt.launch(sheetActionLauncher.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, hideKeyboardAndShowSheetEighth);
                return Unit.INSTANCE;
            case 7:
                HideKeyboardAndShowSheetBlock hideKeyboardThenShowSheet = new HideKeyboardAndShowSheetBlock(sheetActionLauncher.controller, sheetActionLauncher.sheetState);
                BuildersKt.launch(sheetActionLauncher.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, hideKeyboardThenShowSheet);
                return Unit.INSTANCE;
            case 8:
                HideKeyboardAndShowSheetBlock hideKeyboardThenShowSheetAlt = new HideKeyboardAndShowSheetBlock(sheetActionLauncher.controller, sheetActionLauncher.sheetState);
                BuildersKt.launch(sheetActionLauncher.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, hideKeyboardThenShowSheetAlt);
                return Unit.INSTANCE;
            case 9:
                HideKeyboardAndShowSheetBlock hideKeyboardAndShowSheetSecond = new HideKeyboardAndShowSheetBlock(sheetActionLauncher.controller, sheetActionLauncher.sheetState);
                BuildersKt.launch(sheetActionLauncher.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, hideKeyboardAndShowSheetSecond);
                return Unit.INSTANCE;
            case 10:
                HideKeyboardAndShowSheetBlock showSheetAfterHideKeyboard = new HideKeyboardAndShowSheetBlock(sheetActionLauncher.controller, sheetActionLauncher.sheetState);
                BuildersKt.launch(sheetActionLauncher.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, showSheetAfterHideKeyboard);
                return Unit.INSTANCE;
            case 11:
                HideKeyboardAndShowSheetBlock showSheetAfterHideKeyboardAlt = new HideKeyboardAndShowSheetBlock(sheetActionLauncher.controller, sheetActionLauncher.sheetState);
                BuildersKt.launch(sheetActionLauncher.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, showSheetAfterHideKeyboardAlt);
                return Unit.INSTANCE;
            case 12:
                HideKeyboardAndShowSheetBlock hideKeyboardThenShowSheet2 = new HideKeyboardAndShowSheetBlock(sheetActionLauncher.controller, sheetActionLauncher.sheetState);
                BuildersKt.launch(sheetActionLauncher.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, hideKeyboardThenShowSheet2);
                return Unit.INSTANCE;
            // Case 18 is listed before 13 but is matched by value like the others, so moving it
            // would not change behaviour.
            case 18:
                HideKeyboardAndShowSheetBlock hideKeyboardThenShowSheetAlt3 = new HideKeyboardAndShowSheetBlock(sheetActionLauncher.controller, sheetActionLauncher.sheetState);
                BuildersKt.launch(sheetActionLauncher.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, hideKeyboardThenShowSheetAlt3);
                return Unit.INSTANCE;
            // From 13 on, each id repeats case 0 exactly, so adding a new id only needs another
            // identical case or can rely on the default.
            case 13:
                HideKeyboardAndShowSheetBlock hideKeyboardThenShowSheetAlt2 = new HideKeyboardAndShowSheetBlock(sheetActionLauncher.controller, sheetActionLauncher.sheetState);
                BuildersKt.launch(sheetActionLauncher.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, hideKeyboardThenShowSheetAlt2);
                return Unit.INSTANCE;
            case 14:
                HideKeyboardAndShowSheetBlock hideKeyboardAndShowSheet2 = new HideKeyboardAndShowSheetBlock(sheetActionLauncher.controller, sheetActionLauncher.sheetState);
                BuildersKt.launch(sheetActionLauncher.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, hideKeyboardAndShowSheet2);
                return Unit.INSTANCE;
            case 15:
                HideKeyboardAndShowSheetBlock keyboardHideThenShowSheet = new HideKeyboardAndShowSheetBlock(sheetActionLauncher.controller, sheetActionLauncher.sheetState);
                BuildersKt.launch(sheetActionLauncher.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, keyboardHideThenShowSheet);
                return Unit.INSTANCE;
            case 16:
                HideKeyboardAndShowSheetBlock showSheetAfterHidingKeyboard = new HideKeyboardAndShowSheetBlock(sheetActionLauncher.controller, sheetActionLauncher.sheetState);
                BuildersKt.launch(sheetActionLauncher.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, showSheetAfterHidingKeyboard);
                return Unit.INSTANCE;
            case 17:
                HideKeyboardAndShowSheetBlock hideKeyboardThenShowSheet3 = new HideKeyboardAndShowSheetBlock(sheetActionLauncher.controller, sheetActionLauncher.sheetState);
                BuildersKt.launch(sheetActionLauncher.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, hideKeyboardThenShowSheet3);
                return Unit.INSTANCE;
            case 19:
                HideKeyboardAndShowSheetBlock hideKeyboardAndShowSheet3 = new HideKeyboardAndShowSheetBlock(sheetActionLauncher.controller, sheetActionLauncher.sheetState);
                BuildersKt.launch(sheetActionLauncher.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, hideKeyboardAndShowSheet3);
                return Unit.INSTANCE;
            // Any case could be merged into the default without changing behaviour, since all of
            // them pass identical arguments to launch.
            case 20:
                HideKeyboardAndShowSheetBlock hideKeyboardThenShowSheet4 = new HideKeyboardAndShowSheetBlock(sheetActionLauncher.controller, sheetActionLauncher.sheetState);
                BuildersKt.launch(sheetActionLauncher.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, hideKeyboardThenShowSheet4);
                return Unit.INSTANCE;
            case 21:
                HideKeyboardAndShowSheetBlock hideKeyboardThenShowSheetAlt4 = new HideKeyboardAndShowSheetBlock(sheetActionLauncher.controller, sheetActionLauncher.sheetState);
                BuildersKt.launch(sheetActionLauncher.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, hideKeyboardThenShowSheetAlt4);
                return Unit.INSTANCE;
            case 22:
                HideKeyboardAndShowSheetBlock showSheetWithKeyboardHide = new HideKeyboardAndShowSheetBlock(sheetActionLauncher.controller, sheetActionLauncher.sheetState);
                BuildersKt.launch(sheetActionLauncher.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, showSheetWithKeyboardHide);
                return Unit.INSTANCE;
            case 23:
                HideKeyboardAndShowSheetBlock hideKeyboardShowSheet = new HideKeyboardAndShowSheetBlock(sheetActionLauncher.controller, sheetActionLauncher.sheetState);
                BuildersKt.launch(sheetActionLauncher.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, hideKeyboardShowSheet);
                return Unit.INSTANCE;
            case 24:
                HideKeyboardAndShowSheetBlock hideKeyboardAndShowSheetB = new HideKeyboardAndShowSheetBlock(sheetActionLauncher.controller, sheetActionLauncher.sheetState);
                BuildersKt.launch(sheetActionLauncher.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, hideKeyboardAndShowSheetB);
                return Unit.INSTANCE;
            case 25:
                HideKeyboardAndShowSheetBlock hideKeyboardAndShowSheet4 = new HideKeyboardAndShowSheetBlock(sheetActionLauncher.controller, sheetActionLauncher.sheetState);
                BuildersKt.launch(sheetActionLauncher.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, hideKeyboardAndShowSheet4);
                return Unit.INSTANCE;
            // Ids outside 0 to 25, for example 26 or -1, land here and still launch the same
            // block.
            default:
                HideKeyboardAndShowSheetBlock hideKeyboardAndShowSheet5 = new HideKeyboardAndShowSheetBlock(sheetActionLauncher.controller, sheetActionLauncher.sheetState);
                BuildersKt.launch(sheetActionLauncher.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, hideKeyboardAndShowSheet5);
                // Like every other branch, this returns without waiting for the block to finish.
                return Unit.INSTANCE;
        }
    }
}
