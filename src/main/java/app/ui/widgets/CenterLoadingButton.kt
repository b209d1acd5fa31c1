/*
 * Holds every setting for a button that can show a loading indicator, and draws it when invoked.
 * The constructor fixes the values, so a changed loading or enabled flag takes effect only through
 * a new instance. invoke passes the colors, shape and interaction source to a Material Button and
 * hands the text and spinner state to LoadingButtonContent.
 */
package app.ui.widgets

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.ui.widgets.ActionCallback
import androidx.compose.ui.unit.TextUnit
import app.theme.DimenDp

class CenterLoadingButton(
    private val backgroundColor: Color,
    private val onClick: ActionCallback,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val elevation: ButtonElevation?,
    private val shape: Shape,
    private val loading: Boolean,
    private val text: String,
    private val contentColor: Color,
    private val spinnerColor: Color,
    private val disabledContentColor: Color,
    private val fontSize: TextUnit = TextUnit.Unspecified

) {

    @Composable
    operator fun invoke() {
        val contentPaddings = PaddingValues(DimenDp.dimen0)
        // The disabled background is the same color at 30% alpha, so a disabled button keeps its
        // hue but fades.
        val buttonColors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            disabledBackgroundColor = backgroundColor.copy(alpha = 0.3f)
        )

        // Content padding comes from DimenDp.dimen0 instead of the Material default.
        Button(
            onClick = onClick,
            elevation = elevation,
            colors = buttonColors,
            shape = shape,
            modifier = modifier,
            contentPadding = contentPaddings,
            enabled = enabled,
            interactionSource = interactionSource,
        ) {
            // The text color follows enabled: contentColor when enabled, disabledContentColor
            // otherwise. spinnerColor is used only for the loading indicator.
            LoadingButtonContent(
                loading = loading,
                buttonText = text,
                contentColor = if (enabled) contentColor else disabledContentColor,
                fontSize = fontSize,
                loadingColor = spinnerColor
            )
        }
    }
}
