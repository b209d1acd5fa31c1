package app.otp.verification

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import app.theme.Colors2
import app.theme.Dimens
import app.theme.TextStyles

/**
 * The one-time code field of the registration's OTP screen: digits only, at most [digitCount] of
 * them; the keyboard's Done runs [onIMEDone]. The hint shows while the field is empty.
 */
@Composable
fun OtpInput(
    modifier: Modifier = Modifier,
    otp: TextFieldValue,
    hint: String?,
    digitCount: Int,
    interactionSource: MutableInteractionSource,
    onOTPChanged: (TextFieldValue) -> Unit,
    onIMEDone: () -> Unit,
    visualTransformation: VisualTransformation = VisualTransformation.None,
) {
    BasicTextField(
        value = otp,
        onValueChange = { value ->
            if (value.text.length <= digitCount && value.text.all { it.isDigit() }) onOTPChanged(value)
        },
        modifier = modifier.fillMaxWidth().heightIn(min = Dimens.buttonHeight),
        textStyle = TextStyles.titleStyle.copy(color = Colors2.contentColor, textAlign = TextAlign.Center),
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onIMEDone() }),
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        decorationBox = { innerTextField ->
            Box(contentAlignment = Alignment.Center) {
                if (otp.text.isEmpty() && hint != null) {
                    Text(text = hint, color = Colors2.colorHint, style = TextStyles.titleStyle)
                }
                innerTextField()
            }
        },
    )
}
