package widgets

import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import theme.Palette
import theme.Sizes

/**
 * A form's main button in the composer-level form a decompiled restart body calls it with
 * (app.ui.sheet.ScreenContentLambda: the installment pay, filter show, activation OK and cheque
 * inquiry buttons): the text, the click, an optional elevation, whether a request runs ([loading]:
 * the button shows a progress circle and takes no click) and whether it is enabled (true where the
 * default bits mark it defaulted, as Compose's default parameters are). Colour slots are not read.
 */
object AppButtonKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun AppButton(
        modifier: Modifier?,
        text: String,
        backgroundColor: Long,
        contentColor: Long,
        disabledColor: Long,
        onClick: Function0<*>,
        icon: Any?,
        shape: Any?,
        elevation: ButtonElevation?,
        textSize: Long,
        loading: Boolean,
        enabled: Boolean,
        fillWidth: Boolean,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        val isLoading = if (default and (1 shl 10) != 0) false else loading
        val isEnabled = if (default and (1 shl 11) != 0) true else enabled
        val content: @Composable () -> Unit = {
            Button(
                onClick = { if (!isLoading) onClick() },
                modifier = modifier ?: Modifier,
                enabled = isEnabled,
                elevation = elevation ?: ButtonDefaults.elevation(),
                colors = ButtonDefaults.buttonColors(backgroundColor = Palette.accent, contentColor = Color.White,
                    disabledBackgroundColor = Palette.disabledBackground, disabledContentColor = Palette.disabledContent),
            ) {
                if (isLoading) {
                    CircularProgressIndicator(modifier = Modifier.size(Sizes.icon), color = Color.White)
                } else {
                    Text(text = text)
                }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The button's elevation, material's default one (the pay button's). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun appButtonElevation(composer: Composer): ButtonElevation {
        val content: @Composable () -> ButtonElevation = { ButtonDefaults.elevation() }
        return (content as (Composer, Int) -> ButtonElevation).invoke(composer, 0)
    }
}
