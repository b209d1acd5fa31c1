@file:JvmName("TextWithBackgroundKt")
package app.ui.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.theme.PaddingDp
import app.theme.TextStyles

@Composable
fun TextWithBackground(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color,
    backgroundColor: Color,
    horizontalPadding: Dp = 0.dp,
    maxLines: Int = 1,
    fontSize: TextUnit = TextStyles.defaultFontSize,
    fontWeight: FontWeight = FontWeight.Normal,
    padding: PaddingValues = PaddingValues(
        horizontal = 0.dp,
        vertical = 0.dp
    ),
    style: TextStyle = LocalTextStyle.current,
    // The card deposit status badge (DrabeZaContent) rounds its corners by DimenDp.statusCornerRadius.
    cornerRadius: Dp = PaddingDp.padding8
) {

    // Order matters: clip first, so the background gets the rounded corners. Padding goes after
    // the background, so horizontalPadding sits inside the coloured area rather than outside it.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(cornerRadius))
            .background(color = backgroundColor)
            .padding(horizontal = horizontalPadding, vertical = 0.dp),
        contentAlignment = Alignment.Center
    ) {

        // The inner padding is applied to the text itself, inside the background.
        Text(
            modifier = Modifier.padding(padding),
            text = text,
            color = textColor,
            fontSize = fontSize,
            fontWeight = fontWeight,
            maxLines = maxLines,
            style = style.copy(textDirection = TextDirection.Content),
        )

    }
}
