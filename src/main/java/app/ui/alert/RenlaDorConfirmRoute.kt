/*
 * Shows the cheque deposit confirmation screen and reacts to three flows from the view model:
 * queue, event and view state. Each new event value runs BusyAlertAction. The head of the queue
 * picks the dialog: error responses get the inquiry dialog, and submit responses get the success
 * dialog. Any other message type is dropped from the queue. The screen itself only lays out the
 * content and forwards its button clicks.
 */
package app.ui.alert

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.cheque.form.ChequeBeneficiaryForm
import app.ui.layout.appLayoutWithHeader
import draronor.Success as CacheIdSuccess
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import mob.banking.android.R
import mobile.banking.presentation.cheque.deposit.confirm.RenlaDorConfirmViewModel
import mobile.banking.viewmodel.depositInquiryDialog
import mobile.banking.viewmodel.depositSuccessDialog

/**
 * The default model comes from Hilt. onClose receives the success payload from the detail button,
 * or null from the close button.
 */
@Composable
internal fun RenlaDorConfirmRoute(
    model: RenlaDorConfirmViewModel = hiltViewModel(),
    onCorrectionClicked: () -> Unit,
    onClose: (CacheIdSuccess?) -> Unit,
) {
    val currentContext = LocalContext.current
    val dataHolder = model.dataHolder
    val queueState = model.queueFlow.collectAsStateWithLifecycle()
    val eventState = model.eventFlow.collectAsStateWithLifecycle()
    val viewState = model.viewStateFlow.collectAsStateWithLifecycle()
    // Keyed on the event value, so the effect is cancelled and restarted each time the event flow
    // emits a different value.
    LaunchedEffect(eventState.value) {
        BusyAlertAction(currentContext, eventState, null).invokeSuspend(Unit)
    }
    // A null queue value or a null response shows no dialog and removes nothing.
    if (queueState.value?.response != null) {
        when (queueState.value?.response?.messageType) {
            ErrorTypes.INSTANCE -> depositInquiryDialog(
                responseState = queueState.value,
                onNoButtonCallback = { model.removeFirstEvent() }
            )

            DepositInquirySubmitAction.INSTANCE -> {
                // Until the view state becomes CacheIdSuccess, no dialog shows and the event stays
                // queued. It appears on a later recomposition.
                if (viewState.value is CacheIdSuccess) {
                    // Captured once, so both button lambdas hand over this same payload.
                    val depositPayload = viewState.value as CacheIdSuccess
                    depositSuccessDialog(
                        responseState = queueState.value,
                        title = stringResource(id = R.string.cheque_deposit_success_title),
                        drawableResource = painterResource(id = R.drawable.ic_success_light),
                        extra = null,
                        positiveButtonText = stringResource(id = R.string.cmd_detail),
                        positiveButtonClick = { onClose(depositPayload) },
                        negativeButtonText = stringResource(id = R.string.cmd_close),
                        negativeButtonClick = { onClose(null) },
                        onDismissCallback = { model.removeFirstEvent() }
                    )
                }
            }

            else -> model.removeFirstEvent()
        }
    }
    // Drawn on every recomposition, underneath any dialog shown above.
    RenlaDorConfirmScreen(
        dataHolder = dataHolder,
        onCorrectionClicked = onCorrectionClicked,
        // Any kind but 0 and 1 builds the deposit request from the data holder and submits it.
        onPositiveButtonClicked = { RenlaDorConfirmCallback(model, 2).invoke() }
    )
}

@Composable
fun RenlaDorConfirmScreen(
    dataHolder: ChequeBeneficiaryForm,
    onCorrectionClicked: () -> Unit,
    onPositiveButtonClicked: () -> Unit,
) {
    appLayoutWithHeader(
        title = stringResource(id = R.string.cheque_deposit_preview_title),
        content = { RenlaDorConfirmContent(dataHolder, onCorrectionClicked, onPositiveButtonClicked) }
    )
}
