package app.ui.widgets

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * A title text with a decoration (the register screen's underlined update link), in the argument
 * order its restart callback (DecoratedTextComposable) hands on: sizes in sp where given (0 leaves
 * the style's own), overflow 0 clips, 1 ellipsizes, 2 shows all.
 */
@Composable
fun DecoratedText(
    modifier: Modifier,
    text: String?,
    color: Color,
    fontSize: Int,
    lineHeight: Int,
    decoration: TextDecoration?,
    textStyle: TextStyle?,
    letterSpacing: Long,
    overflow: Int,
) {
    Text(
        text = text.orEmpty(),
        modifier = modifier,
        color = color,
        fontSize = if (fontSize > 0) fontSize.sp else TextUnit.Unspecified,
        lineHeight = if (lineHeight > 0) lineHeight.sp else TextUnit.Unspecified,
        letterSpacing = if (letterSpacing > 0) letterSpacing.toInt().sp else TextUnit.Unspecified,
        textDecoration = decoration,
        overflow = when (overflow) { 1 -> TextOverflow.Ellipsis; 2 -> TextOverflow.Visible; else -> TextOverflow.Clip },
        style = textStyle ?: LocalTextStyle.current,
    )
}
