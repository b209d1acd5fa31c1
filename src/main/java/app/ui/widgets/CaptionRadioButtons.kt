/*
 * Shows a caption followed by a radio button in one row. The whole row and the button both call
 * the same onSelectedChange. The widget never flips selected itself, so the caller must update the
 * state it passes in. Layout is controlled by the arrangement and alignment parameters, and
 * maxLines caps how far the caption can wrap.
 */
package app.ui.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.ui.widgets.ActionCallback
import app.theme.Colors2
import app.theme.Dimens
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.clickable

/**
 * maxLines defaults to Integer.MAX_VALUE, so by default the caption can wrap without limit.
 */
@Composable
fun JCRadioButtonWithCaption(
    modifier: Modifier,
    caption: String,
    textColor: Color = Colors2.captionColor,
    selected: Boolean,
    maxLines: Int = Integer.MAX_VALUE,
    textStyle: TextStyle = MaterialTheme.typography.body1,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
    onSelectedChange: ActionCallback
) {

    // clickable is applied on top of the caller's modifier, so a tap anywhere in the row also
    // selects.
    val selectableModifier = modifier.clickable(onClick = onSelectedChange)
    Row(
        modifier = selectableModifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment
    ) {

        TextWithBackground(
            modifier = Modifier,
            text = caption,
            textColor = textColor,
            backgroundColor = Color.Transparent,
            maxLines = maxLines,
            style = textStyle
        )

        // Keyed on the callback, so the lambda passed to RadioButton keeps the same identity
        // across recompositions until onSelectedChange changes.
        val radioButtonChecked: () -> Unit = remember(onSelectedChange) {
            { onSelectedChange() }
        }

        // This gives the button its own interaction source, separate from the row's clickable.
        RadioButton(
            selected = selected,
            onClick = radioButtonChecked,
            modifier = Modifier.size(size = Dimens.radioSize),
            interactionSource = remember { MutableInteractionSource() }
        )
    }
}
