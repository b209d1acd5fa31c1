/*
 * Draws an OTP verification screen: a stepper at the INFORMATION step, then a centred column with
 * a phone image, the title, a numeric OTP field, an OK button and a resend timer. It holds no
 * state of its own. Every value comes from the caller, and every edit or click goes back through
 * the callbacks, so the caller must feed the new otp back in for typing to show.
 */
package app.otp.verification

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection

import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens
import app.theme.PaddingDp
import app.theme.TextStyles
import app.ui.widgets.LoadState2
import mobile.module.compose.widgets.JCResendOTPWithTimer as resendOtpWithTimer
import common.button.LoginOkButton
import common.button.LoginTextField
import mobile.banking.presentation.account.register.enums.NeobankRegistrationStep as AddressScreenType
import mobile.banking.presentation.account.register.composable.JCEvrabexStepper as evrabexStepper
import mob.banking.android.R

@Composable
internal fun ShahkarVerifyOtpContent(
    modifier: Modifier,
    title : AnnotatedString,
    interactionSource: MutableInteractionSource,
    otp: TextFieldValue,
    isOtpValid: Boolean,
    onOtpChange: (String) -> Unit,
    isButtonActive: Boolean,
    onVerifyClick: () -> Unit,
    resendOtpText: String,
    isLoading: LoadState2,
    onBackClick: () -> Unit,
) {
    // Emitted before the Column and outside it, so it lands in the caller's layout rather than in
    // the centred column. It ignores the modifier parameter and builds its own.
    evrabexStepper(
        modifier = Modifier.fillMaxWidth().padding(top = DimenDp.dimen16),
        currentStep = AddressScreenType.INFORMATION.id
    )
    // The caller's modifier is applied only here.
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(DimenDp.dimen60Alt))
        // The drawable is tinted with Colors2.contentColor, so its own colours are replaced by
        // that one.
        Image(
            painter = painterResource(id = R.drawable.phone_number_login),
            contentDescription = stringResource(id = R.string.empty),
            modifier = Modifier.size(Dimens.phoneImageWidth, Dimens.phoneImageHeight),
            colorFilter = ColorFilter.tint(Colors2.contentColor)
        )
//          Text with Annotated String
        Text(
            text = title,
            modifier = Modifier.padding(vertical = DimenDp.dimen16),
            color = Colors2.contentColor,
            fontSize = TextStyles.titleFontSize,
            textAlign = TextAlign.Center,
            maxLines = Int.MAX_VALUE,
            style = LocalTextStyle.current.copy(textDirection = TextDirection.ContentOrRtl)
        )
        // The field is editable only while isOtpValid is true. onValueChange forwards just the
        // text, dropping selection and composition, so the TextFieldValue the caller builds from
        // it decides where the cursor sits. The focus and clear actions do nothing here.
        LoginTextField(
            modifier = Modifier.border(
                width = Dimens.borderWidth,
                color = colorResource(R.color.login_focused_color),
                shape = RoundedCornerShape(PaddingDp.padding10)
            ),
            interactionSource = interactionSource,
            value = otp,
            placeholder = "",
            imeAction = ImeAction.Done,
            enabled = isOtpValid,
            keyboardType = KeyboardType.Number,
            brush = SolidColor(Color.Transparent),
            onFocusAction = { },
            onClearAction = { },
            onValueChange = { onOtpChange(it.text) }
        )
        Spacer(modifier = Modifier.height(DimenDp.dimen16))
        // Enabled by isButtonActive, independently of isOtpValid; a click calls onVerifyClick.
        LoginOkButton(
            modifier = Modifier.padding(bottom = DimenDp.dimen16).fillMaxWidth(),
            buttonText = stringResource(id = R.string.cmd_Ok),
            enabled = isButtonActive,
            onClick = { onVerifyClick() }
        )
        // resendOtpText is shown as the timer and isLoading drives its state. A resend tap calls
        // onBackClick, so the caller decides what resend does.
        resendOtpWithTimer(
            timer = resendOtpText,
            timerState = isLoading,
            onResendOTPClick = { onBackClick() },
        )
    }
}
