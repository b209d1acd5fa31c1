/*
 * Draws a piece of text centered on a colored, rounded-corner background, plus a preview of it.
 * The composable puts a Material Text inside a Box whose modifier chain clips, fills and then
 * pads; callers must give the colors and may override size, weight, line limit and style.
 */
package mobile.module.compose.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankTextSizes

@Composable
fun TextWithBackground(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color,
    backgroundColor : Color,
    horizontalPadding: Dp = 0.dp,
    maxLines: Int = 1,
    fontSize: TextUnit = MobileBankTextSizes.large,
    fontWeight: FontWeight = FontWeight.Normal,
    textStyle: TextStyle = LocalTextStyle.current,
) {
    // The caller's modifier comes first. Clip runs before background so the fill takes the rounded
    // shape, and padding runs after it so the horizontal inset stays inside the colored area.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(MobileBankRadius.defaultRadius))
            .background(backgroundColor)
            .padding(horizontal = horizontalPadding),
        contentAlignment = Alignment.Center
    ) {
        // The explicit fontSize and fontWeight take precedence over the same fields in textStyle.
        Text(
            text = text,
            color = textColor,
            fontSize = fontSize,
            fontWeight = fontWeight,
            maxLines = maxLines,
            style = textStyle
        )
    }
}

@Preview
@Composable
private fun TextWithBackgroundPreview() {
    // With the default zero padding, the red background fits the text width exactly.
    TextWithBackground(
        text = "TextWithBackground",
        textColor = MobileBankColors.valueColor,
        backgroundColor = Color.Red
    )
}
