/*
 * Shows text on one line and, when it overflows, replaces the middle with "..." so the start and
 * end stay visible. The shown string lives in remembered state; the layout callback measures the
 * overflow, rebuilds the string from the original text, and writes it back into that state, which
 * triggers another layout.
 */
package mobile.module.compose.widgets

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankTextSizes
import mobile.module.compose.theme.MobileBankTheme
import mobile.module.compose.theme.typography

@Composable
fun TextMiddleEllipsis(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color = MobileBankColors.valueColor,
    textAlign: TextAlign = TextAlign.Center,
    style: TextStyle = typography.h6,
    fontSize: TextUnit = MobileBankTextSizes.large
) {
    // Text content to display, which may be updated upon TextLayoutResult
    val displayedText = remember(text) {
        // Keyed on text, so new text resets to the full string before any shortening.
        mutableStateOf(text)
    }

    Text(
        text = displayedText.value,
        modifier = modifier,
        color = textColor,
        fontSize = fontSize,
        textAlign = textAlign,
        overflow = TextOverflow.Ellipsis,
        // Only make one line
        maxLines = 1,
        onTextLayout = remember(displayedText, text) {
            { textLayoutResult: TextLayoutResult ->
                // Text will be overflowing, we need to clip the string
                if (textLayoutResult.hasVisualOverflow) {
                    // -3 for ellipsis (...)
                    val charsMax = ((textLayoutResult.getLineEnd(0, true) - 3) / 2).coerceAtLeast(0)
                    // For example, a visible line end of 23 gives (23 - 3) / 2 = 10 chars from
                    // each side, and the clamp stops take from getting a negative count.
                    val charsFrontInclusive = charsMax
                    val substringFront = text.take(charsFrontInclusive)
                    val substringEnd = text.takeLast(charsMax)
                    // Cuts from the original text, not the shown one, so a repeated layout gives
                    // the same result.
                    displayedText.value = "$substringFront...$substringEnd"
                }
            }
        },
        style = style
    )
}

@Preview
@Composable
private fun Preview() {
    MobileBankTheme() {
    }
}
