package theme

import androidx.compose.ui.graphics.Color

/**
 * Colours of a filled action button (the installment details' pay button).
 * Written from its caller (the first commit does not hold it): the background is ColorPalette's
 * teal, the colour of the pay-installment action in the loan list, with white content on it.
 */
object ActionColors {
    val background: Color = Color(0xFF006B6B)
    val content: Color = Color.White
}
