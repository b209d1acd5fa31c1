package app.zaltarex.confirm

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusRequester
import app.card.service.CardServiceHost
import app.ui.components.RemainedTimeState
import app.ui.zaltarex.ZaltaRexUiModel
import pelmelia.details.ui.ScreenContentLambda

/**
 * The internet-package confirm body (ZaltaRexConfirmScreen): drawn by ScreenContentLambda case 15,
 * whose slots are the ui model (Q), its field changes (D), the purchase and OTP-request events (S),
 * the OTP timer state (T) and the cvv2 field's focus requester (X).
 */
@Composable
fun ZaltaRexConfirmContent(
    uiModel: ZaltaRexUiModel,
    onUiModelChanged: (ZaltaRexUiModel) -> Unit,
    onEventSent: (CardServiceHost) -> Unit,
    onOtpStateChanged: (RemainedTimeState) -> Unit,
    focusRequester: FocusRequester,
) {
    ScreenContentLambda(uiModel, onEventSent, onOtpStateChanged, onUiModelChanged, focusRequester, 15)
        .invoke(currentComposer, 0)
}
