/*
 * Draws a centered vertical column with a tinted icon above a caption. The icon gets an explicit
 * size and forwards taps to an optional callback. The caption is always laid out right-to-left,
 * whatever style is passed in.
 */
package mobile.module.compose.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import mobile.module.compose.R
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankTextSizes
import mobile.module.compose.theme.typography
import mobile.module.compose.util.clickableWithoutInteraction

@Composable
fun JCBaseImageWithCaption(
    modifier: Modifier = Modifier,
    painter: Painter,
    contentDescription: String = "",
    imageBottomPadding: Dp = MobileBankPaddings.internalWidgetsPadding,
    imageTint: Color = MobileBankColors.dimGray,
    imageWidth: Dp,
    imageHeight: Dp,
    imageHint: String,
    imageHintTextStyle: TextStyle = typography.caption,
    imageHintFontSize: TextUnit = MobileBankTextSizes.large,
    imageHintTextColor: Color = Color.Black,
    onImageClick: (() -> Unit)? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Padding comes before size, so the bottom padding adds to the icon's footprint rather
        // than shrinking the drawn icon: a 44 by 41 dp icon with padding p takes 44 by 41+p. The
        // click modifier sits after size, so only the icon area receives taps. When onImageClick
        // is null the lambda does nothing.
        val imageModifier = Modifier
            .padding(bottom = imageBottomPadding)
            .size(imageWidth, imageHeight)
            .clickableWithoutInteraction { onImageClick?.invoke() }

        Icon(
            painter = painter,
            contentDescription = contentDescription,
            modifier = imageModifier,
            tint = imageTint,
        )
        // The explicit color and fontSize take precedence over the same values in
        // imageHintTextStyle, so the style only supplies its remaining attributes. The copy forces
        // right-to-left direction without changing the caller's style object.
        Text(
            text = imageHint,
            color = imageHintTextColor,
            fontSize = imageHintFontSize,
            style = imageHintTextStyle.copy(
                textDirection = TextDirection.Rtl
            )
        )
    }
}

@Preview
@Composable
private fun JCBaseImageWithTextPreview() {
    // Only the required parameters are passed, so the preview shows the theme defaults for
    // padding, tint and text.
    JCBaseImageWithCaption(
        painter = painterResource(id = R.drawable.ic_launcher_foreground),
        imageWidth = 44.dp,
        imageHeight = 41.dp,
        imageHint = "موردی یافت نشد."
    )
}
