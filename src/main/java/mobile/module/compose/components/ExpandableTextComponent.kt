/*
 * Draws a full-width clickable row with a fixed-width label between two dotted-line texts, and a
 * tap anywhere on the row calls the supplied callback. Each dotted text has weight 1f, so the two
 * split whatever width the label leaves. The label's Surface and its text use the same background
 * colour.
 */
package mobile.module.compose.components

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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import mobile.module.compose.R
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankTextSizes
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.util.clickableWithoutInteraction
import mobile.module.compose.widgets.TextWithBackground

/**
 * textLayoutWidth fixes the label's width, so longer text is held to textMaxLines, which defaults
 * to one line.
 */
@Composable
fun JCExpandableText(
    modifier: Modifier = Modifier,
    text: String,
    textLayoutWidth: Dp = MobileBankWidgetSizes.expandableTextWidth,
    textColor: Color,
    backgroundColor: Color,
    textMaxLines: Int = 1,
    onLayoutClicked: () -> Unit
) {
    // Label centred between two dotted lines that share the remaining width
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickableWithoutInteraction { onLayoutClicked() },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // maxLines = 1 keeps the dotted string on one line, so in a narrow share of the row it is
        // clipped instead of wrapping and making the row taller.
        Text(
            text = stringResource(id = R.string.dot_Line),
            modifier = Modifier.weight(1f),
            color = MobileBankColors.dashColor,
            fontSize = MobileBankTextSizes.medium,
            maxLines = 1
        )
        Surface(
            modifier = Modifier.width(textLayoutWidth),
            color = backgroundColor
        ) {
            TextWithBackground(
                text = text,
                textColor = textColor,
                backgroundColor = backgroundColor,
                maxLines = textMaxLines
            )
        }
        // Same settings and equal weight as the left dots, which keeps the label centred.
        Text(
            text = stringResource(id = R.string.dot_Line),
            modifier = Modifier.weight(1f),
            color = MobileBankColors.dashColor,
            fontSize = MobileBankTextSizes.medium,
            maxLines = 1
        )
    }
}

@Preview
@Composable
private fun JcExpandableTextPreview() {
    // Only the required arguments are passed, so the width and line limit come from the defaults.
    JCExpandableText(
        text = "بیشتر",
        textColor = MobileBankColors.acceptColor,
        backgroundColor = Color.Transparent,
        onLayoutClicked = {}
    )
}
