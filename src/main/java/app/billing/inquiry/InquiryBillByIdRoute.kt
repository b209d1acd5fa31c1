/*
 * Connects the bill-inquiry view model to its stateless screen. The route collects three flows:
 * the UI model, the view state and an event queue. It handles the event at the head of the queue,
 * then draws the screen. An error event shows a dialog until the user dismisses it. A submit event
 * leads to payment only after a successful inquiry, and any other event is dropped. Each branch
 * removes the first event, so the next queued event can reach the screen.
 */
package app.billing.inquiry

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.selnorel.BillCode
import app.selnorel.InquiryBillSuccess
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import mob.banking.android.R
import app.bill.inquiry2.SelnoRelUiModel
import mobile.banking.presentation.bill.model.BillPaymentNavigationModel
import mobile.banking.presentation.bill.ui.inquirybyid.InquiryBillByIdViewModel
import mobile.banking.viewmodel.MessageDialog
import app.ui.layout.appLayoutWithHeader

@Composable
fun InquiryBillByIdRoute(
    viewModel: InquiryBillByIdViewModel = hiltViewModel(),
    navigateToOrganizationHtml: () -> Unit,
    navigateToPayment: (BillPaymentNavigationModel) -> Unit
) {
    // Each flow is collected only while the lifecycle is at least STARTED, and every new value
    // causes recomposition.
    val uiModel by viewModel.state.collectAsStateWithLifecycle()
    val viewState by viewModel.viewStateFlow.collectAsStateWithLifecycle()
    val queue by viewModel.queueFlow.collectAsStateWithLifecycle()

    // Events whose response is null are skipped here and stay in the queue.
    queue?.takeIf { it.response != null }?.let { event ->
        when (event.response?.messageType) {
            ErrorTypes.INSTANCE -> {
                // The event is removed only when the dialog is dismissed, so the dialog is drawn
                // again on each recomposition until then.
                MessageDialog(event) {
                    viewModel.removeFirstEvent()
                }
            }

            DepositInquirySubmitAction.INSTANCE -> {
                // Because the effect is keyed on the event, navigation runs once per event and not
                // on every recomposition.
                LaunchedEffect(event) {
                // In any other view state the event is still removed, but no navigation happens.
                if (viewState is InquiryBillSuccess) {
                    // Nullable fields pass null when the inquiry response, deposit or card is
                    // missing.
                    navigateToPayment(
                        BillPaymentNavigationModel(
                            uiModel.inquiryResponse?.amount,
                            uiModel.deposit?.number,
                            uiModel.inquiryResponse?.companyName,
                            uiModel.billId.text,
                            uiModel.paymentId.text,
                            uiModel.card?.accountNumber,
                            2,
                            uiModel.inquiryResponse?.needSecondFactor,
                            uiModel.organizationId
                        )
                    )
                }
                viewModel.removeFirstEvent()
                }
            }

            else -> {
                viewModel.removeFirstEvent()
            }
        }
    }

    InquiryBillByIdScreen(
        uiModel = uiModel,
        isFormValid = viewState is BillCode,
        onUiModelChanged = viewModel::onUiModelChanged,
        onOrganizationClicked = navigateToOrganizationHtml,
        onInquiryClicked = viewModel::onInquiryClicked
    )
}

@Composable
fun InquiryBillByIdScreen(
    uiModel: SelnoRelUiModel,
    isFormValid: Boolean,
    onUiModelChanged: (SelnoRelUiModel) -> Unit,
    onOrganizationClicked: () -> Unit,
    onInquiryClicked: () -> Unit
) {
    // The clipboard comes from the composition local and is passed down to the content.
    val clipboard = LocalClipboard.current
    appLayoutWithHeader(
        title = stringResource(id = R.string.bill_menu_main),
        content = {
            SelnoRelContentScreen(
                state = uiModel,
                onUiModelChange = onUiModelChanged,
                clipboard = clipboard,
                onOrganizationClicked = onOrganizationClicked,
                onInquiryClicked = onInquiryClicked,
                isFormValid = isFormValid
            )
        }
    )
}
