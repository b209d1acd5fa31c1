/*
 * Restart action for the invoice input screen. It keeps every argument of one
 * WalletInvoiceInputScreen call, including the sheet states, pickers, callbacks and the two flag
 * words, so Compose can call that screen again with identical inputs when the group needs
 * recomposing. When invoked with a Composer, it forwards all stored values in their original
 * order.
 */
package app.wallet.invoice;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.picker.ui.PersianDatePicker;
import app.picker.ui.TimePicker;

import mobile.banking.domain.wallet.state.WalletInvoiceInquiryViewState;

import kotlin.Unit;

public final class WalletInvoiceInquiryContent implements kotlin.jvm.functions.Function2 {
    public final ModalBottomSheetState sheetState;
    public final ModalBottomSheetState secondSheetState;
    public final ModalBottomSheetState thirdSheetState;
    public final ModalBottomSheetState fourthSheetState;
    public final PersianDatePicker datePicker;
    public final PersianDatePicker secondDatePicker;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final WalletInvoiceInquiryViewState viewState;
    /**
     * Flags and callbacks are stored exactly as received; nothing is re-derived on restart.
     */
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final TimePicker timePicker;
    public final TimePicker secondTimePicker;
    public final kotlin.jvm.functions.Function3 onDateSelected;
    public final kotlin.jvm.functions.Function3 onSecondDateSelected;
    public final kotlin.jvm.functions.Function2 onTimeSelected;
    public final kotlin.jvm.functions.Function2 onSecondTimeSelected;
    public final kotlin.jvm.functions.Function1 onValue;
    public final kotlin.jvm.functions.Function0 onAction;
    /**
     * Each flag word has room for ten parameters at three bits apiece after bit 0, so the eighteen
     * screen parameters need two words: changed covers the first group and changed1 the rest.
     */
    public final int changed;
    public final int changed1;

    public WalletInvoiceInquiryContent(ModalBottomSheetState modalBottomSheetState, ModalBottomSheetState modalBottomSheetState2, ModalBottomSheetState modalBottomSheetState3, ModalBottomSheetState modalBottomSheetState4, PersianDatePicker persianDatePicker, PersianDatePicker persianDatePicker2, kotlinx.coroutines.CoroutineScope coroutineScope, WalletInvoiceInquiryViewState walletInvoiceInquiryViewState, boolean firstFlag, boolean secondFlag, TimePicker timePicker, TimePicker timePicker2, kotlin.jvm.functions.Function3 function3, kotlin.jvm.functions.Function3 function32, kotlin.jvm.functions.Function2 suspendAction, kotlin.jvm.functions.Function2 suspendAction2, kotlin.jvm.functions.Function1 valueCallback, kotlin.jvm.functions.Function0 actionCallback, int changed, int changed1) {
        this.sheetState = modalBottomSheetState;
        this.secondSheetState = modalBottomSheetState2;
        this.thirdSheetState = modalBottomSheetState3;
        this.fourthSheetState = modalBottomSheetState4;
        this.datePicker = persianDatePicker;
        this.secondDatePicker = persianDatePicker2;
        this.scope = coroutineScope;
        this.viewState = walletInvoiceInquiryViewState;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.timePicker = timePicker;
        this.secondTimePicker = timePicker2;
        this.onDateSelected = function3;
        this.onSecondDateSelected = function32;
        this.onTimeSelected = suspendAction;
        this.onSecondTimeSelected = suspendAction2;
        this.onValue = valueCallback;
        this.onAction = actionCallback;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer is used; the second argument is unboxed and discarded, so it must
        // still be an Integer.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed into the first word so the call recomposes instead of skipping;
        // updateChangedFlags then adjusts the stored bits for reuse.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // Argument order must match the screen's signature exactly, because every value is passed
        // by position.
        WalletInquiryRouteKt.WalletInvoiceInputScreen(this.sheetState, this.secondSheetState, this.thirdSheetState, this.fourthSheetState, this.datePicker, this.secondDatePicker, this.scope, this.viewState, this.firstFlag, this.secondFlag, this.timePicker, this.secondTimePicker, this.onDateSelected, this.onSecondDateSelected, this.onTimeSelected, this.onSecondTimeSelected, this.onValue, this.onAction, composer, updateChangedFlags, updateChangedFlags1);
        return Unit.INSTANCE;
    }
}
