/*
 * Masks a text field's display so only its first and last characters show, with stars between. For
 * example, "abcd" becomes "a**d".
 */
package app.masking

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class PartialMaskTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val visibleChars = 2
        val maskedLength = if (text.length >= visibleChars) text.length - visibleChars else 0
        val firstChar = if (text.text.isNotEmpty()) text.text[0] else ""
        val maskedPart = "*".repeat(maskedLength)
        val lastChar = if (text.length > 1) text.text.takeLast(1) else ""
        val masked = AnnotatedString("$firstChar$maskedPart$lastChar")
        // Output length always equals input length: 0 stays empty, 1 keeps its character, and n≥2
        // gives 1+(n-2)+1. So identity offset mapping keeps the cursor aligned.
        return TransformedText(masked, OffsetMapping.Identity)
    }
}
