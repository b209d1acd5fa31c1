/*
 * Shows the charge confirmation screen and the dialogs driven by the view model. The route
 * collects the model's event queue, read-only ui state and view state, and passes each new view
 * state to handleViewState. It shows the first queued event as a dialog or message. A success for
 * a charge type other than TopUp asks for the CALL_PHONE permission, and the answer goes to
 * onPermissionResult. User edits, OTP timer changes and state events from the screen flow back
 * into the model.
 */
package app.torvito

import loan.event.ErrorTypes as ErrorEvent
import loan.event.InfoStatus as MessageEvent
import loan.event.DepositInquirySubmitAction as SuccessEvent
import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.layout.AppLayoutWithHeader as ScreenScaffold
import mob.banking.android.R.string
import app.state2.ReportCallback as SimCardChargeConfirmStateEvent
import app.simcard.charge3.TorviToUiModel as SimCardChargeUiModel
import mobile.banking.presentation.torvito.ui.confirm.TorviToConfirmViewModel
import mobile.banking.viewmodel.EventConfirmDialog
import mobile.banking.viewmodel.MessageDialog as EventDialog
import mobile.banking.viewmodel.EventMessage
import mobile.core.model.torvito.ChargeType
import app.ui.components.RemainedTimeState

@Composable
fun TorviToConfirmRoute(model: TorviToConfirmViewModel = hiltViewModel(), onSuccess: () -> Unit) {
    var context = LocalContext.current
    var events = model.queueFlow.collectAsState()
    var uiState = model.readOnlyState.collectAsStateWithLifecycle()
    var viewState = model.viewStateFlow.collectAsStateWithLifecycle()
    // Keyed on the view state value, the effect restarts only when that value changes, so
    // handleViewState runs once per distinct state rather than on every recomposition.
    LaunchedEffect(viewState.value) { handleViewState(context, viewState.value) }
    // The callback reads viewState.value and uiState.value when the permission answer arrives, not
    // when the launcher is created.
    var provideRemember = rememberLauncherForActivityResult(contract = ActivityResultContracts.RequestPermission()) { isGranted ->
        onPermissionResult(context, isGranted, viewState.value, uiState.value, onSuccess)
    }
    // Shows the first queued event, if there is one.
    var event = events.value?.response
    if (event != null) {
        // Error dialogs remove the event when dismissed, and an event of any other unlisted type
        // is removed at once without being shown.
        when (event.messageType) {
            is ErrorEvent -> { EventDialog(events.value, onDismiss = { model.removeFirstEvent() }) }
            is SuccessEvent -> {
                // A TopUp success only offers going back, which finishes through onSuccess; other
                // types offer Charge and Cancel, and going back there just removes the event.
                if ((uiState.value.chargeType == ChargeType.TopUp)) {
                    EventConfirmDialog(events.value, onBackPressed = { onSuccess() })
                } else {
                    EventConfirmDialog(events.value, isSensitive = null, positiveButtonTitle = stringResource(id = string.charge_Charge), onPositive = { provideRemember.launch(Manifest.permission.CALL_PHONE) }, negativeButtonTitle = stringResource(id = string.cmd_Cancel), onNegative = { onSuccess() }, onBackPressed = { model.removeFirstEvent() })
                }
            }
            is MessageEvent -> {
                var res = events.value?.response?.message
                if (res != null) {
                    EventMessage("", res)
                }
                // The message event is removed in the same composition that shows it, so the queue
                // moves on without waiting for the user.
                model.removeFirstEvent()
            }
            else -> model.removeFirstEvent()
        }
    }
    // OTP timer changes are written straight into model.mutableState as a copy of the current ui
    // state, instead of going through onUiModelChanged.
    TorviToConfirmScreen(uiState.value, model::onUiModelChanged, onOtpStateChanged = { otpState -> model.mutableState.value = uiState.value.copy(otpState = otpState) }, model::setStateEvent)
}

@Composable
internal fun TorviToConfirmScreen(uiModel: SimCardChargeUiModel, onUiModelChanged: (SimCardChargeUiModel) -> Unit, onOtpStateChanged: (RemainedTimeState) -> Unit, onEventSent: (SimCardChargeConfirmStateEvent) -> Unit) {
    // remember keeps one FocusRequester across recompositions, so the OTP field keeps the same
    // focus target.
    var otpFocusRequester = remember { FocusRequester() }
    ScreenScaffold(stringResource(string.main_ChargeCard)) {
        TorviToConfirmContent(uiModel, onUiModelChanged, onEventSent, onOtpStateChanged, otpFocusRequester)
    }
}
