package app.ui.callbacks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.TextUnit
import app.theme.Colors2
import app.theme.DimenDp
import app.ui.components.JCOTPComponent
import app.ui.components.RemainedTimeState
import app.ui.widgets.OkButtonWithLoading
import cardactivation.ActivateCardSuccess
import cardactivation.ActivationLoading
import cardactivation.UpdateChequeData
import loan.event.Response2
import loan.event.ResponseStateMessage
import loan.event.ViewState
import mob.banking.android.R
import mobile.banking.presentation.card.issue.activation.ui.composables.IssueCardSelectIssuedCard
import mobile.banking.util2.DepositInquiryDialogInfo

/*
 * Written from their caller (IssueCardActivationRequestRoute / Screen of this package, a second copy of the card
 * activation route): the queued message's parts under the names the copy reads, the report of a finished
 * activation, and the screen's body, each as the working route in mobile.banking.presentation.card.issue.activation
 * does it.
 */

/** The queued message's response (the copy reads it as the queue's message). */
val ResponseStateMessage.message: Response2
    get() = response

/** The response's dialog kind. */
val Response2.type: DepositInquiryDialogInfo
    get() = messageType

/** The response's text. */
val Response2.text: CharSequence?
    get() = message

/** A finished activation goes to the result screen with the server's answer; other states report nothing. */
suspend fun ReportCallback(navigateToResult: (Any?) -> Unit, viewState: State<ViewState?>) {
    val state = viewState.value
    if (state is ActivateCardSuccess) navigateToResult(state.issueCardActivateResponseDomainEntity)
}

/**
 * The activation form: the issued card picker over [sheetState], the confirmation code with its resend timer
 * when [showVerificationCode], and the OK button, busy while the activation runs and enabled once a card is
 * chosen (and a code typed when one is asked for).
 */
@Composable
fun ScreenContent(
    modifier: Modifier,
    paddingValues: PaddingValues,
    issueCardActivationRequestViewState: UpdateChequeData?,
    showVerificationCode: Boolean,
    onSubmitClick: () -> Unit,
    otpState: RemainedTimeState,
    onOtpChanged: (RemainedTimeState) -> Unit,
    codeInputFieldState: TextFieldValue,
    onCodeChange: (TextFieldValue) -> Unit,
    selectedCard: String?,
    sheetState: ModalBottomSheetState,
) {
    Column(
        modifier = modifier.padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        IssueCardSelectIssuedCard(selectedCard = selectedCard, cardBottomSheetState = sheetState)
        if (showVerificationCode) {
            JCOTPComponent(
                modifier = Modifier.padding(top = DimenDp.dimen16),
                label = stringResource(R.string.issue_card_activation_confirmation_code),
                buttonText = stringResource(R.string.second_pin_button_text),
                backgroundColor = Color.White,
                textColor = Colors2.buttonTextColor,
                fontSize = TextUnit.Unspecified,
                otp = codeInputFieldState,
                transformation = VisualTransformation.None,
                otpState = otpState,
                onSecondPinChanged = onCodeChange,
                onSecondPinStateChanged = onOtpChanged,
            )
        }
        Spacer(modifier = Modifier.height(DimenDp.dimen16))
        OkButtonWithLoading(
            modifier = Modifier.fillMaxWidth(),
            buttonText = stringResource(R.string.cmd_Ok),
            backgroundColor = colorResource(R.color.OKButtonBackGroundColorNormal),
            onClick = onSubmitClick,
            enabled = !selectedCard.isNullOrEmpty() && (codeInputFieldState.text.isNotEmpty() || !showVerificationCode),
            loading = issueCardActivationRequestViewState is ActivationLoading,
        )
    }
}
