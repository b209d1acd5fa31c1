/*
 * Shows the two-factor confirmation dialog for a bill payment, with an SMS resend button, a
 * numeric code field, an optional error caption and a countdown caption. BillOtpDialog owns the
 * countdown. It keeps three remembered state holders and hands them to a BillOtpCountdownListener
 * whenever otpUiState.shouldStartTimer changes, then wraps their current values in an
 * OtpTimerState. OtpContent only draws: it gets the code, error text and timer values as plain
 * parameters and reports typing and resend taps through callbacks. The caller owns the entered
 * code and must feed each onOtpValueChange result back in as value.
 */
package bill.otp.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import app.bill.inquiry2.DepositOtpUiState
import app.theme.AppTypography
import app.theme.ColorPalette
import androidx.compose.ui.graphics.Color
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens
import app.theme.PaddingDp
import mobile.module.compose.widgets.CaptionText
import app.ui.widgets.OutlinedOkButtonWithCenterLoading
import mobile.module.compose.widgets.JCMobileBankTextField as mobileBankTextField
import app.ui.widgets.verticalDivider
import mobile.banking.util.StringUtils
import mob.banking.android.R
import mobile.module.compose.components.dialog.MobileDialog

@Composable
fun BillOtpDialog(
    value: TextFieldValue,
    onOtpValueChange: (TextFieldValue) -> Unit,
    otpUiState: DepositOtpUiState,
    onOtpClicked: () -> Unit,
    onPayClick: () -> Unit,
    onCancel: () -> Unit,
) {

    // Key for both effects below, so each flip of this flag cancels the previous listener run and
    // starts a new one.
    val shouldStartTimer = otpUiState.shouldStartTimer

    val keyboardController = LocalSoftwareKeyboardController.current

    // These start as empty text and finished, so no countdown caption is drawn and resend is
    // allowed until these holders change.
    val timerText = remember {  mutableStateOf("") }
    val isTimerFinished = remember {  mutableStateOf(true) }
    val isResendEnabled = remember {  mutableStateOf(false) }


    // Remembered without keys, so one listener instance serves the dialog's whole stay in
    // composition, and restart calls reach the same object the effects launched.
    val timer = remember {
        BillOtpCountdownListener(timerText, isTimerFinished)
    }

    // On each change of the flag, the old run's onDispose cancels the timer before launch gets the
    // new flag. Leaving composition also cancels it.
    DisposableEffect(shouldStartTimer) {
        timer.launch(shouldStartTimer, isTimerFinished, isResendEnabled)
        onDispose {
            timer.cancel()
        }
    }

    // Reading both .value here subscribes this composable to them. A new OtpTimerState is built
    // only when the text or the finished flag changes, so a changed timer text yields a new
    // caption from timerContent().
    val otpTimerState = remember(timerText.value, isTimerFinished.value) {
        OtpTimerState(
            timerText = timerText.value,
            isTimerFinished = isTimerFinished.value,
            onRestart = { timer.restart() }
        )
    }


    // Keyed like the DisposableEffect, so it fires after each flag change. When the flag is true,
    // the timer restarts through otpTimerState, whose onRestart always calls restart on the same
    // remembered timer.
    LaunchedEffect(shouldStartTimer) {
        if (otpUiState.shouldStartTimer) {
            otpTimerState.onRestart()
        }
    }


    val header = stringResource(R.string.deposit_Two_Factor)
    val message = stringResource(R.string.deposit_Two_Factor_Hint1)
    val confirmLabel = stringResource(R.string.cmd_Ok)
    val dismissLabel = stringResource(R.string.cmd_Cancel)

    // Both button handlers hide the soft keyboard before handing control to the caller. A
    // dismissal outside the buttons (onDismiss) calls onCancel directly and leaves the keyboard as
    // it is.
    val onClickHide = {
        keyboardController?.hide()
        onPayClick()
    }

    val onCancelHide = {
        keyboardController?.hide()
        onCancel()
    }


    // Resend is allowed exactly when the countdown is finished. Because shouldFocusOtp is fixed to
    // true, the button always shows the SMS label, and its tap gate reduces to that finished flag.
    MobileDialog(
        title = header,
        message = message,
        positiveButtonTitle = confirmLabel,
        negativeButtonTitle = dismissLabel,
        onDismiss = onCancel,
        onPositiveButtonClick = onClickHide,
        onNegativeButtonClick = onCancelHide,
        customContent = {
            OtpContent(
                value = value,
                onOtpValueChange = onOtpValueChange,
                errorMessage = otpUiState.errorMessage,
                timerContent = otpTimerState.timerContent(),
                isResendEnabled = otpTimerState.isTimerFinished,
                onOtpClicked = onOtpClicked,
                timerText = otpTimerState.timerText,
                shouldFocusOtp = true,
            )
        }
    )

}

