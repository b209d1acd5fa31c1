package app.presentation.loanpay

import android.content.Context
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusManager
import app.lorvilix.PayInstallmentSuccess
import app.lorvilix.ScopedEvents
import app.ui.sheet.ScreenContentLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import loan.event.ViewState
import loan.payment.ui.LoanPayInstallmentUiModel
import mobile.banking.presentation.loan.ui.pay.LoanPayInstallmentViewModel
import mobile.core.model.loan.LoanResponseDomainItem
import payevent.StateEventBase as LoanPayInstallmentStateEvent

/**
 * The pay-installment card (LoanPayInstallmentScreen's content): its body is the composable lambda
 * app.ui.sheet.ScreenContentLambda kind 3 (loan details, source deposit, amount, satchel fields and the
 * pay button), given the slots that kind reads: the deposit sheet, the satchel date sheet, the form
 * model and its change, the flag the pay button waits on ([warningDialog]) and the pay click, which
 * hands the form's amount on as the route's onPayClicked reads it. Kind 3 has no slot for [onEvent].
 */
@Composable
fun LoanPayInstallmentContent(
    item: LoanResponseDomainItem?,
    uiModel: LoanPayInstallmentUiModel,
    events: ScopedEvents,
    warningDialog: Boolean,
    coroutineScope: CoroutineScope,
    sourceBelbeNexState: ModalBottomSheetState,
    datePickerSheet: ModalBottomSheetState,
    focusManager: FocusManager,
    onUiModelChanged: (LoanPayInstallmentUiModel) -> Unit,
    onPayClicked: (Long?) -> Unit,
    onEvent: (LoanPayInstallmentStateEvent) -> Unit,
) {
    ScreenContentLambda(
        item,
        uiModel,
        coroutineScope,
        sourceBelbeNexState,
        focusManager,
        onUiModelChanged,
        datePickerSheet,
        warningDialog,
        events,
        { _: Any? -> onPayClicked(uiModel.amount.text.toLongOrNull()) },
    ).invoke(currentComposer, 0)
}

/** The route's status: the view model's state flow. */
val LoanPayInstallmentViewModel.statusFlow: StateFlow<ViewState?>
    get() = viewStateFlow

/**
 * Whether the route's flag is up for this state: a payment has been made (its receipt is available,
 * the success sheet shows it), so the pay button waits rather than paying the same form again.
 */
@Suppress("UNUSED_PARAMETER")
fun ViewState?.isAvailable(context: Context): Boolean = this is PayInstallmentSuccess
