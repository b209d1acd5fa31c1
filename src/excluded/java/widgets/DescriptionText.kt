package widgets

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/**
 * A description paragraph (the card issue physical-state screens' highlighted guides): the given
 * styled text in the given colour, alignment and size, wrapping up to maxLines.
 */
@Composable
fun DescriptionText(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    color: Color,
    maxLines: Int = Int.MAX_VALUE,
    textAlign: TextAlign? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        textAlign = textAlign,
        maxLines = maxLines,
    )
}
