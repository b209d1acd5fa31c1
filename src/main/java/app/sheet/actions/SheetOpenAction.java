/*
 * No-argument callback that hands its captured bottom-sheet state, open callback, flag, four
 * mutable states and a transfer inquiry event to a new SubmitTransferCoroutine launched in the
 * captured scope. The caller gets Unit back immediately while the coroutine's work goes on inside
 * that scope.
 */
package app.sheet.actions;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.MutableState;

import app.transfer.events.TransferInquiryEvent;

import kotlin.jvm.functions.Function4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;


public final class SheetOpenAction implements Function0 {

    public final CoroutineScope scope;
    public final boolean showSheet;
    public final ModalBottomSheetState sheetState;
    public final Function4 onOpen;
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;
    public final MutableState stateD;
    public final TransferInquiryEvent stateE;


    public SheetOpenAction(
            CoroutineScope scope,
            ModalBottomSheetState sheetState,
            Function4 onOpen,
            boolean showSheet,
            MutableState stateA,
            MutableState stateB,
            MutableState stateC,
            MutableState stateD,
            TransferInquiryEvent stateE
    ) {
        this.scope = scope;
        this.sheetState = sheetState;
        this.onOpen = onOpen;
        this.showSheet = showSheet;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
    }

    @Override
    public final Object invoke() {
        // Each invoke builds a new coroutine object and launches it with default start, so
        // repeated calls start independent runs, and cancelling the scope cancels them too.
        BuildersKt.launch(
                this.scope,
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new SubmitTransferCoroutine(sheetState, onOpen, showSheet, stateA, stateB, stateC, stateD, stateE, null));
        // Returns without waiting for the launched coroutine to finish.
        return Unit.INSTANCE;
    }
}
