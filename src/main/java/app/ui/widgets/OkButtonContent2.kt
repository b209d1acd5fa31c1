/*
 * Renders a Material button whose click goes through HideKeyboardAction, built from the keyboard
 * controller and the given onClick, and whose content is a styled text label. Colours come from
 * containerColor, with a copy at 30% alpha used when the button is disabled. Every other
 * appearance value is passed straight to Button.
 */
package app.ui.widgets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import app.ui.form.HideKeyboardAction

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
    private val contentColor: Color,
    private val fontSize: TextUnit,
    private val textStyle: TextStyle,
    private val fontWeight: FontWeight?
) {
    @Composable
    operator fun invoke() {
        // A disabled button shows the same hue at alpha 0.3; the content colour is not set here
        // but on the label below.
        val colors = ButtonDefaults.buttonColors(
            backgroundColor = containerColor,
            disabledBackgroundColor = containerColor.copy(alpha = 0.3f)
        )

        Button(
            onClick = remember(keyboardController, onClick) {
                HideKeyboardAction(keyboardController, onClick, 9) as () -> Unit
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
            // The label takes the text colour, font size and weight handed in.
            StyledButtonLabel(
                label = text,
                color = contentColor,
                fontSize = fontSize,
                textStyle = textStyle,
                fontWeight = fontWeight
            )
        }
    }
}
