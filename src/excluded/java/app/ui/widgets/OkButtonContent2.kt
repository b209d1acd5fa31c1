package app.ui.widgets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Button
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import app.ui.form.HideKeyboardAction

/**
 * Button content whose click first goes through the keyboard-hiding wrapper before running the
 * given callback.
 */
class OkButtonContent2(
    private val containerColor: Color,
    private val keyboardController: SoftwareKeyboardController?,
    private val onClick: ActionCallback,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val elevation: ButtonElevation?,
    private val shape: Shape,
    private val border: BorderStroke?,
    private val contentPadding: PaddingValues,
    private val text: String,
    private val fontSize: Long,
    private val lineHeight: Long,
    private val fontWeight: FontWeight?
) : SuspendAction {
    override fun invoke(composer: Composer?, changed: Int) {
        // The disabled background reuses the container colour at 30% alpha, so a disabled button
        // keeps its hue but looks faded.
        val colors = ButtonDefaults.buttonColors(
            backgroundColor = containerColor,
            disabledBackgroundColor = containerColor.copy(alpha = 0.3f)
        )

        // The click wrapper is remembered per keyboard controller and callback pair, so
        // recomposition keeps one instance until either changes.
        Button(
            onClick = remember(keyboardController, onClick) {
                HideKeyboardAction(
                    keyboardController = keyboardController,
                    onClick = onClick
                )
            },
            modifier = modifier,
            enabled = enabled,
            interactionSource = interactionSource,
            elevation = elevation,
            shape = shape,
            border = border,
            colors = colors,
            contentPadding = contentPadding
        ) {
            // Font size and line height arrive as raw Long values and are handed on unchanged to
            // the label.
            StyledButtonLabel(
                text = text,
                fontSize = fontSize,
                lineHeight = lineHeight,
                fontWeight = fontWeight
            )
        }
    }
}
