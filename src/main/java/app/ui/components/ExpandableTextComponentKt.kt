/*
 * Draws a full-width clickable row with a fixed-width label in the middle and a dot_Line text on
 * each side. The two side texts share the width left over after the label. A tap anywhere on the
 * row calls onLayoutClicked.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import app.theme.Colors2
import app.theme.Dimens
import app.theme.TextStyles
import app.ui.widgets.TextWithBackground
import mobile.module.compose.util.clickableWithoutInteraction
import mobile.module.compose.R
import mobile.module.compose.theme.MobileBankWidgetSizes

/**
 * maxLines limits only the two side texts. The middle label gets text as it is.
 */
@Composable
fun ExpandableTextView(
    modifier: Modifier = Modifier,
    text: String,
    width: Dp = MobileBankWidgetSizes.expandableTextWidth,
    textColor: Color,
    backgroundColor: Color,
    maxLines: Int = 1,
    onLayoutClicked: () -> Unit
) {

    // Both side texts read these values, so the two halves always match.
    val dotLineColor = Colors2.dashLineColor
    val dotLineFontSize = TextStyles.dotFontSize
    Row(
        modifier = modifier
                .fillMaxWidth()
                .clickableWithoutInteraction { onLayoutClicked() },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // weight(1f) on both side texts splits the space left after the fixed-width Surface
        // equally. For example, a 360 dp row with a 120 dp label leaves 120 dp for each side.
        Text(
            text = stringResource(R.string.dot_Line),
            modifier = Modifier.weight(1f),
            color = dotLineColor,
            fontSize = dotLineFontSize,
            maxLines = maxLines
        )

        // The Surface sets the label's width and paints backgroundColor across all of it.
        Surface(
            modifier = Modifier.width(width),
            color = backgroundColor
        ) {
            TextWithBackground(
                text = text,
                textColor = textColor,
                backgroundColor = backgroundColor
            )
        }

        Text(
            text = stringResource(R.string.dot_Line),
            modifier = Modifier.weight(1f),
            color = dotLineColor,
            fontSize = dotLineFontSize,
            maxLines = maxLines
        )
    }
}