@Composable
fun OtpContent(
    value: TextFieldValue,
    onOtpValueChange: (TextFieldValue) -> Unit,
    errorMessage: String?,
    timerContent: AnnotatedString?,
    isResendEnabled: Boolean,
    onOtpClicked: () -> Unit,
    timerText: String,
    shouldFocusOtp: Boolean,
) {


    val space = DimenDp.dimen16
    // The row is at least one button height tall. Its button and field split the width 0.34 to
    // 0.64, with a fixed-height divider between them.
    val otpRowModifier = Modifier
        .padding(top = space)
        .fillMaxWidth()
        .heightIn(min = Dimens.buttonHeight)


    Row(
        modifier = otpRowModifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically

    ) {

        // The button shows the SMS label when the flag is set, otherwise the timer text
        val resendState = if (shouldFocusOtp) stringResource(R.string.deposit_Two_Factor_SMS) else timerText

        OutlinedOkButtonWithCenterLoading(
            modifier = Modifier
                .defaultMinSize(minHeight = Dimens.buttonHeight)
                .weight(0.34f),
            text = resendState,
            backgroundColor = Color(ColorPalette.colorBlueAccent.toULong()),
            pressedBackgroundColor = Color(ColorPalette.colorBlueAccent.toULong()),
            contentColor = Color(ColorPalette.colorGreen.toULong()),
            padding = PaddingValues(horizontal = DimenDp.dimen4),
            loading = false,
            onClick = {
                if (shouldFocusOtp && isResendEnabled) {
                    // Runs only when the flag is set and resend is enabled (the button has no
                    // disabled state of its own).
                    onOtpClicked()
                }
            }
        )

        verticalDivider(
            modifier = Modifier
                .height(Dimens.buttonHeight)
                .padding(horizontal = 8.dp)
        )

        val placeholder = stringResource(R.string.empty)
        // The numeric keyboard only picks the input method. onValueChange is the caller's own
        // callback, so any length or character filtering of the code is up to the caller.
        mobileBankTextField(
            modifier = Modifier
                .weight(0.64f)
                .height(Dimens.inputHeight)
                .clip(RoundedCornerShape(PaddingDp.padding6))
                .border(
                    width = Dimens.borderWidth,
                    color = Colors2.borderColor,
                    shape = RoundedCornerShape(PaddingDp.padding8)
                ),
            value = value,
            onValueChange = onOtpValueChange,
            placeholderText = placeholder,
            textColor = Colors2.textColor,
            contentAlignment = Alignment.Center,
            placeHolderAlignment = Alignment.Center,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
            )
        )
    }


    // Error Message
    errorMessage.takeIf { StringUtils.isNotEmpty(it) }?.let { message ->

        CaptionText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = DimenDp.dimen16),
            text = message,
            maxLines = Int.MAX_VALUE,
            textColor = Colors2.captionColor,
            textAlign = TextAlign.Center,
        )

    }

    // Timer Text
    if (!timerContent.isNullOrEmpty()) {

        // Drawn only while timerContent is non-null and non-empty, that is while the countdown is
        // unfinished and has text. ContentOrRtl takes the direction from the text and falls back
        // to right-to-left.
        CaptionText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = DimenDp.dimen16),
            text = timerContent,
            maxLines = Int.MAX_VALUE,
            textColor = Colors2.subtitleColor,
            textAlign = TextAlign.Center,
            style = AppTypography.typography.subtitle1.copy(textDirection = TextDirection.ContentOrRtl)
        )

    }
}
