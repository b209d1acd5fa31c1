package app.simcard.ui;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.ui.focus.FocusManager;

import app.dialogs.FocusAndShowSheetAction;
import app.dialogs.FocusAndShowSheetEffect;
import app.dialogs.FocusAndShowSheetJob;
import app.dialogs.FocusAndShowSheetTask;

import app.compose.chequeowner.ClearFocusAndShowSheet;
import app.compose.chequeowner.ClearFocusAndShowSheetTask;
import app.zaltarex.inquiry.FocusClearCoroutine;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

/**
 * Click action that launches one focus-and-sheet coroutine in the given scope, choosing the
 * coroutine class by kind.
 */
public final class SheetActionRunner implements Function0 {
    /**
     * Kinds 0 to 5 select a specific coroutine; any other value falls to the default branch.
     */
    public final int kind;
    public final CoroutineScope scope;
    public final FocusManager focusManager;
    public final ModalBottomSheetState sheetState;

    public SheetActionRunner(CoroutineScope scope, FocusManager focusManager, ModalBottomSheetState sheetState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.focusManager = focusManager;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                CoroutineScope launchScope = this.scope;
                FocusManager focusManager2 = this.focusManager;
                ModalBottomSheetState modalBottomSheetState = this.sheetState;
                ClearFocusAndShowSheet clearFocusAndShowSheet = new ClearFocusAndShowSheet(focusManager2, modalBottomSheetState);
                // Context and start are passed as their defaults, so the launch uses
                // the scope's context and starts at once.
                BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, clearFocusAndShowSheet);
                break;
            }
            case 1: {
                CoroutineScope launchScope = this.scope;
                FocusManager focusManager3 = this.focusManager;
                ModalBottomSheetState modalBottomSheetState2 = this.sheetState;
                FocusAndShowSheetAction focusAndShowSheetAction = new FocusAndShowSheetAction(focusManager3, modalBottomSheetState2, null);
                BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, focusAndShowSheetAction);
                break;
            }
            case 2: {
                CoroutineScope launchScope = this.scope;
                FocusManager focusManager4 = this.focusManager;
                ModalBottomSheetState modalBottomSheetState3 = this.sheetState;
                FocusAndShowSheetTask focusAndShowSheetTask = new FocusAndShowSheetTask(focusManager4, modalBottomSheetState3, null);
                BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, focusAndShowSheetTask);
                break;
            }
            case 3: {
                CoroutineScope launchScope = this.scope;
                FocusManager focusManager5 = this.focusManager;
                ModalBottomSheetState sheetState = this.sheetState;
                FocusAndShowSheetJob focusAndShowSheetJob = new FocusAndShowSheetJob(focusManager5, sheetState, null);
                BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, focusAndShowSheetJob);
                break;
            }
            case 4: {
                CoroutineScope scope = this.scope;
                FocusManager focusManager = this.focusManager;
                ModalBottomSheetState modalBottomSheetState4 = this.sheetState;
                FocusAndShowSheetEffect focusAndShowSheetEffect = new FocusAndShowSheetEffect(focusManager, modalBottomSheetState4, null);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, focusAndShowSheetEffect);
                break;
            }
            case 5: {
                CoroutineScope launchScope = this.scope;
                FocusManager focusManager6 = this.focusManager;
                ModalBottomSheetState modalBottomSheetState5 = this.sheetState;
                FocusClearCoroutine focusClearCoroutine = new FocusClearCoroutine(focusManager6, modalBottomSheetState5, null);
                BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, focusClearCoroutine);
                break;
            }
            // Negative or unknown kinds also land here rather than failing.
            default: {
                CoroutineScope launchScope = this.scope;
                FocusManager focusManager7 = this.focusManager;
                ModalBottomSheetState modalBottomSheetState6 = this.sheetState;
                ClearFocusAndShowSheetTask clearFocusAndShowSheetTask = new ClearFocusAndShowSheetTask(focusManager7, modalBottomSheetState6, null);
                BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, clearFocusAndShowSheetTask);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
