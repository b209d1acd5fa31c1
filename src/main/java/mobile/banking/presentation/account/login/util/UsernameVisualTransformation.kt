/*
 * Masks a username for display by keeping its first and last characters and replacing every
 * character between them with the mask character.
 */
package mobile.banking.presentation.account.login.util

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Visual transformation that masks the username except its first and last characters.
 * Example: "john" becomes "j**n"
 */
class UsernameVisualTransformation(private val maskChar: Char = '*') : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        // Names of length 0 or 1 get no mask characters; length 5 gives 5 - 2 = 3.
        val maskedLength = if (text.length < 2) 0 else text.length - 2
        val masked = buildString {
            append(text.text.firstOrNull() ?: "")
            append(maskChar.toString().repeat(maskedLength))
            // This guard stops a one-character name from being written twice, so "a" stays "a".
            if (text.length > 1) append(text.text.last())
        }
        // Identity offset mapping holds because the output length always equals the input length:
        // 1 + (n - 2) + 1 = n.
        return TransformedText(AnnotatedString(masked), OffsetMapping.Identity)
    }
}
