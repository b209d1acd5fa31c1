/*
 * Click handler that, on each call, builds a ClearFocusAndShowSheet coroutine from the stored
 * FocusManager and ModalBottomSheetState, launches it in the stored scope and returns Unit without
 * waiting. The job runs on the scope's dispatcher, so the click returns before focus is cleared or
 * the sheet moves. Every case of the kind switch, default included, does identical steps, so the
 * kind value has no effect on behavior.
 */
package app.simcard.ui;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.ui.focus.FocusManager;


import app.compose.chequeowner.ClearFocusAndShowSheet;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

/**
 * Click action that launches the clear-focus-and-show-sheet coroutine in the given scope; every
 * kind plays that one role (the operator sheet of the charge and reminder forms).
 */
public final class SheetActionRunner implements Function0 {
    /**
     * Any int is accepted; values outside 0 to 5 fall to the default branch, which does the same
     * work.
     */
    public final int kind;
    /**
     * Scope that owns the launched job; if it is already cancelled, the launch yields a cancelled
     * job and the sheet is not shown.
     */
    public final CoroutineScope scope;
    public final FocusManager focusManager;
    public final ModalBottomSheetState sheetState;

    /**
     * Only stores the references; nothing runs until invoke.
     */
    public SheetActionRunner(CoroutineScope scope, FocusManager focusManager, ModalBottomSheetState sheetState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.focusManager = focusManager;
        this.sheetState = sheetState;
    }

    /**
     * Can be called any number of times; each call starts a new job.
     */
    @Override
    public final Object invoke() {
        // Example: kind 3 and kind 42 both reach a launch with the same three stored objects.
        switch (this.kind) {
            case 0: {
                CoroutineScope launchScope = this.scope;
                FocusManager focusManager2 = this.focusManager;
                ModalBottomSheetState modalBottomSheetState = this.sheetState;
                // A new coroutine object is made per click, so two quick clicks launch two
                // independent jobs against the same sheet state.
                ClearFocusAndShowSheet clearFocusAndShowSheet = new ClearFocusAndShowSheet(focusManager2, modalBottomSheetState);
                // Context and start are passed as their defaults, so the launch uses
                // the scope's context and starts at once.
                BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, clearFocusAndShowSheet);
                // break stops the switch from falling into the next case and launching a second
                // job.
                break;
            }
            case 1: {
                CoroutineScope launchScope = this.scope;
                FocusManager focusManager3 = this.focusManager;
                ModalBottomSheetState modalBottomSheetState2 = this.sheetState;
                ClearFocusAndShowSheet focusAndShowSheetAction = new ClearFocusAndShowSheet(focusManager3, modalBottomSheetState2);
                BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, focusAndShowSheetAction);
                break;
            }
            case 2: {
                CoroutineScope launchScope = this.scope;
                FocusManager focusManager4 = this.focusManager;
                ModalBottomSheetState modalBottomSheetState3 = this.sheetState;
                ClearFocusAndShowSheet focusAndShowSheetTask = new ClearFocusAndShowSheet(focusManager4, modalBottomSheetState3);
                BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, focusAndShowSheetTask);
                break;
            }
            case 3: {
                CoroutineScope launchScope = this.scope;
                FocusManager focusManager5 = this.focusManager;
                ModalBottomSheetState sheetState = this.sheetState;
                ClearFocusAndShowSheet focusAndShowSheetJob = new ClearFocusAndShowSheet(focusManager5, sheetState);
                BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, focusAndShowSheetJob);
                break;
            }
            case 4: {
                // This branch shadows the fields with same-named locals but reads the same stored
                // values as the others.
                CoroutineScope scope = this.scope;
                FocusManager focusManager = this.focusManager;
                ModalBottomSheetState modalBottomSheetState4 = this.sheetState;
                ClearFocusAndShowSheet focusAndShowSheetEffect = new ClearFocusAndShowSheet(focusManager, modalBottomSheetState4);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, focusAndShowSheetEffect);
                break;
            }
            case 5: {
                CoroutineScope launchScope = this.scope;
                FocusManager focusManager6 = this.focusManager;
                ModalBottomSheetState modalBottomSheetState5 = this.sheetState;
                ClearFocusAndShowSheet focusClearCoroutine = new ClearFocusAndShowSheet(focusManager6, modalBottomSheetState5);
                BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, focusClearCoroutine);
                break;
            }
            default: {
                CoroutineScope launchScope = this.scope;
                FocusManager focusManager7 = this.focusManager;
                ModalBottomSheetState modalBottomSheetState6 = this.sheetState;
                ClearFocusAndShowSheet clearFocusAndShowSheetTask = new ClearFocusAndShowSheet(focusManager7, modalBottomSheetState6);
                BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, clearFocusAndShowSheetTask);
                break;
            }
        }
        // Returns right after scheduling; the launched Job is not kept, so the caller cannot
        // cancel or await it.
        return Unit.INSTANCE;
    }
}
