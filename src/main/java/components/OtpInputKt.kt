package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.TextUnit
import bill.otp.ui.OtpTimerState
import mob.banking.android.R
import theme.Spacing

/**
 * A one-time code field in the composer-level form a decompiled restart body calls it with
 * (app.ui.sheet.ScreenContentLambda kind 2: the card activation code): the title in its colour, the
 * numeric field with its hint, text size, transformation and trailing piece, and under it the timer
 * state's countdown, or once it has finished a resend link that restarts it. [onAction] is kept as
 * the screen hands it (the route's event handler); the field's change goes to [onValueChange].
 */
object OtpInputKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun OtpInput(
        modifier: Modifier?,
        title: String,
        hint: String?,
        titleColor: Color,
        accentColor: Color,
        fontSize: TextUnit,
        value: TextFieldValue,
        visualTransformation: VisualTransformation,
        trailing: (@Composable () -> Unit)?,
        timerState: OtpTimerState?,
        onValueChange: Function1<*, *>,
        onAction: Function1<*, *>,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        val onChange = onValueChange as (TextFieldValue) -> Any?
        val content: @Composable () -> Unit = {
            Column(modifier = modifier ?: Modifier) {
                Text(text = title, color = titleColor, modifier = Modifier.padding(bottom = Spacing.titleGap))
                OutlinedTextField(
                    value = value,
                    onValueChange = { onChange(it) },
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = androidx.compose.ui.text.TextStyle(fontSize = fontSize),
                    placeholder = { if (hint != null) Text(text = hint) },
                    trailingIcon = trailing,
                    visualTransformation = visualTransformation,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                    singleLine = true,
                )
                if (timerState != null) {
                    if (timerState.isTimerFinished) {
                        TextButton(onClick = timerState.onRestart) {
                            Text(text = stringResource(R.string.resend_code), color = accentColor)
                        }
                    } else {
                        Text(text = timerState.timerText, color = accentColor)
                    }
                }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
