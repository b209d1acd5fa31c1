/*
 * Draws a labeled row that pairs a one-time code field with a timed request button, plus a
 * second-PIN variant that adds a show/hide toggle. The caller owns both the typed value and the
 * request state, and gets edits back through onSecondPinChanged and state changes through
 * onSecondPinStateChanged. The request state picks the button's look: a countdown label, the plain
 * button text, or a spinner. The remaining time sits in a saveable long state that is handed to
 * the countdown timer, and the label is recomputed whenever that value changes.
 */
package app.ui.components

import android.text.format.DateUtils
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.TextUnit
import app.theme.Colors2
import app.theme.ColorPalette
import app.theme.DimenDp
import app.theme.Dimens
import app.theme.PaddingDp
import app.theme.TextStyles
import app.ui.widgets.OkButtonWithCenterLoading
import mobile.module.compose.widgets.TitleText
import mobile.module.compose.widgets.JCMobileBankTextField as mobileBankTextField
import mobile.banking.adapter.DepositCountdownTimer
import mobile.module.compose.R

/**
 * Keeps only the masking choice locally, so the field starts hidden and only the visitor toggle
 * switches it; everything else is passed on to JCOTPComponent.
 */
@Composable
fun JCCardSecondPinComponent(
    modifier: Modifier,
    label: String = stringResource(R.string.second_pin),
    buttonText: String = stringResource(R.string.second_pin_button_text),
    backgroundColor: Color,
    textColor: Color = Colors2.buttonTextColor,
    fontSize: TextUnit = TextUnit.Unspecified,
    otp: TextFieldValue,
    otpState: RemainedTimeState,
    onSecondPinChanged: (TextFieldValue) -> Unit,
    onSecondPinStateChanged: (RemainedTimeState) -> Unit,
) {
    // Plain remember, not saveable, so after a configuration change the PIN is masked again.
    var visualTransformation by remember {
        mutableStateOf<VisualTransformation>(
            PasswordVisualTransformation()
        )
    }
    // The visitor toggle reads the same otp value and flips the transformation. The state callback
    // is wrapped in a lambda remembered per callback, so its identity changes only when the caller
    // passes a different function.
    JCOTPComponent(
        modifier = modifier,
        label = label,
        buttonText = buttonText,
        backgroundColor = backgroundColor,
        textColor = textColor,
        fontSize = fontSize,
        otp = otp,
        transformation = visualTransformation,
        leadingContent = {
            secondPinVisitorComponent(secondPin = otp) { visible ->
                visualTransformation = if (visible) VisualTransformation.None else PasswordVisualTransformation()
            }
        },
        otpState = otpState,
        onSecondPinChanged = onSecondPinChanged,
        onSecondPinStateChanged = remember(onSecondPinStateChanged) {
            { state: RemainedTimeState -> onSecondPinStateChanged(state) }
        }
    )
}

/**
 * This component contains two components, an OTP and a button.
 * It merges them together to show as a whole!
 *
 * */
@Composable
fun JCOTPComponent(
    modifier: Modifier,
    label: String,
    buttonText: String,
    backgroundColor: Color,
    textColor: Color,
    fontSize: TextUnit,
    otp: TextFieldValue,
    transformation: VisualTransformation,
    leadingContent: (@Composable () -> Unit)? = null,
    otpState: RemainedTimeState,
    onSecondPinChanged: (TextFieldValue) -> Unit,
    onSecondPinStateChanged: (RemainedTimeState) -> Unit,
) {
    // Keyed on otpState, so each new state rebuilds this value. It is seeded with remainedTime for
    // a success state and with 0 otherwise. Between state changes the saved value survives
    // recreation.
    val restoredOtpState = rememberSaveable(otpState) {
        mutableLongStateOf((otpState as? RemainedTimeSuccess)?.remainedTime ?: 0L)
    }
    // Reading longValue during composition subscribes this composable, so any write to the state
    // causes a recomposition and gives the key below a new value.
    val restoredDepositResourceTimeout = restoredOtpState.longValue
    // The value is treated as milliseconds. For example, a success state holding 90000 gives 90000
    // / 1000 = 90 seconds, which formatElapsedTime shows as 01:30.
    val secondaryTimer = remember(key1 = restoredDepositResourceTimeout, key2 = otpState) {
        mutableStateOf(
            value = when (otpState) {
                is RemainedTimeSuccess -> DateUtils.formatElapsedTime(restoredOtpState.longValue / 1000)
                // This is an equality match on the object, not a type check, and it shows the
                // caller's button text.
                IssueCardActivationEmpty -> buttonText
                else -> "" // NoSelection: the new code is loading
            }
        )
    }
    // Built anew on every composition from the current saved value and the caller's callback,
    // because it is not remembered.
    val countdownTimer = DepositCountdownTimer(
        restoredOtpState,
        onSecondPinStateChanged,
        restoredOtpState.longValue,
    )
    // Restarts only when otpState changes, which cancels the previous coroutine, so it runs with
    // the timer built in that composition.
    LaunchedEffect(key1 = otpState) { OtpTimerEffect(otpState, countdownTimer, null).invoke(this, null) }
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        TitleText(
            modifier = Modifier.padding(bottom = DimenDp.dimen10Alt),
            text = label,
            textColor = Colors2.titleColor,
        )
        // Children draw in order: the button at the end, the text field at the start, then the
        // optional leading content on top of the field.
        Box(
            modifier = modifier.border(Dimens.borderWidth, Colors2.borderColor, RoundedCornerShape(PaddingDp.padding8)),
            contentAlignment = Alignment.TopStart
        ) {
            // Takes 40% of the width beside the field's 60%. The spinner shows only for
            // NoSelection, and the label comes from secondaryTimer.
            OkButtonWithCenterLoading(
                modifier = Modifier
                    .border(
                        Dimens.borderWidth,
                        Colors2.borderColor,
                        RoundedCornerShape(topEnd = PaddingDp.padding8, bottomEnd = PaddingDp.padding8)
                    )
                    .align(Alignment.CenterEnd)
                    .height(Dimens.buttonHeight)
                    .fillMaxWidth(0.4f),
                buttonText = secondaryTimer.value,
                shape = RoundedCornerShape(topEnd = PaddingDp.padding8, bottomEnd = PaddingDp.padding8),
                backgroundColor = backgroundColor,
                fontSize = fontSize,
                contentColor = textColor,
                loadingColor = Color(ColorPalette.colorBlueAccent.toULong()),
                outlineColor = Colors2.outlineColor,
                loading = otpState == NoSelection,
                // At rest a tap asks for a new code (NoSelection); while loading or counting down it does nothing.
                onClick = { app.json.codec.ActionCallbackWrapper(26, otpState, onSecondPinStateChanged)() }
            )
            // NumberPassword asks for a digit keyboard, while the masking itself comes from
            // transformation, which the caller controls.
            mobileBankTextField(
                modifier = Modifier
                    .fillMaxWidth(0.6f)
                    .align(Alignment.CenterStart),
                value = otp,
                backgroundColor = Colors2.textFieldBackgroundColor,
                placeholderText = "",
                visualTransformation = transformation,
                fontSize = TextStyles.textSize,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                onValueChange = { onSecondPinChanged(it) }
            )
            // Drawn last, so it overlays the start edge of the field, padded inward by dimen10.
            leadingContent?.let { content ->
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(
                            start = DimenDp.dimen10
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    content()
                }
            }
        }
    }
}
