/*
 * Holds every argument of one TelreVanInputScreen call so that Compose can call the screen again
 * with the same values when the scope recomposes. The constructor stores the twenty-five screen
 * arguments plus three change-flag words. invoke receives the Composer and an Integer, which it
 * unboxes and ignores, then forwards the stored values to TelreVanInputScreen in the same
 * positional order and returns Unit.
 */
package deposit.inputform.coroutines;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.picker.ui.PersianDatePicker;
import app.picker.ui.TimePicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import mobile.banking.domain.invoice.deposit.interactors.state.DepositInvoiceBasicInformationViewState;
import mobile.core.model.card.common.SourceCardResponseDomainModel;

/**
 * Deferred call that re-runs TelreVanInputScreen with the same captured arguments when
 * Compose recomposes this scope.
 */
public final class InputFormContentLambda implements Function2 {

    /**
     * Parameters arrive in exactly the order TelreVanInputScreen takes them, and invoke forwards
     * the fields in that same order. Several field names do not match their types, so any
     * reordering must follow the position of each value and not its name.
     */
    public InputFormContentLambda(ModalBottomSheetState modalBottomSheetState, ModalBottomSheetState modalBottomSheetState2, ModalBottomSheetState modalBottomSheetState3, ModalBottomSheetState modalBottomSheetState4, ModalBottomSheetState modalBottomSheetState5, int i, PersianDatePicker persianDatePicker, PersianDatePicker persianDatePicker2, CoroutineScope coroutineScope, DepositInvoiceBasicInformationViewState telreVanBasicInformationViewState, SourceCardResponseDomainModel sourceCardResponseDomainModel, boolean z, boolean z2, TimePicker timePicker, TimePicker timePicker2, kotlin.jvm.functions.Function1 valueCallback, kotlin.jvm.functions.Function1 valueCallback2, kotlin.jvm.functions.Function1 valueCallback3, Function3 function3, Function3 function32, Function2 suspendAction, Function2 suspendAction2, kotlin.jvm.functions.Function1 valueCallback4, kotlin.jvm.functions.Function1 valueCallback5, kotlin.jvm.functions.Function0 actionCallback, int i2, int i3, int i4) {
        this.confirmSheetState = modalBottomSheetState;
        this.sourceCardSheetState = modalBottomSheetState2;
        this.dateSheetState = modalBottomSheetState3;
        this.amountSheetState = modalBottomSheetState4;
        this.infoSheetState = modalBottomSheetState5;
        this.titleRes = i;
        this.dateBounds = persianDatePicker;
        this.amountBounds = persianDatePicker2;
        this.formInputState = coroutineScope;
        this.basicInformationState = telreVanBasicInformationViewState;
        this.sourceCard = sourceCardResponseDomainModel;
        this.isLoading = z;
        this.isEditable = z2;
        this.onDateChanged = timePicker;
        this.onAmountChanged = timePicker2;
        this.onConfirm = valueCallback;
        this.onBack = valueCallback2;
        this.onSourceCardClick = valueCallback3;
        this.onSubmit = function3;
        this.onCancel = function32;
        this.onDismissSheet = suspendAction;
        this.onDismissInfo = suspendAction2;
        this.onShowDate = valueCallback4;
        this.onShowAmount = valueCallback5;
        this.sheetContent = actionCallback;
        // The three int words are change flags captured from the original call; they are stored
        // unchanged and are only transformed when invoke runs.
        this.changedFlags1 = i2;
        this.changedFlags2 = i3;
        this.changedFlags3 = i4;
    }

    public final boolean isEditable;
    public final boolean isLoading;
    /**
     * The five bottom sheet states are forwarded as the first five screen arguments, in the order
     * confirm, source card, date, amount, info.
     */
    public final ModalBottomSheetState confirmSheetState, sourceCardSheetState, dateSheetState, amountSheetState, infoSheetState;
    public final int changedFlags1, changedFlags2, changedFlags3, titleRes;
    public final kotlin.jvm.functions.Function0 sheetContent;
    public final DepositInvoiceBasicInformationViewState basicInformationState;
    public final CoroutineScope formInputState;
    public final Function3 onCancel;
    public final Function3 onSubmit;
    public final PersianDatePicker dateBounds, amountBounds;
    public final SourceCardResponseDomainModel sourceCard;
    public final Function2 onDismissInfo, onDismissSheet;
    public final TimePicker onAmountChanged, onDateChanged;
    public final kotlin.jvm.functions.Function1 onBack, onConfirm, onShowAmount, onShowDate, onSourceCardClick;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Composer supplied by the recomposition is the one passed on to the screen; the
        // Integer second argument is unboxed, but its value is discarded.
        Composer composer = (Composer)obj;
        ((Integer)obj2).intValue();
        // Each flag word goes through RecomposeScopeImplKt.updateChangedFlags before the call.
        // Only the first word also has its lowest bit set by the OR with 1; the other two are
        // passed without that extra bit.
        TelreVanInputFormRouteKt.TelreVanInputScreen(confirmSheetState, sourceCardSheetState, dateSheetState, amountSheetState, infoSheetState, titleRes, dateBounds, amountBounds, formInputState,
                basicInformationState, sourceCard, isLoading, isEditable, onDateChanged, onAmountChanged, onConfirm, onBack, onSourceCardClick, onSubmit, onCancel, onDismissSheet,
                onDismissInfo, onShowDate, onShowAmount, sheetContent, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags1 | 1), RecomposeScopeImplKt.updateChangedFlags(changedFlags2),
                RecomposeScopeImplKt.updateChangedFlags(changedFlags3));
        return Unit.INSTANCE;
    }
}
