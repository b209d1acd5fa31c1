/*
 * Coroutine body that runs only while the modal sheet's current value is Hidden. It then puts the
 * view model's TransferCeilingState back to its constructor values: both load states Loading, step
 * 1, no error or warning, both sides enabled, and both types UNKNOWN. In any other sheet state it
 * changes nothing.
 */
package app.transfer.ceiling2;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ModalBottomSheetValue;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import mobile.banking.presentation.transfer.common.transferceiling.TransferCeilingViewModel;
import mobile.banking.viewmodel.CoroutineUtils;

import app.transfer4.TransactionType;
import app.transfer4.TransferType;

import app.ui.components.ContentState;

public final class ResetSheetSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ModalBottomSheetState sheetState;
    public final TransferCeilingViewModel viewModel;

    /** Resets the transfer ceiling state once the sheet is hidden. */
    public ResetSheetSuspend(ModalBottomSheetState sheetState, TransferCeilingViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.sheetState = sheetState;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; the copy only needs the sheet, the view model and the new
        // completion.
        return new ResetSheetSuspend(this.sheetState, this.viewModel, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Builds a fresh copy for the given scope and runs its body at once. The body never
        // suspends, so Unit is returned without checking for a suspension marker.
        ResetSheetSuspend lambda = (ResetSheetSuspend) this.create(((CoroutineScope) scope), ((Continuation) completion));
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        if(this.sheetState.getCurrentValue() == ModalBottomSheetValue.Hidden) {
            TransferCeilingState state = this.viewModel.getCeilingState();
            MutableStateFlow sourceLoad = state.sourceLoadState;
            ContentState loading = ContentState.Loading;
            // The same Loading value goes to both the source and destination load states, which
            // together feed the sourceOptions combine.
            sourceLoad.setValue(loading);
            state.destinationLoadState.setValue(loading);
            Object options = TransferOptions.options;
            // The step goes back to the first tab, the value the state starts with.
            state.currentStep.setValue(Integer.valueOf(1));
            state.errorMessage.setValue(null);
            state.warningMessage.setValue(null);
            // The enabled flags are plain fields rather than flows, so setting them emits nothing;
            // only code that reads them afterwards sees true.
            state.sourceEnabled = true;
            state.destinationEnabled = true;
            state.accountType.setValue(TransferType.UNKNOWN);
            state.transferType.setValue(TransactionType.UNKNOWN);
        }
        return Unit.INSTANCE;
    }
}
