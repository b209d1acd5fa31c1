package app.ui.widgets

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.ui.form.HideKeyboardAction
import app.theme.DimenDp

/**
 * Content of a button with loading state support.
 *
 * Behavior on click:
 * - Hides keyboard and calls onClick action
 *
 * State:
 * - Button is enabled whenever [loading] OR [enabled] is true
 *
 * @param loading Loading flag; the button is enabled while it is true
 * @param enabled Enabled flag; the button is enabled while it is true
 * @param keyboardController Keyboard controller hidden on click
 * @param onClick Action to execute on button click
 * @param modifier Layout modifiers
 * @param interactionSource Interaction source for customizing press effects and ripples
 * @param elevation Button elevation for shadows
 * @param shape Button corner shape
 * @param showSpinner Whether the content shows a progress indicator
 * @param label Button text label
 * @param containerColor Button background color. If [enabled] is false, applies 30% alpha; the disabled background always uses 30% alpha
 * @param contentColor Content color handed to the button content
 * @param disabledContentColor Disabled content color handed to the button content
 */
class OkButtonContent(
    private val loading: Boolean,
    private val enabled: Boolean,
    private val containerColor: Color,
    private val keyboardController: SoftwareKeyboardController?,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val interactionSource: MutableInteractionSource,
    private val elevation: ButtonElevation?,
    private val shape: Shape,
    private val showSpinner: Boolean,
    private val label: String,
    private val contentColor: Color,
    private val disabledContentColor: Color
) {
    /**
     * The button is clickable when loading OR enabled is true, so loading alone keeps it
     * clickable. Its background still switches to 30% alpha whenever enabled is false, so while
     * loading it looks dimmed yet stays clickable. The content gets the raw enabled flag, not
     * isButtonEnabled.
     */
    @Composable
    operator fun invoke() {
        // Button is enabled when either loading or enabled is set
        val isButtonEnabled = loading || enabled

        // Define padding for the button content
        val contentPadding = PaddingValues(DimenDp.dimen0)

        // Create button with custom colors
        Button(
            modifier = modifier,
            enabled = isButtonEnabled,
            interactionSource = interactionSource,
            elevation = elevation,
            shape = shape,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = if (enabled) containerColor else containerColor.copy(alpha = 0.3f),
                disabledBackgroundColor = containerColor.copy(alpha = 0.3f),
            ),
            contentPadding = contentPadding,
            onClick = remember(keyboardController, onClick) {
                // Remembered only against the keyboard controller and onClick, so the same handler
                // is reused across recompositions while those two stay the same. Per the class
                // doc, the keyboard is hidden before onClick runs.
                HideKeyboardAction(keyboardController, onClick, 9) as () -> Unit
            },
            content = {
                OkButtonLoadingContent(
                    loading = showSpinner,
                    enabled = enabled,
                    text = label,
                    textColor = contentColor,
                    backgroundColor = disabledContentColor
                )
            }
        )
    }
}
