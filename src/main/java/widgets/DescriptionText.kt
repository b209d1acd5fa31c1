@file:JvmName("DescriptionTextComposable") // widgets.DescriptionTextKt is the composer-level form (DescriptionTextCalls.kt)
package widgets

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/**
 * A block of description text (the card issue's physical-state screens: an AnnotatedString with
 * its highlighted words, in the body colour, wrapping over as many lines as it needs).
 */
@Composable
fun DescriptionText(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    color: Color = Color.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    textAlign: TextAlign = TextAlign.Start,
    fontSize: TextUnit = TextUnit.Unspecified,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        maxLines = maxLines,
        textAlign = textAlign,
        fontSize = fontSize,
    )
}
