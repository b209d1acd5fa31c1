/*
 * Connects the electricity bill inquiry view model to its screen and handles one-shot events from
 * the view model's queue. Three flows are collected: the UI model, the view state and the event
 * queue. An error event shows a dialog that removes the event when dismissed. A submit event
 * navigates to payment only when the view state is Success and is then always removed. Any other
 * event is removed at once, and the screen always gets the current model and the view model's
 * callbacks.
 */
package electricity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.destination.ComposeLambdaContent
import app.ui.layout.appLayoutWithHeader
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import mob.banking.android.R
import mobile.banking.presentation.bill.model.BillPaymentNavigationModel
import mobile.banking.presentation.bill.ui.electricity.BillElectricityInquiryViewModel
import mobile.banking.viewmodel.MessageDialog
import app.bill.inquiry2.BillElectricityUiModel
import app.bill.electricity.Success as BillElectricityInquirySuccess
import app.bill.electricity.PaymentCode

@Composable
internal fun BillElectricityInquiryRoute(model: BillElectricityInquiryViewModel = hiltViewModel(), navigateToPayment: (BillPaymentNavigationModel) -> Unit) {
    val collectAsStateWithLifecycle = model.state.collectAsStateWithLifecycle()
    val collectAsStateWithLifecycle2 = model.getViewStateFlow().collectAsStateWithLifecycle()
    val collectAsStateWithLifecycle3 = model.getQueueFlow().collectAsStateWithLifecycle()
    // Only the head of the queue is handled; removing it updates the queue flow, which recomposes
    // and exposes the next event.
    val event = collectAsStateWithLifecycle3.value
    if (event?.response != null) {
        when (collectAsStateWithLifecycle3.value?.response?.messageType) {
            // The event stays queued while the dialog is open, so the dialog keeps showing across
            // recompositions until it is dismissed.
            ErrorTypes.INSTANCE -> MessageDialog(collectAsStateWithLifecycle3.value, onDismiss = { model.removeFirstEvent() })
            DepositInquirySubmitAction.INSTANCE -> {
                // Outside the Success view state the submit event is dropped without navigating.
                if (collectAsStateWithLifecycle2.value is BillElectricityInquirySuccess) {
                    val stateValue = collectAsStateWithLifecycle.value
                    val inquiryResponse = stateValue.inquiryResponse
                    // Fields from a missing inquiry response, deposit or card are passed as null;
                    // navigation runs during composition, so the event is removed right after to
                    // keep the next recomposition from seeing it again.
                    navigateToPayment.invoke(
                        BillPaymentNavigationModel(
                            inquiryResponse?.totalBillDebt,
                            stateValue.deposit?.number,
                            "قبض برق",
                            stateValue.billId.text,
                            inquiryResponse?.paymentId,
                            stateValue.card?.accountNumber,
                            1,
                            inquiryResponse?.needSecondFactor,
                            stateValue.paymentType
                        )
                    )
                }
                model.removeFirstEvent()
            }
            else -> model.removeFirstEvent()
        }
    }
    val value = collectAsStateWithLifecycle.value
    // True only for the PaymentCode view state; every other state gives false.
    val isPaymentCode = collectAsStateWithLifecycle2.value is PaymentCode
    val onUiModelChanged = model::onUiModelChanged
    val onInquiryClicked = model::onInquiryClicked
    BillElectricityInquiryScreen(value, isPaymentCode, onUiModelChanged, onInquiryClicked)
}

/**
 * Stateless: it renders only the given model and reports edits and the inquiry click through the
 * two callbacks.
 */
@Composable
fun BillElectricityInquiryScreen(
    uiModel: BillElectricityUiModel,
    isPaymentCode: Boolean,
    onUiModelChanged: (BillElectricityUiModel) -> Unit,
    onInquiryClicked: () -> Unit
) {
    // Clipboard access is taken from the composition and handed to the content together with the
    // callbacks.
    val clipboard = LocalClipboard.current
    appLayoutWithHeader(title = stringResource(R.string.bill_menu_electrecity)) {
        ComposeLambdaContent(uiModel, onUiModelChanged, clipboard, onInquiryClicked, isPaymentCode).invoke(currentComposer, 0)
    }
}
