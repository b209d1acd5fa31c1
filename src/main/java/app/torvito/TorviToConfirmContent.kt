package app.torvito

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusRequester
import app.simcard.charge3.TorviToUiModel
import app.state2.ReportCallback
import app.ui.components.RemainedTimeState
import pelmelia.details.ui.ScreenContentLambda

/**
 * The charge confirm body (TorviToConfirmScreen): drawn by ScreenContentLambda case 3, whose slots
 * are the ui model (Q), its field changes (D), the charge and OTP-request events (S), the OTP timer
 * state (T) and the OTP field's focus requester (X).
 */
@Composable
internal fun TorviToConfirmContent(
    uiModel: TorviToUiModel,
    onUiModelChanged: (TorviToUiModel) -> Unit,
    onEventSent: (ReportCallback) -> Unit,
    onOtpStateChanged: (RemainedTimeState) -> Unit,
    focusRequester: FocusRequester,
) {
    ScreenContentLambda(uiModel, onEventSent, onOtpStateChanged, onUiModelChanged, focusRequester, 3)
        .invoke(currentComposer, 0)
}
