/*
 * Drives the bill payment flow in Compose: a route collects the view model's payment state, busy
 * flag and event queue, and a stateless screen draws the form and sends changes back to the model.
 * Queued events are shown as error, success or info dialogs, and each branch removes the event,
 * either at once or on dismiss. Continuing may open an OTP dialog whose pay button submits through
 * the model.
 */
@file:JvmName("BillPaymentRouteKt")
@file:JvmMultifileClass
package app.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.bill.inquiry2.PaymentUiModel
import app.bill.inquiry2.DepositOtpUiState
import app.ui.layout.appLayoutWithHeader
import bill.otp.ui.BillOtpDialog
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import loan.event.InfoStatus
import mob.banking.android.R
import mobile.banking.presentation.bill.ui.payment.BillPaymentViewModel
import mobile.banking.viewmodel.ViewModelUtils
import mobile.banking.viewmodel.MessageDialog
import mobile.banking.compose.widgets.ShowInfoDialog

@Composable
fun billPaymentRoute(
    model: BillPaymentViewModel = hiltViewModel(),
    onSuccess: (PaymentUiModel, Boolean) -> Unit,
) {
    val context = LocalContext.current
    val state by model.uiState.collectAsStateWithLifecycle()
    // Kept as a State object rather than delegated, because ShowBusyAlertCoroutine takes the State
    // itself.
    val busy = model.eventFlow.collectAsStateWithLifecycle()
    val eventState by model.queueFlow.collectAsStateWithLifecycle()
    // rememberSaveable keeps the OTP dialog open across configuration changes.
    var otpDialogVisible by rememberSaveable { mutableStateOf(false) }

    // Dialogs appear only while the head of the queue carries a response, and the branch is chosen
    // by its messageType.
    eventState?.response?.let {
        when (eventState?.response?.messageType) {
            ErrorTypes.INSTANCE -> MessageDialog(
                eventState,
                onDismiss = { model.removeFirstEvent() },
            )

            // Both buttons pass the current state to onSuccess, true for details and false for
            // close; only dismissal dequeues the event.
            DepositInquirySubmitAction.INSTANCE -> ViewModelUtils.SuccessEventDialog(
                eventState = eventState,
                icon = null,
                detailButtonText = stringResource(R.string.cmd_detail),
                onDetail = { onSuccess(state, true) },
                closeButtonText = stringResource(R.string.cmd_close),
                onClose = { onSuccess(state, false) },
                onDismiss = {
                    model.removeFirstEvent()
                }
            )

            // Info messages are shown once and dropped from the queue right away
            InfoStatus.INSTANCE -> {
                eventState?.response?.message?.let { msg -> ShowInfoDialog("", msg) }
                model.removeFirstEvent()
            }

            else -> model.removeFirstEvent()
        }
    }

    // Keyed on the busy value, so the effect is cancelled and restarted each time the flag
    // changes.
    LaunchedEffect(busy.value) {
        ShowBusyAlertCoroutine(context, busy, null).invokeSuspend(Unit)
    }

    if (otpDialogVisible) {
        // Pay hides the dialog after submitting; cancel also resets depositOtpState to DEFAULT, so
        // OTP progress does not carry over to the next opening.
        BillOtpDialog(
            value = state.secondFactor,
            onOtpValueChange = { secondFactorUiModel ->
                model.updateUiModel(state.copy(secondFactor = secondFactorUiModel))
            },
            otpUiState = state.depositOtpState,
            onOtpClicked = model::fireDepositOtp,
            onPayClick = {
                model.submit()
                otpDialogVisible = false
            },
            onCancel = {
                otpDialogVisible = false
                model.updateUiModel(state.copy(depositOtpState = DepositOtpUiState.DEFAULT))
            }
        )
    }


    billPaymentScreen(
        stateUiModel = state,
        onUiModelChanged = model::updateUiModel,
        onFieldChanged = { change -> model.onPaymentUiModelChanged(change, state) },
        onContinue = { otpDialogVisible = model.onContinue(state, otpDialogVisible) },
        onAlvenorClick = model::fireAlvenor,
    )

}

/**
 * Holds no payment state of its own: it renders the given model inside the header layout and
 * forwards every change through the callbacks.
 */
@Composable
fun billPaymentScreen(
    stateUiModel: PaymentUiModel,
    onUiModelChanged: (PaymentUiModel) -> Unit,
    onFieldChanged: (PaymentUiModel) -> Unit,
    onContinue: () -> Unit,
    onAlvenorClick: () -> Unit,
) {
    // Remembered, so each recomposition passes the same requester to BillPaymentContent.
    val amountFocusRequester = remember { FocusRequester() }

    appLayoutWithHeader(
        title = stringResource(R.string.pay_bill),
        content = {
            BillPaymentContent(
                stateUiModel = stateUiModel,
                onUiModelChanged = onUiModelChanged,
                onAlvenorClick = onAlvenorClick,
                onFieldChanged = onFieldChanged,
                amountFocusRequester = amountFocusRequester,
                onContinue = onContinue,
            )
        },
    )
}
