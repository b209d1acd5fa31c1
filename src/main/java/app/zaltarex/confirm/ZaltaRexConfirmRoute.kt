/*
 * Connects the confirm view model to its Compose screen. The route collects three model flows: the
 * UI model drives the screen, a view-state result shows its message as a short toast, and a queue
 * of events is handled from its head. Depending on the head event's message type, it shows an
 * error, success or info dialog or drops the event, and each of these paths calls
 * removeFirstEvent. Edits, OTP timer changes and events from the screen go back to the model
 * through onUiModelChanged and setStateEvent.
 */
package app.zaltarex.confirm

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.layout.AppLayoutWithHeader
import app.navigation.AddLoanAction
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import loan.event.InfoStatus
import mob.banking.android.R
import app.card.service.CardServiceHost as InternetPackageConfirmStateEvent
import app.ui.zaltarex.ZaltaRexUiModel as InternetPackageUiModel
import mobile.banking.presentation.zaltarex.ui.confirm.ZaltaRexConfirmViewModel
import mobile.banking.viewmodel.ErrorResponseDialog
import mobile.banking.viewmodel.InfoMessageDialog
import mobile.banking.viewmodel.SuccessResponseDialog

@Composable
fun ZaltaRexConfirmRoute(
    model: ZaltaRexConfirmViewModel = hiltViewModel(),
    addLoanAction: AddLoanAction
) {
    val context: Context = LocalContext.current
    // The route reads this state through value below, so any change to the queue recomposes the
    // route and re-runs the dispatch on the new head.
    val remoteConfirmEventHandler = model.queueFlow.collectAsState()

    val uiModel by model.stateFlow.collectAsStateWithLifecycle()
    val stateResult by model.viewStateFlow.collectAsStateWithLifecycle()
    // The effect is keyed on the result, so a toast shows once for each new unequal value rather
    // than on every recomposition; a null result or null message shows nothing.
    LaunchedEffect(stateResult) {
        stateResult?.message?.let { message ->
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    // Shows a dialog for the first queued event, or drops events without one
    remoteConfirmEventHandler.value?.let { eventInfo ->
        eventInfo.response?.let { response ->
            response.messageType.let { eventType ->
                when (eventType) {
                    ErrorTypes.INSTANCE -> {
                        // The error dialog receives the whole event and removes it only when
                        // closed, so later queued events wait behind it.
                        ErrorResponseDialog(
                            depositInquiryResponse = remoteConfirmEventHandler.value,
                            CloseApp = { model.removeFirstEvent() }
                        )
                    }

                    // The back action removes this event, which lets the next one show, and then
                    // runs the add-loan action.
                    DepositInquirySubmitAction.INSTANCE -> {
                        SuccessResponseDialog(
                            successDepositInquiryResponse = remoteConfirmEventHandler.value,
                            clickOnBack = {
                                model.removeFirstEvent()
                                addLoanAction()
                            },
                        )
                    }

                    // Unlike the two dialog cases above, the event is removed during this same
                    // composition, without waiting for user input. The message dialog is composed
                    // only if the response carries a message, and it has an empty title.
                    InfoStatus.INSTANCE -> {
                        remoteConfirmEventHandler.value?.response?.message?.let { message ->
                            InfoMessageDialog(
                                title = "",
                                message = message
                            )
                        }
                        model.removeFirstEvent()
                    }

                    else ->
                        model.removeFirstEvent()
                }
            }
        }
    }


    // Screen edits replace the model's UI model wholesale, while the OTP callback copies the
    // current uiModel so that only otpState changes.
    ZaltaRexConfirmScreen(
        uiModel, model::onUiModelChanged,
        onOtpStateChanged = { otpState ->
            model.onUiModelChanged(uiModel.copy(otpState = otpState))
        },
        onEventSent = model::setStateEvent
    )
}

@Composable
fun ZaltaRexConfirmScreen(
    uiModel: InternetPackageUiModel,
    onUiModelChanged: (InternetPackageUiModel) -> Unit,
    onOtpStateChanged: (app.ui.components.RemainedTimeState) -> Unit,
    onEventSent: (InternetPackageConfirmStateEvent) -> Unit,
) {
    // The requester is remembered, so the same instance survives recomposition and the content
    // keeps one focus target.
    val focusRequester = remember { FocusRequester() }
    // The header title comes from a string resource, and the content receives every callback
    // unchanged.
    AppLayoutWithHeader(stringResource(R.string.internet_package_purchase_title)) {
        ZaltaRexConfirmContent(
            uiModel = uiModel,
            onUiModelChanged = onUiModelChanged,
            onEventSent = onEventSent,
            onOtpStateChanged = onOtpStateChanged,
            focusRequester = focusRequester
        )
    }
}
